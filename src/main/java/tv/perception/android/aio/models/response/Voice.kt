/*
 * Describes one audio voice with its language and URL, read by Gson from JSON.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets a Voice be passed through Java serialization. Its four values are
 * immutable and nullable.
 */
data class Voice(

        @field:Expose
        @field:SerializedName("lang")
        val lang: String? = null,

        @field:Expose
        @field:SerializedName("url")
        val url: String? = null,

        @field:Expose
        @field:SerializedName("default_voice")
        val default_voice: Int? = null,

        @field:Expose
        @field:SerializedName("age_range")
        val age_range: Int? = null

) : Serializable

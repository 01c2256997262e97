/*
 * Gson-mapped quality entry whose properties keep the JSON keys' upper-case names; it is
 * Serializable for Java serialization.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isSelected has no Gson annotations, starts false and, unlike the other properties, is a var.
 */
data class Quality(
        @SerializedName("BANDWIDTH")
        @Expose
        val BANDWIDTH: String? = null,
        @SerializedName("RESOLUTION")
        @Expose
        val RESOLUTION: String? = null,
        @SerializedName("URI")
        @Expose
        val URI: String? = null,
        @SerializedName("quality")
        @Expose
        val quality: String? = null,
        var isSelected: Boolean = false) : Serializable

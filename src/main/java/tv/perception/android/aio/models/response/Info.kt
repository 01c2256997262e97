/*
 * Holds Persian and English descriptions, tags and titles that Gson reads from snake_case JSON
 * keys; every property is nullable and defaults to null, so a missing key leaves it null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance be written with Java object serialization.
 */
data class Info(

    @field:SerializedName("description_fa")
    @field:Expose
    val description_fa: String? = null,
    @field:SerializedName("description_en")
    @field:Expose
    val description_en: String? = null,
    @field:SerializedName("tags")
    @field:Expose
    val tags: String? = null,
    @field:SerializedName("title_en")
    @field:Expose
    val titleEn: String? = null,
    @field:SerializedName("title_fa")
    @field:Expose
    val titleFa: String? = null

): Serializable

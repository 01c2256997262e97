/*
 * Holds id, titleFa, titleEn and style, parsed by Gson from snake_case JSON keys and null when a
 * key is absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, and every field type here is serializable too.
 */
data class Details(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("title_fa")
    val titleFa: String? = null,
    @Expose
    @SerializedName("title_en")
    val titleEn: String? = null,
    @Expose
    @SerializedName("style")
    val style: String? = null
):Serializable {}

/*
 * Holds subtitle size and style strings parsed from JSON, each null when its key is absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigSubtitle(
    @Expose
    @SerializedName("size")
    val size: String? = null,
    @Expose
    @SerializedName("style")
    val style: String? = null
)

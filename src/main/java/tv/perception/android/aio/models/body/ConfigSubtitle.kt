/*
 * Non-null size and style strings that Gson writes as the subtitle settings inside
 * ConfigSubtitleBody.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigSubtitle(
    @Expose
    @SerializedName("size")
    val size: String,

    @Expose
    @SerializedName("style")
    val style: String)

/*
 * Holds the same subtitle size and style strings as ConfigSubtitle, but implements Serializable,
 * so instances can go through Java serialization.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConfigSubtitles(
    @Expose
    @SerializedName("size")
    val size: String? = null,
    @Expose
    @SerializedName("style")
    val style: String? = null
):Serializable {}

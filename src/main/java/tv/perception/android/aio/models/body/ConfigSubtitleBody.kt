/*
 * Wraps one required ConfigSubtitle so Gson nests its size and style under config_subtitle.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigSubtitleBody(@Expose
                              @SerializedName("config_subtitle")
                              val configSubtitle: ConfigSubtitle)

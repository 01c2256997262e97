/*
 * Holds one subtitle style whose background color, border, color and id map to JSON keys through
 * Gson. The last five fields have no Gson annotations: the three text-color strings start null,
 * name starts empty and selected starts false.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StyleResponse(
    @Expose
    @SerializedName("background-color")
    val backgroundColor: String,
    @Expose
    @SerializedName("border")
    val border: String,
    @Expose
    @SerializedName("color")
    val color: String,
    @Expose
    @SerializedName("id")
    val id: Int,
    var textColor: String? = null,
    var backGroundTextColor: String? = null,
    var borderTextColor: String? = null,
    var name: String = "",
    var selected: Boolean = false
)

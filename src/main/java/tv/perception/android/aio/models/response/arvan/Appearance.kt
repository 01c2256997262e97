/*
 * Describes the player's look options from the response's appearance object, which Gson reads into
 * fixed non-null properties.
 */
package tv.perception.android.aio.models.response.arvan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * aspectratio and color are typed Any, so Gson keeps whatever JSON value arrives: a string stays a
 * String, a number becomes a Double, and an object becomes a map.
 */
data class Appearance(
    @Expose
    @SerializedName("aspectratio")
    val aspectratio: Any,
    @Expose
    @SerializedName("color")
    val color: Any,
    @Expose
    @SerializedName("contextmenu")
    val contextMenu: Boolean,
    @Expose
    @SerializedName("controls")
    val controls: Boolean,
    @Expose
    @SerializedName("displaydescription")
    val displayDescription: Boolean,
    @Expose
    @SerializedName("displaytitle")
    val displayTitle: Boolean,
    @Expose
    @SerializedName("lang")
    val lang: String,
    @Expose
    @SerializedName("share")
    val share: Boolean,
    @Expose
    @SerializedName("skin")
    val skin: String,
    @Expose
    @SerializedName("touchnativecontrols")
    val touchNativeControls: Boolean
)

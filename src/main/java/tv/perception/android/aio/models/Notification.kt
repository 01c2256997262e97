/*
 * Gson-mapped notification with nullable title, subtitle, body, image, link and icon strings plus
 * a non-null seen flag.
 */
package tv.perception.android.aio.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the no-argument constructor runs first, so seen stays
 * false when its key is absent.
 */
data class Notification(
    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null,

    @SerializedName("body")
    @Expose
    var body: String? = null,

    @SerializedName("image")
    @Expose
    var image: String? = null,

    @SerializedName("link")
    @Expose
    var link: String? = null,

    @SerializedName("icon")
    @Expose
    var icon: String? = null,

    @SerializedName("seen")
    @Expose
    var seen: Boolean = false
)

/*
 * Top-level menu payload: a list of Menu groups under the items key plus a numeric ver, which is
 * 0.0 when not set.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuResponse(

    @SerializedName("items")
    @Expose
    var menus: List<Menu>? = null,
    @SerializedName("ver")
    @Expose
    var ver: Double = 0.0,

    )

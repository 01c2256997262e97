/*
 * Request body holding one optional integer sent as the JSON key epg_id.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EpgIdBody(@Expose
                     @SerializedName("epg_id") var epgId: Int? = null)

/*
 * Request body that Gson serializes to JSON holding one integer field, interval_second.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddWatchLiveBody(@Expose
                            @SerializedName("interval_second") var intervalSecond: Int? = null)

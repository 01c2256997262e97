/*
 * Request body that Gson serializes to JSON with one integer field named last_second.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddWatchBody(@Expose
                        @SerializedName("last_second") var lastSecond: Int? = null)

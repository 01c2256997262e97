/*
 * Gson model wrapping one nullable code string from the JSON.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TvCode(

    @SerializedName("code") @Expose val code: String? = null
)

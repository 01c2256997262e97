/*
 * Carries a reply's success flag, message and a data field read as a plain string; any missing key
 * leaves its field null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
        @Expose
        @SerializedName("success") val success: Boolean? = null,
        @Expose
        @SerializedName("message") val message: String? = null,
        @Expose
        @SerializedName("data") val data: String? = null
)

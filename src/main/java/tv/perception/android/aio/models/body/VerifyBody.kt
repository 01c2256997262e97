/*
 * Request body carrying a mobile number, serialized by Gson as mobile.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyBody(
    @SerializedName("mobile")
    @Expose
    val mobile: String? = null,
)

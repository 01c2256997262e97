/*
 * Request body carrying a push token, serialized by Gson as token_fcm.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateFcmTokenBody(
    @SerializedName("token_fcm")
    @Expose
    var fcmToken: String? = null
)

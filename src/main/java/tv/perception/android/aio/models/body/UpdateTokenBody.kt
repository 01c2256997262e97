/*
 * Request body pairing a push token (token_fcm) with an Extra object (extra); both default to
 * null.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateTokenBody(
    @SerializedName("token_fcm")
    @Expose
    val tokenFcm: String? = null,

    @SerializedName("extra")
    @Expose
    val extra: Extra? = null
)

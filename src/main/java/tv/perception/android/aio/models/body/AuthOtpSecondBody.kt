/*
 * Request body pairing a mobile number and a code with device details in a nested Extra object,
 * serialized by Gson under the keys mobile, extra and code.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthOtpSecondBody(@Expose
                             @SerializedName("mobile")
                             val mobile: String? = null,
                             @Expose
                             @SerializedName("extra")
                             val extra: Extra? = null,
                             @Expose
                             @SerializedName("code")
                             val code: String? = null)

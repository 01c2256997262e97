/*
 * Request body combining a mobile number, a code and a password with the nested Extra device
 * details; it holds the same fields as AuthOtpSecondBody plus password, all nullable so any one
 * can be left null.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterPasswordBody(@Expose
                                @SerializedName("mobile")
                                val mobile: String? = null,
                                @Expose
                                @SerializedName("extra")
                                val extra: Extra? = null,
                                @Expose
                                @SerializedName("code")
                                val code: String? = null,
                                @Expose
                                @SerializedName("password")
                                val password: String? = null)

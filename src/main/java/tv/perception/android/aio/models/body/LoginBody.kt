/*
 * Login request body with mobile and password strings plus an Extra object of device details, each
 * nullable and serialized by Gson under its own key.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginBody(@Expose
                     @SerializedName("mobile")
                     val mobile: String? = null,
                     @Expose
                     @SerializedName("extra")
                     val extra: Extra? = null,
                     @Expose
                     @SerializedName("password")
                     val password: String? = null)

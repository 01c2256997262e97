/*
 * Device details, a device_name string and an sdk string, nested under the extra key in the login,
 * registration and code-check bodies.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Extra(@Expose
                 @SerializedName("device_name")
                 val deviceName: String? = null,
                 @Expose
                 @SerializedName("sdk")
                 val sdk: String? = null)

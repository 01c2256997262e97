/*
 * Holds app version, device model, device name and SDK values that Gson maps from snake_case JSON
 * keys; each stays null when absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Extra(
        @Expose
        @SerializedName("app_version") val appVersion: String? = null,
        @Expose
        @SerializedName("device_model") val deviceModel: String? = null,
        @Expose
        @SerializedName("device_name") val deviceName: String? = null,
        @Expose
        @SerializedName("sdk") val sdk: String? = null
)

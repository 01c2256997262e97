/*
 * Gson model of a settings reply: a nullable theme, six version numbers and a Firebase flag.
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson starts
 * from these defaults and a key missing from the JSON leaves 0.0, false or null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingResponse(
    @SerializedName("theme") @Expose val theme: String? = null,
    @SerializedName("menu_ver") @Expose val menuVer: Double = 0.0,
    @SerializedName("faq_ver") @Expose val faqVer: Double = 0.0,
    @SerializedName("agreement_ver") @Expose val agreementVer: Double = 0.0,
    @SerializedName("utility_ver") @Expose val utilityVer: Double = 0.0,
    @SerializedName("about_ver") @Expose val aboutVer: Double = 0.0,
    @SerializedName("contact_ver") @Expose val contactVer: Double = 0.0,
    @SerializedName("firebase_active") @Expose val firebaseActive: Boolean = false,
) {
    // Same value as menuVer
    val menuVersion: Double
        get() = menuVer
}

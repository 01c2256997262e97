/*
 * Maps an authenticated user's profile JSON into one Kotlin object through Gson, with each
 * property bound to a snake_case key by @SerializedName.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null; the Any? fields get
 * whatever Gson builds, such as a String, Double or map, so callers must check their type.
 */
data class AuthUserResponse(
    @SerializedName("avatar")
    @Expose
    val avatar: String? = null,
    @SerializedName("birth_date")
    @Expose
    var birthDate: Any? = null,
    @SerializedName("city")
    @Expose
    val city: Any? = null,
    @SerializedName("config_subtitle")
    @Expose
    val configSubtitle: ConfigSubtitle? = null,
    @SerializedName("display_name")
    @Expose
    var displayName: String? = null,
    @SerializedName("email")
    @Expose
    var email: Any? = null,
    @SerializedName("expiration_days")
    @Expose
    val expirationDays: Int? = null,
    @SerializedName("firstname")
    @Expose
    val firstName: Any? = null,
    @SerializedName("score")
    @Expose
    val score: Int? = null,
    @SerializedName("invitation_url")
    @Expose
    val invitationUrl: String? = null,
    @SerializedName("lastname")
    @Expose
    val lastName: Any? = null,
    @SerializedName("mobile")
    @Expose
    val mobile: String? = null,
    @SerializedName("province")
    @Expose
    val province: Any? = null
)

package tv.perception.android.aio.models.response

import com.google.gson.annotations.SerializedName

/**
 * One signed-in session of the user as the sessions list sends it. isCurrent marks the session of
 * this device; deviceType is the platform code (0 web, 1 android, 2 ios, 3 and 4 TV, 5 pwa);
 * icon is set by the screen, not read from the server.
 */
data class ActiveSessionUser(
    @SerializedName("id") val sessionId: Int? = null,
    @SerializedName("is_you") val isCurrent: Boolean? = null,
    @SerializedName("platform") val deviceType: Int? = null,
    @SerializedName("user_ip") val ip: String? = null,
    var icon: Int? = null
)

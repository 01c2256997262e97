/*
 * Gson maps the snake_case JSON keys to this pair: an optional temporary token and a required list
 * of active sessions, each parsed as ActiveSessionUserResponse.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveSessionListWithToken(
    @Expose
    @SerializedName("temporary_token")
    val temporaryToken: String? = null,
    @Expose
    @SerializedName("sessions")
    val sessions: List<ActiveSessionUserResponse>
)

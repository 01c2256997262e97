package tv.perception.android.aio.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the password change: the new password, already encoded by the caller.
 */
data class ChangePasswordRequest(
    @SerializedName("new_password") val password: String
)

/*
 * Request body holding a new password, serialized by Gson under the key new_password.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePasswordBody(
    @SerializedName("new_password")
    @Expose
    var newPassword: String? = null
)

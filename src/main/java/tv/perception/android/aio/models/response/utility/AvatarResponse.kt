/*
 * Wraps a single nullable integer id that Gson reads from the JSON key id.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvatarResponse(

    @SerializedName("id")
    @Expose
    val id: Int? = null
)

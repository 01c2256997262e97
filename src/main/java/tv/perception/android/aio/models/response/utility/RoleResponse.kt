/*
 * Holds a role's id and its en and fa strings, which Gson reads from the same-named keys; all
 * three are nullable.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoleResponse(
    @Expose
    @SerializedName("en")
    val en: String? = null,
    @Expose
    @SerializedName("fa")
    val fa: String? = null,
    @Expose
    @SerializedName("id")
    val id: Int? = null
)

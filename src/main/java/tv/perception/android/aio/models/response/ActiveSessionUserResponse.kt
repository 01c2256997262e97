/*
 * Describes one active session parsed from JSON by Gson, with a required integer id and nullable
 * details. The mutable icon field has no @Expose or @SerializedName, so a Gson instance that
 * excludes fields without @Expose leaves it unset.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveSessionUserResponse(
    @Expose
    @SerializedName("created_date")
    val createdDate: String? = null,
    @Expose
    @SerializedName("extra")
    val extra: Extra? = null,
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("is_you")
    val isYou: Boolean? = null,
    @Expose
    @SerializedName("platform")
    val platform: Int? = null,
    @Expose
    @SerializedName("user_ip")
    val userIp: String? = null,
    var icon: Int? = null
)

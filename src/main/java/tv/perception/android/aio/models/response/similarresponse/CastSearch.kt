/*
 * Holds one cast member from a similar-content response; Gson fills each annotated field from the
 * JSON key in its @SerializedName, and each of those fields is nullable with a null default.
 */
package tv.perception.android.aio.models.response.similarresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CastSearch(

    @SerializedName("id")
    @Expose
    val castId: Int? = null,

    @SerializedName("fullname_en")
    @Expose
    val fullNameEn: String? = null,

    @SerializedName("fullname_fa")
    @Expose
    val fullNameFa: String? = null,

    @SerializedName("is_iranian")
    @Expose
    val isIranian: Int? = null,

    @SerializedName("profile_picture")
    @Expose
    val profilePicture: String? = null,

    @SerializedName("role")
    @Expose
    val role: Int? = null,

    var roleName: String? = null
)

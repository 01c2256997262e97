/*
 * Models one cast entry that Gson parses from JSON, mapping snake_case keys to camelCase
 * properties. Every field except id is nullable with a null default, and roleName has no JSON
 * mapping annotations.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a Cast be passed as an Intent or Bundle extra.
 */
data class Cast(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("cast_id")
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
    var roleName: String? = null // custom field
) : Serializable

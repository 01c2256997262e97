/*
 * Request body of optional profile fields, each mapped by Gson to its own JSON key.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so values can be set only through the constructor; Gson reads them
 * reflectively, and the generated equals and toString include them.
 */
data class UserUpdateData(
    @SerializedName("display_name")
    @Expose
    private var displayName: String? = null,

    @SerializedName("firstname")
    @Expose
    private val firstname: String? = null,

    @SerializedName("lastname")
    @Expose
    private val lastname: String? = null,

    @SerializedName("email")
    @Expose
    private val email: String? = null,

    @SerializedName("birth_date")
    @Expose
    private val birthDate: String? = null,

    @SerializedName("province")
    @Expose
    private val province: String? = null,

    @SerializedName("city")
    @Expose
    private val city: String? = null,

    @SerializedName("avatar")
    @Expose
    private val avatar: String? = null
)

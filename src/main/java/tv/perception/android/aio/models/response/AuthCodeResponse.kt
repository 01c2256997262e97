/*
 * Holds one optional integer code, read by Gson from the JSON "code" key.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthCodeResponse(
    @SerializedName("code")
    @Expose
    val code: Int? = null
)

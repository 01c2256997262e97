/*
 * Holds one subtitle size that Gson reads from the keys id and value; name and selected have no
 * Gson annotations and start empty and false.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SizeResponse(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("value")
    val value: String,
    var name: String = "",
    var selected: Boolean = false
)

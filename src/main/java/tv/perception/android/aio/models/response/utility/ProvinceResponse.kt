/*
 * Holds a province's id and name, which Gson reads from the matching JSON keys; either may be
 * null.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvinceResponse(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null
)

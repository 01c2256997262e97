/*
 * Holds a quality option's id and value, which Gson reads from the matching JSON keys; either may
 * be null.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QualityResponse(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("value")
    val value: String? = null
)

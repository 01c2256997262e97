/*
 * Holds one language option that Gson reads from the JSON keys id, label and value; every field is
 * nullable and defaults to null.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("label")
    val label: String? = null,
    @Expose
    @SerializedName("value")
    val value: String? = null
)

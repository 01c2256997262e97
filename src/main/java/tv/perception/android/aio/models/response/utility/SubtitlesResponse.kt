/*
 * Groups the subtitle size and style lists that Gson reads from the keys sizes and styles; either
 * list may be null, which is its default.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubtitlesResponse(
    @Expose
    @SerializedName("sizes")
    val sizeResponses: List<SizeResponse>? = null,
    @Expose
    @SerializedName("styles")
    val styleResponses: List<StyleResponse>? = null
)

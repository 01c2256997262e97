package tv.perception.android.aio.models.page

import com.google.gson.annotations.SerializedName

/**
 * One item of a page block (a title, a banner, a channel ...): its id, title, whether it is a
 * series, and the link it opens (if any).
 */
data class MediaItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title_fa") val title: String? = null,
    @SerializedName("is_series") val isSeries: Boolean? = null,
    @SerializedName("url") val url: String? = null
) {
    /**
     * Images of page items are stored under the item's own id.
     */
    val imageId: Int?
        get() = id
}

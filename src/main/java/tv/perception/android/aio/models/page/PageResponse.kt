package tv.perception.android.aio.models.page

import com.google.gson.annotations.SerializedName

/**
 * A page as /v4/page/{id} sends it: its blocks in display order (null when the page has none).
 */
data class PageResponse(
    @SerializedName("data") val blocks: List<Block>? = null
)

/**
 * One block of a page: its kind ("banner", "category", "channel", ...) and its content.
 */
data class Block(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val section: Section? = null
)

/**
 * Content of a block: how it is laid out and the items it shows.
 */
data class Section(
    @SerializedName("category") val banner: Banner? = null,
    @SerializedName("items") val items: List<MediaItem>? = null
)

/**
 * Layout of a block; type is its style ("full" for the full-width banner, ...).
 */
data class Banner(
    @SerializedName("style") val type: String? = null
)

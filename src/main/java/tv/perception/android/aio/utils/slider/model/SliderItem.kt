package tv.perception.android.aio.utils.slider.model

/**
 * One page of a home slider: the image it shows, the text the screen gave it (an id or a title)
 * and the link a tap on it opens (empty or null for none).
 */
data class SliderItem(
    val imageUrl: String?,
    val id: String?,
    val url: String?
)

/*
 * Shows each Block as a horizontal RecyclerView built in code, and its inner ItemAdapter draws the
 * block's items as fixed-size images. Each bind replaces the row's adapter with a new ItemAdapter
 * made from the block's type, its section's banner type and its section's items. The block type
 * decides the cell size, where the image URL comes from and which helper a tap calls. activity
 * supplies views and resources, and mainActivity is handed to the open helpers.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.models.page.Block
import tv.perception.android.aio.models.page.MediaItem
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.MovieUtils

/**
 * The blocks of a page below its slider, one row each: the block's items side by side as images.
 * A tap opens what the item stands for: a banner its link, a channel or a cast its screen, any
 * other item its movie or series.
 */
class MainAdapter(
    private val blocks: List<Block>,
    private val activity: Activity,
    private val mainActivity: MainActivity
) : RecyclerView.Adapter<MainAdapter.BlockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        // Rows have no layout file; each holder owns one RecyclerView and keeps it across binds.
        val row = RecyclerView(activity)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        row.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        return BlockViewHolder(row)
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val block = blocks[position]
        // A fresh ItemAdapter on each bind means a recycled row never shows the previous block's
        // items; a null section or null item list gives an empty row.
        holder.row.adapter = ItemAdapter(block.type, block.section?.banner?.type, block.section?.items.orEmpty())
    }

    override fun getItemCount(): Int = blocks.size

    class BlockViewHolder(val row: RecyclerView) : RecyclerView.ViewHolder(row)

    private inner class ItemAdapter(
        private val blockType: String?,
        private val style: String?,
        private val items: List<MediaItem>
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val image = ImageView(activity)
            // Only "banner" blocks get 250x140 dp cells; every other type, a null type included,
            // gets 108x166 dp.
            val banner = blockType == "banner"
            image.layoutParams = RecyclerView.LayoutParams(dp(if (banner) 250 else 108), dp(if (banner) 140 else 166))
                .apply { setMargins(dp(4), dp(4), dp(4), dp(4)) }
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return ItemViewHolder(image)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // An item without an id clears the recycled view's image and click listener, so the
            // previous item's image and tap action do not linger.
            val id = item.id?.toString() ?: run {
                holder.image.setImageDrawable(null)
                holder.image.setOnClickListener(null)
                return
            }
            // For banners, style.toString() turns a null banner type into the text "null". Items
            // whose isSeries is false or null use the movies assets.
            val imageUrl = when (blockType) {
                "banner" -> AppUtils.getImageUrl(id, "", style.toString())
                "channel" -> MovieUtils.getImageAssetsWithSize(activity, id, "channels", "200x200")
                "cast" -> MovieUtils.getImageAssetsWithSize(activity, id, "casts", "200x200")
                else -> MovieUtils.getImageAssetsWithSize(activity, id, if (item.isSeries == true) "series" else "movies", "216x332")
            }
            MovieUtils.setGlide(imageUrl, holder.image)
            // The listener captures this item, so a tap opens whatever was bound last to this
            // holder.
            holder.image.setOnClickListener { open(item) }
        }

        override fun getItemCount(): Int = items.size

        private fun open(item: MediaItem) {
            val id = item.id ?: return
            when (blockType) {
                "banner" -> {
                    val url = item.url
                    // A link that is null, empty or the literal text "null" is ignored, so such a
                    // banner opens nothing.
                    if (!url.isNullOrEmpty() && url != "null") AppUtils.openLink(url, mainActivity)
                }
                "channel" -> AppUtils.openChannel(id, mainActivity)
                "cast" -> AppUtils.openCast(id, mainActivity)
                else -> if (item.isSeries == true) MovieUtils.openSeriesDetailsPopup(id, mainActivity)
                else MovieUtils.openMovieDetailsPopup(id, mainActivity)
            }
        }
    }

    class ItemViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * Converts dp to pixels with the activity's screen density and truncates the result: 108 dp at
     * density 2.75 gives 297 px, and 4 dp at 1.5 gives 6 px.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), activity.resources.displayMetrics
    ).toInt()
}

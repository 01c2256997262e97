/*
 * Displays similar events as cards with an image, a title and a visit count, fed through
 * ListAdapter so submitted lists are diffed by the comparator below. onCreateViewHolder stores the
 * parent context, onBindViewHolder hands the item, listener and context to the holder, and taps go
 * back out through the listener. The listener must be set before the first bind.
 */
package tv.perception.android.aio.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ChannelEventItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class SimilarEventAdapter : ListAdapter<Item, SimilarEventAdapter.SimilarEventViewHolder>(EPISODES_COMPARATOR) {

    /**
     * Reading this before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException during bind.
     */
    lateinit var listener: OnItemClickListener
    lateinit var context: Context

    interface OnItemClickListener {
        /**
         * click on event
         *
         * @param position position item
         */
        fun onItemClick(item: Item, position: Int)
    }

    // setter listener
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SimilarEventViewHolder {
        val binding = ChannelEventItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Stored here so it is initialized before any bind reads it to build image URLs.
        context = parent.context
        return SimilarEventViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SimilarEventViewHolder, position: Int
    ) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, listener, position, context)
        }
    }

    class SimilarEventViewHolder(val binding: ChannelEventItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item, listener: OnItemClickListener, position: Int, context: Context) {


            // The image address is built from the item id, the "events" asset type and an 800x400
            // size, then loaded into the card image.
            val url = MovieUtils.getImageAssetsWithSize(context, item.id.toString(), "events", "800x400")
            MovieUtils.setGlide(url, binding.imgViewEvent)

            binding.apply {
                txtViewTitle.text = item.titleFa
                txtViewWatchedCount.text = item.visitCount.toString()
            }

            binding.root.setOnClickListener {
                // Reports bindingAdapterPosition at tap time, so the index reflects rows shifted
                // by later list updates.
                listener.onItemClick(item, bindingAdapterPosition)
            }
        }
    }


    companion object {
        private val EPISODES_COMPARATOR = object : DiffUtil.ItemCallback<Item>() {
            // Rows with equal ids count as the same item, so DiffUtil updates or moves them rather
            // than removing and re-adding them.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.id == newItem.id
            }

            // Content changes are detected with Item's equals, and any difference rebinds the row.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }


}

/*
 * View holder for one genre tag row. bind shows the genre name prefixed with "#". A tap forwards
 * the holder's current adapter position and the shared id list to the listener.
 */
package tv.perception.android.aio.ui.main.popUp

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.GenresListItemsBinding
import tv.perception.android.aio.utils.MovieUtils

class ViewHolderTags(
    private val binding: GenresListItemsBinding,
    var onItemClickListener: OnItemClickListener,
    var list: List<Int>
) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    /**
     * The click handler is registered once, when the holder is created, so rebinding the holder
     * does not register it again.
     */
    init {
        itemView.setOnClickListener(this)
    }

    fun bind(currentItem: Int) {
        binding.txtViewGenre.text = "#" + MovieUtils.getGenre(currentItem)
    }

    override fun onClick(v: View?) {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row left the adapter
        // before the click was handled.
        onItemClickListener.onGenresItemClickListener(bindingAdapterPosition, list)
    }

    interface OnItemClickListener {
        /**
         * Because of this empty default body, an implementer that does not override the method
         * ignores clicks.
         */
        fun onGenresItemClickListener(position: Int, list: List<Int>) {}
    }
}

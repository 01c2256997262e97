/*
 * Shows one genre item named from its numeric id through MovieUtils.getGenre and reports taps with
 * the row's adapter position and the id at that index of list, so list must hold the ids in the
 * adapter's order.
 */
package tv.perception.android.aio.ui.main.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ItemFilterBinding
import tv.perception.android.aio.utils.MovieUtils

class ViewHolderSearchGenres(
    private val binding: ItemFilterBinding,
    var list: List<Int>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(currentItem: Int) {

        binding.txtName.text = MovieUtils.getGenre(currentItem)

    }

    override fun onClick(v: View) {
        val position = bindingAdapterPosition
        // NO_POSITION means the row is not bound to an item, for example while it is being
        // removed.
        if (position == RecyclerView.NO_POSITION) return
        onItemClickListener.onGenresItemClickListener(
            position, list[position]
        )

    }

    interface OnItemClickListener {
        fun onGenresItemClickListener(position: Int, id: Int)
    }


}

/*
 * Lists integer genre entries in a RecyclerView, binding each through ViewHolderSearchGenres and
 * passing taps to the given listener; updateList swaps in a new list and rebinds every row.
 */
package tv.perception.android.aio.ui.main.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ItemFilterBinding

class SearchGenresAdapter(
    var list: List<Int>,
    private val onItemClickListener: ViewHolderSearchGenres.OnItemClickListener
) : RecyclerView.Adapter<ViewHolderSearchGenres>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSearchGenres {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the list held at creation time; holders made before an updateList keep
        // that earlier list.
        return ViewHolderSearchGenres(binding, list, onItemClickListener)

    }

    override fun onBindViewHolder(holder: ViewHolderSearchGenres, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(genresList: List<Int>) {
        list = genresList
        notifyDataSetChanged()
    }
}

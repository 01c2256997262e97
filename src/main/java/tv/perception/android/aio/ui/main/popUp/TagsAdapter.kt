/*
 * RecyclerView adapter that shows one tag row per genre id in list. Every holder it creates gets
 * the same click listener and the whole list, so a tap can report both its position and the full
 * id list.
 */
package tv.perception.android.aio.ui.main.popUp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.GenresListItemsBinding

class TagsAdapter(val list: List<Int>, var onItemClickListener: ViewHolderTags.OnItemClickListener) :
    RecyclerView.Adapter<ViewHolderTags>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTags {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        val binding = GenresListItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return ViewHolderTags(binding, onItemClickListener, list)
    }

    override fun onBindViewHolder(holder: ViewHolderTags, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size
}

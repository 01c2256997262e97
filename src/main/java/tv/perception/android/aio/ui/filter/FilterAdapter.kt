/*
 * Shows genres as filter chips using the item_filter layout, binding each genre's name and tagging
 * the row view with its GenreResponse. Unlike the other adapters, it only swaps the background
 * drawable on selection and leaves the text color as the layout sets it.
 */
package tv.perception.android.aio.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.utility.GenreResponse

class FilterAdapter(private val list: List<GenreResponse>, var onItemClickListener: ViewHolderGenre.OnItemClickListener): RecyclerView.Adapter<ViewHolderGenre>() {

    /*
        Overriding from RecyclerView.Adapter
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGenre {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return ViewHolderGenre(v, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderGenre, position: Int) {
        holder.title.text = list[position].name

        holder.itemView.tag = list[position]

        if(list[position].selected){
            holder.title.setBackgroundResource(R.drawable.rounded_button_primary)
        } else{
            holder.title.setBackgroundResource(R.drawable.rounded_button_gray_dark)
        }
    }

    override fun getItemCount(): Int {

        return list.size

    }

    /**
     * Ids equal positions, so an item keeps its id only while it stays at the same index; the ids
     * matter only if stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }




}

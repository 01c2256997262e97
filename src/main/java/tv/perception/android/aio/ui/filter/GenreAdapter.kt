/*
 * Lists genres by their Persian name in the same child-item row layout that CountryAdapter uses,
 * with ViewHolderGenre holders that forward clicks to one listener. Binding tags each row with its
 * GenreResponse and sets background and text color from selected. Both branches set both values,
 * so a recycled row never keeps the previous item's look.
 */
package tv.perception.android.aio.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.utility.GenreResponse

class GenreAdapter(private val list: List<GenreResponse>, var onItemClickListener: ViewHolderGenre.OnItemClickListener): RecyclerView.Adapter<ViewHolderGenre>() {

    // Variables
    lateinit var context: Context


    /*
        Overriding from RecyclerView.Adapter
    *
    */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGenre {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.filer_child_list_item, parent, false)
        // This must be set before any bind because onBindViewHolder needs it for getColor;
        // RecyclerView creates a holder before binding it.
        context = parent.context
        return ViewHolderGenre(v, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderGenre, position: Int) {
        holder.title.text = list[position].nameFa

        holder.itemView.tag = list[position]

        if(list[position].selected){
            holder.title.setBackgroundResource(R.drawable.rounded_button_primary)
            holder.title.setTextColor(context.resources.getColor(R.color.background_blue))
        } else{
            holder.title.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }




}

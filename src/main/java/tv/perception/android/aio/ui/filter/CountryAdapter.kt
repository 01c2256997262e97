/*
 * Renders countries as selectable chips, in the same way as the age list. Each row gets a
 * ViewHolderCountry that shares one click listener. Binding sets the Persian country name, stores
 * the item on the row view, and styles the title from the item's selected flag.
 */
package tv.perception.android.aio.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.utility.CountryResponse

class CountryAdapter(private val list: List<CountryResponse>, var onItemClickListener: ViewHolderCountry.OnItemClickListener): RecyclerView.Adapter<ViewHolderCountry>() {

    // Variables
    lateinit var context: Context


    /*
      Overriding from RecyclerView.Adapter
    *
    */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCountry {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.filer_child_list_item, parent, false)
        context = parent.context
        return ViewHolderCountry(v, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderCountry, position: Int) {
        holder.title.text = list[position].countryFa

        // Keeps the bound CountryResponse on the row, so code holding the view can get the item
        // without looking up its position.
        holder.itemView.tag = list[position]

        // selected is nullable here, and a null value throws when the row is bound.
        if(list[position].selected!!){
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

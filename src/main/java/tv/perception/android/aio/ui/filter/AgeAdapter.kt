/*
 * Displays a list of age ranges as selectable rows. onCreateViewHolder inflates each row and
 * builds a ViewHolderAge wired to the one shared click listener. onBindViewHolder shows the
 * range's Persian name and paints the row as selected or unselected from the item's selected flag.
 * The adapter never changes selection itself; it only reads the list entries on each bind.
 */
package tv.perception.android.aio.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.utility.AgeRangeResponse

class AgeAdapter(private val list: List<AgeRangeResponse>, var onItemClickListener: ViewHolderAge.OnItemClickListener): RecyclerView.Adapter<ViewHolderAge>() {

    // Variables
    lateinit var context: Context


    /*
       Overriding from RecyclerView.Adapter
    *
    */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAge {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.filer_age_list_item, parent, false)
        // This is captured here because RecyclerView creates a holder before binding it, so
        // context is already set when onBindViewHolder reads it for colors.
        context = parent.context
        return ViewHolderAge(v, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderAge, position: Int) {

        holder.textView.text = list[position].nameFa

        if (list[position].selected){
            holder.constraintLayout.setBackgroundResource(R.drawable.rounded_button_primary)
            holder.textView.setTextColor(context.resources.getColor(R.color.background_blue))
        }
        else{
            holder.constraintLayout.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            holder.textView.setTextColor(context.resources.getColor(R.color.white))
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }




}

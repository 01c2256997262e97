/*
 * Holds a country row's title and forwards a click anywhere on the row to the listener, passing
 * the adapter position and the title view.
 */
package tv.perception.android.aio.ui.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R

class ViewHolderCountry(itemView: View, var onItemClickListener: OnItemClickListener): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    // variables
    var title: TextView

    /*
        Overriding from RecyclerView.ViewHolder
    *
    */

    init {
        title = itemView.findViewById(R.id.txt_name)
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        onItemClickListener.onCountryItemClickListener(adapterPosition, title)
    }




    /*
          Declaring An Interface
     */
    interface OnItemClickListener{
        /**
         * The default body is empty, so an implementer that does not override it ignores clicks.
         */
        fun onCountryItemClickListener(position: Int, title: TextView) {}
    }
}

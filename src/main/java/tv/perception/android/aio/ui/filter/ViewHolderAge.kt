/*
 * Holds one age-range row's text and container views and reports a click anywhere on the row to
 * the listener, along with the row's adapter position.
 */
package tv.perception.android.aio.ui.filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R

class ViewHolderAge(itemView: View, var onItemClickListener: OnItemClickListener): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    // Variables
    var textView: TextView
    var constraintLayout: ConstraintLayout

    /*
        Overriding from RecyclerView.ViewHolder
    *
    */

    init {
        textView = itemView.findViewById(R.id.text_view_age_name)
        itemView.setOnClickListener(this)
        constraintLayout = itemView.findViewById(R.id.cnt_age)
    }

    override fun onClick(view: View?) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer bound or a
        // layout is pending, so the listener can receive -1.
        onItemClickListener.onAgeItemClickListener(adapterPosition)
    }



    /*
          Declaring An Interface
     */
    interface OnItemClickListener{
        fun  onAgeItemClickListener(position: Int) {}
    }
}

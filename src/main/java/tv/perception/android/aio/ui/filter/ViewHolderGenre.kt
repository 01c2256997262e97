/*
 * Holds one list row and sends each click on it, with the adapter position and the txt_name
 * TextView, to the listener.
 */
package tv.perception.android.aio.ui.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R

class ViewHolderGenre(itemView: View, var onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    interface OnItemClickListener {
        /**
         * The body is empty by default, so an implementer can leave this method out and clicks are
         * then ignored.
         */
        fun onGenreItemClickListener(position: Int, title: TextView) {}
    }

    var title: TextView = itemView.findViewById(R.id.txt_name)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        onItemClickListener.onGenreItemClickListener(adapterPosition, title)
    }
}

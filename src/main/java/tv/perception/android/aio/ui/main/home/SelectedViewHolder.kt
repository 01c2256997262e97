/*
 * Holds the views of a home row: a nested list, a title, a view-all label and the row's root
 * layout, each looked up by resource id when the holder is built. onBind changes none of them.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder

class SelectedViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_selected_item)
    val textViewTitle: TextView = itemView.findViewById(R.id.txt_view_selected_title)
    val textViewViewAll: TextView = itemView.findViewById(R.id.txt_view_channel_all)
    val constraintLayout: ConstraintLayout =
        itemView.findViewById(R.id.cnt_lyt_selected_root)

    override fun onBind(position: Int) {

    }
}

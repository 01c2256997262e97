/*
 * Holds the views of a cast row: a nested RecyclerView, the root layout and the cast title, each
 * found by id at construction. It declares an OnItemClickListener whose method has an empty
 * default body, so implementers can leave it out.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class CastItemsViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView), View.OnClickListener {
    /**
     * Each id must be present in the inflated layout, or the non-null property check throws during
     * construction.
     */
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_cast_item)
    val constraintLayoutRoot: ConstraintLayout =
        itemView.findViewById(R.id.cnt_lyt_root)
    val textViewCastTitle: TextView =
        itemView.findViewById(R.id.txt_view_cast_title)

    override fun onClick(v: View?) {
    }

    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Voices>){}
    }

    override fun onBind(position: Int) {

    }
}

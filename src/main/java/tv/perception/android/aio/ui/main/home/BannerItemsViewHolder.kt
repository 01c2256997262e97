/*
 * Wraps a banner row whose only looked-up view is a nested RecyclerView, found by id at
 * construction. It also declares an OnItemClickListener with an empty default method, so
 * implementers need not override it.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class BannerItemsViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView),View.OnClickListener {
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_banner_item)

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }
    }

    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Voices>)  {}
    }

    override fun onBind(position: Int) {


    }
}

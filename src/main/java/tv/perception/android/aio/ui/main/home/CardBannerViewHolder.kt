/*
 * Wraps a card banner row, looking up its nested RecyclerView and its title text once by id when
 * the holder is constructed.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder

class CardBannerViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView) {
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_card_item)
    val title: TextView =
        itemView.findViewById(R.id.txt_view_card_title)

    override fun onBind(position: Int) {
    }
}

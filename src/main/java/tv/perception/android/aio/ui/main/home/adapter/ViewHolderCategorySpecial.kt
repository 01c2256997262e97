/*
 * Wraps a CategorySpecialItemListBinding row and exposes the whole binding, so an adapter reaches
 * its views directly; this holder sets no click listener itself.
 */
package tv.perception.android.aio.ui.main.home.adapter

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.CategorySpecialItemListBinding
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of CategorySpecial
 * **/
class ViewHolderCategorySpecial(var binding: CategorySpecialItemListBinding):
    RecyclerView.ViewHolder(binding.root) {

    interface OnItemClickListener {
        /**
         * The default empty body lets implementers skip this method.
         */
        fun onVoicesItemClickListener(position: Int, list: List<Item>) {}
    }
}

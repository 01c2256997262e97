/*
 * Holds the binding of one grid item view and declares the click callback that CategoryFragment
 * implements and hands to CategoryAdapter.
 */
package tv.perception.android.aio.ui.main.category

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.CategoryNormalItemListBinding
import tv.perception.android.aio.models.response.Item

class ViewHolderCategory(binding: CategoryNormalItemListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var binding: CategoryNormalItemListBinding

    init {
        this.binding = binding
    }

    interface OnItemClickListener {
        fun onClickCategoryItems(item: Item)
    }
}

/*
 * Wraps a CardItemListBinding, using its root as the row view, and keeps the item list; it
 * implements View.OnClickListener, and its onClick reads the clicked view's id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CardItemListBinding
import tv.perception.android.aio.models.response.Item

class ViewHolderCardBannerItem(
    var binding: CardItemListBinding, var list: List<Item>
) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    override fun onClick(v: View?) {
        val id: Int? = v?.id
    }

}

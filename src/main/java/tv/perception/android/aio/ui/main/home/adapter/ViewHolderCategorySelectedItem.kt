/*
 * Caches the three views of a SelectedItemListBinding row so an adapter can fill them without
 * repeated lookups, and keeps the Item list it was given. The holder registers itself as the click
 * listener of the row's relative layout, so taps on that layout reach onClick, which switches on
 * the tapped view's id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.SelectedItemListBinding
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of CategorySelectedItem
 * **/
class ViewHolderCategorySelectedItem(
    itemView: SelectedItemListBinding,
    var list: List<Item>
) :
    RecyclerView.ViewHolder(itemView.root), View.OnClickListener {
    var relativeLayout: RelativeLayout
    var imageView: ImageView
    var textView: TextView

    init {
        // Each property is read from the binding here, so all three are set before any adapter
        // code can touch them.
        relativeLayout = itemView.relativeLayout2
        imageView = itemView.imgViewSelected
        textView = itemView.txtViewTitle
        itemView.relativeLayout2.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // No action is bound to the clicked view here
        when (view?.id) {
        }
    }

    interface OnItemClickListener {
        /**
         * The empty default body means an implementer only has to override this method when it
         * needs it.
         */
        fun onVoicesItemClickListener(position: Int, list: List<Item>) {}
    }
}

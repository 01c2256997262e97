/*
 * Holds a banner row's single image view, found once by id, together with the Item list it is
 * given. It makes itself that image's click listener, so taps reach onClick, keyed by view id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of ItemBanner
 * **/
class ViewHolderItemBanner(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView

    init {
        imageView = itemView.findViewById(R.id.img_view_item)
        imageView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // No action is bound to the clicked view here
        when (view?.id) {
        }
    }

    interface OnItemClickListener {
        /**
         * The default empty body makes overriding optional.
         */
        fun onVoicesItemClickListener(position: Int, list: List<Item>) {}
    }
}

/*
 * Holds a quad-banner row's image view, found once by id, with the Item list it is given, and
 * makes itself that image's click listener so taps reach onClick, keyed by view id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of QuadBanner
 * **/
class ViewHolderQuadBanner(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView

    init {
        // This looks up the generic img_view id, unlike the more specific image ids used by the
        // other holders.
        imageView = itemView.findViewById(R.id.img_view)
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

/*
 * Looks up a channel row's image and title views once by resource id, keeps them for the adapter
 * to fill, and stores the Item list it is given. Only the image view is wired to this holder's
 * onClick, which switches on the tapped view's id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of Channel
 * **/
class ViewHolderChannel(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView
    var textViewTitle: TextView

    init {
        imageView = itemView.findViewById(R.id.img_view_channel)
        textViewTitle  = itemView.findViewById(R.id.txt_title_channel)
        // The title view gets no listener from this holder, so its clicks are not routed to
        // onClick.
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

/*
 * Finds an event row's container, image and title views once by resource id and keeps them with
 * the Item list for the adapter to bind. The container, not the image or the text, gets this
 * holder as its click listener, so onClick receives the container view and switches on its id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of EventItem
 * **/
class ViewHolderEventItem(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView
    var textView: TextView
    var constraintLayout: ConstraintLayout

    init {
        // Each lookup result goes into a non-null property, so these ids are expected in the
        // inflated layout.
        constraintLayout  = itemView.findViewById(R.id.cnt_layout_item)
        imageView = itemView.findViewById(R.id.img_view_event)
        textView = itemView.findViewById(R.id.txt_view_title)
        constraintLayout.setOnClickListener(this)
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

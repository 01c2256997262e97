/*
 * Caches a cast row's image, name text and root card views, found by resource id, along with the
 * Item list, for an adapter to fill. The root card, not the image or the name, carries this holder
 * as its click listener, so onClick receives the card view and switches on its id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

/**
 * Holds each row item of Cast
 * **/
class ViewHolderItemCast(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView
    var cardView: CardView
    var textView: TextView

    init {
        imageView = itemView.findViewById(R.id.img_view_cast_item)
        cardView = itemView.findViewById(R.id.root_cast_item)
        textView = itemView.findViewById(R.id.txt_view_name)
        // Registering on the card rather than the image makes the card the view onClick sees.
        cardView.setOnClickListener(this)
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

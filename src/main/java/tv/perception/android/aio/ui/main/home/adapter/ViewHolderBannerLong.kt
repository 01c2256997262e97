/*
 * Holds the long banner's ImageView, which init finds once by id, and registers the holder itself
 * as that view's click listener; the list given at construction is kept in a mutable property.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item

class ViewHolderBannerLong(itemView: View, var list: List<Item>) :
    RecyclerView.ViewHolder(itemView),
    View.OnClickListener {

    var imageView: ImageView

    init {
        imageView = itemView.findViewById(R.id.img_view_banner_long)
        imageView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
    }

    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Item>) {}
    }
}

/*
 * Holds the views of a channel row: a nested RecyclerView, the title, a view-all label and a left
 * arrow, each looked up by id when the holder is built. Its OnItemClickListener method has an
 * empty default, so implementers can skip it.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class ChannelViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView), View.OnClickListener {
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_channel)
    /**
     * The title id here is the same one BannerCategoryNormalViewHolder looks up. The view-all and
     * arrow ids, however, are specific to channels.
     */
    val textViewTitle: TextView =
        itemView.findViewById(R.id.txt_view_channel_title)
    val textViewAll: TextView =
        itemView.findViewById(R.id.txt_view_channel_all)
    val imgLeftArrow: ImageView =
        itemView.findViewById(R.id.img_left_arrow_channel)

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }
    }

    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Voices>) {

        }
    }

    override fun onBind(position: Int) {

    }
}

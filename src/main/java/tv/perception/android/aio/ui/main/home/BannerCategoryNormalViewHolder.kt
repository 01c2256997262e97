/*
 * Holds the views of a normal category row: a nested RecyclerView, the root layout, a left arrow,
 * a view-all label and a title. All of them are looked up by id once, when the holder is
 * constructed. It declares an OnItemClickListener whose only method has an empty default body, so
 * implementers may leave it out.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class BannerCategoryNormalViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView), View.OnClickListener {
    /**
     * Every id must exist in the inflated layout. Otherwise the non-null property check throws
     * while the holder is being constructed.
     */
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_category_normal)
    val constraintLayoutRoot: ConstraintLayout =
        itemView.findViewById(R.id.cnt_lyt_category_normal_root)
    val imgLeftArrow: ImageView =
        itemView.findViewById(R.id.img_left_arrow)

    val textViewAll: TextView =
        itemView.findViewById(R.id.txt_view_all)
    val textViewTitle: TextView =
        itemView.findViewById(R.id.txt_view_channel_title)

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }
    }

    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Voices>) {}
    }

    override fun onBind(position: Int) {

    }
}

/*
 * Holds the views of a special category row: a nested RecyclerView, the title, a view-all label, a
 * left arrow and the root layout, all found by id once at construction. It declares an
 * OnItemClickListener whose only method defaults to an empty body.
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

class CategorySpecialViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView), View.OnClickListener {
    /**
     * These ids differ from the ones in the normal category row, so this holder needs its own
     * layout that defines them.
     */
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_category_special)
    val textViewTitle: TextView =
        itemView.findViewById(R.id.txt_view_category_special_title)
    val textViewAll: TextView =
        itemView.findViewById(R.id.txt_view_category_special_all)
    val imgSpecialLeftArrow: ImageView =
        itemView.findViewById(R.id.img_left_arrow_special)
    val constraintLayoutRoot: ConstraintLayout =
        itemView.findViewById(R.id.cnt_lyt_category_special_root)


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

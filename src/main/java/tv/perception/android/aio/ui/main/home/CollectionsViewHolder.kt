/*
 * Holds the views of a collections row, an image and a nested RecyclerView, both found by id at
 * construction. It declares an OnItemClickListener whose only method has an empty default body, so
 * implementing it needs no overrides.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class CollectionsViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView), View.OnClickListener {
    val imageView: ImageView =
        itemView.findViewById(R.id.img_view_collections)
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_collections)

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

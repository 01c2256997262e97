/*
 * Wraps a quad banner row, keeping only the nested RecyclerView that is looked up by id at
 * construction.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder

class BannerQuadViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView){
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_banner_quad)

    override fun onBind(position: Int) {

    }
}

/*
 * Looks up the views of an event row (title, view-all text, left arrow, root layout and a nested
 * recycler list) once, when the holder is built; onBind changes none of them.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder

class EventViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun onBind(position: Int) {

    }
    /**
     * Each lookup ends in !!, so a layout missing any of these ids fails when the holder is
     * constructed, not later when a field is used.
     */
    val textViewAll  = itemView.findViewById<TextView>(R.id.txt_view_all)!!
   val imgLeftArrow =  itemView.findViewById<ImageView>(R.id.img_left_arrow)!!
   val recyclerView =  itemView.findViewById<RecyclerView>(R.id.recycler_view_event_item)!!
   val constraintLayoutRoot =  itemView.findViewById<ConstraintLayout>(R.id.cnt_lyt_event_root)!!
   val textViewTitle  =  itemView.findViewById<TextView>(R.id.txt_view_event_title)!!

}

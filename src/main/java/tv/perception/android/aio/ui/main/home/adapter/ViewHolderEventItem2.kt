/*
 * Reads the same three view ids as ViewHolderEventItem but is built with a list of EventResponse
 * rather than Item. Its callback also differs: eventOnClickListener takes a single EventResponse
 * and has no default body, so every implementer must supply it.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.EventResponse

/**
 * Holds each row item of EventItem
 * **/
class ViewHolderEventItem2(itemView: View, var list: List<EventResponse>) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var imageView: ImageView
    var textView: TextView
    var constraintLayout: ConstraintLayout

    init {
        constraintLayout  = itemView.findViewById(R.id.cnt_layout_item)
        imageView = itemView.findViewById(R.id.img_view_event)
        textView = itemView.findViewById(R.id.txt_view_title)
        // As in the Item-based holder, only the container is registered, so onClick receives the
        // container view.
        constraintLayout.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // No action is bound to the clicked view here
        when (view?.id) {
        }
    }

    interface EventClickCallback {
        fun eventOnClickListener(item: EventResponse)
    }
}

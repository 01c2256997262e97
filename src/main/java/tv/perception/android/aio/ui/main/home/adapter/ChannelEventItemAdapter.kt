/*
 * Lists EventResponse entries with a title and an 800x400 image. It hands a tapped entry to the
 * EventClickCallback given by the caller instead of navigating by itself. The view holder is built
 * from a plain inflated layout and the list, and each bind sets the title, the image and the click
 * forwarding.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils

class ChannelEventItemAdapter(
    val list: List<EventResponse>,
    val context: Context,
    val type: String,
    val listener: ViewHolderEventItem2.EventClickCallback
) :
    RecyclerView.Adapter<ViewHolderEventItem2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEventItem2 {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.channel_event_item_list, parent, false)
        return ViewHolderEventItem2(view, list)
    }

    override fun onBindViewHolder(holder: ViewHolderEventItem2, position: Int) {
        holder.textView.text = list[position].titleFa
        MovieUtils.setGlide(
            MovieUtils.getImageAssetsWithSize(
                context,
                list[position].id.toString(),
                "events","800x400"
            ),holder.imageView
        )
        // clipToOutline cuts the drawn image to the outline shape of its view.
        holder.imageView.clipToOutline = true
        holder.constraintLayout.setOnClickListener {
            // The whole EventResponse at this position is passed on, so the callback alone decides
            // what a tap does.
            listener.eventOnClickListener(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }



}

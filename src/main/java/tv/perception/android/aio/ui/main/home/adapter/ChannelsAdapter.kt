/*
 * Shows channels as a titled image in one of two layouts, picked once by the type given at
 * construction. Tapping the image or the row opens channel details. updateChannelList replaces or
 * extends the list for paged results, and clearList empties it. Each of these ends with a full
 * notifyDataSetChanged refresh.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class ChannelsAdapter(var list: MutableList<Item>, val activity: Activity, val type: Int) :
    RecyclerView.Adapter<ViewHolderChannel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderChannel {
        // Only CHANNEL_WITH_NAME_OUTSIDE picks channel_item_list; CHANNEL_WITH_NAME_INSIDE and any
        // other value fall through to all_channels_item_list.
        val view = when (type) {
            CHANNEL_WITH_NAME_OUTSIDE -> LayoutInflater.from(parent.context)
                .inflate(R.layout.channel_item_list, parent, false)
            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.all_channels_item_list, parent, false)
            }
        }
        return ViewHolderChannel(view, list)
    }

    override fun onBindViewHolder(holder: ViewHolderChannel, position: Int) {
        holder.textViewTitle.text = list[position].titleFa
        MovieUtils.setGlide(
            MovieUtils.getMainCategoryImage(
                activity, list[position].id.toString(), "channels"
            ), holder.imageView
        )

        // The image and the whole item view get the same handler, so a tap on either opens
        // details; a null id does nothing.
        holder.imageView.setOnClickListener {
            list[position].id?.let { it1 -> MovieUtils.goToChannelDetails(it1, activity) }
        }
        holder.itemView.setOnClickListener {
            list[position].id?.let { it1 -> MovieUtils.goToChannelDetails(it1, activity) }
        }
    }

    companion object {
        const val CHANNEL_WITH_NAME_INSIDE = 0
        const val CHANNEL_WITH_NAME_OUTSIDE = 1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateChannelList(queryChannelList: List<Item>) {
        list = queryChannelList as MutableList<Item>
        this.notifyDataSetChanged()
    }

    fun updateChannelList(queryChannelList: MutableList<Item>, page: Int) {
        // Page 1 replaces the list and any other page appends to it. For example, page 1 with 20
        // items and then page 2 with 20 items gives 40 rows.
        if (page == 1)
            list = queryChannelList
        else {
            list.addAll(queryChannelList)
        }

        this.notifyDataSetChanged()
    }

    fun clearList() {
        list.clear()
        this.notifyDataSetChanged()

    }

}

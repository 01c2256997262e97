/*
 * Shows event items as titled 800x400 images and opens the event screen for the id of a tapped
 * item. updateList supports paging: page 1 replaces the list and later pages append to it. After
 * either case the whole view is refreshed.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class EventItemAdapter(var list: MutableList<Item>, val context: Context) :
        RecyclerView.Adapter<ViewHolderEventItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEventItem {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.event_item_list, parent, false)
        return ViewHolderEventItem(view, list)
    }
    override fun onBindViewHolder(holder: ViewHolderEventItem, position: Int) {
        holder.textView.text = list[position].titleFa
        MovieUtils.setGlide(MovieUtils.getImageAssetsWithSize(context, list[position].id.toString(), "events","800x400"
        ), holder.imageView)
        holder.constraintLayout.setOnClickListener {
            // A null id leaves the tap without effect.
            list[position].id?.let { it1 -> MovieUtils.openEventActivity(context, it1) }
        }
    }

    fun updateList(items: MutableList<Item>, page: Int) {
        if (page == 1)
            // The passed list becomes the adapter's own list, so appending later pages also grows
            // the caller's list object.
            list = items

        else {
            list.addAll(items)
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

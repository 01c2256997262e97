/*
 * Binds a list of NotificationResponse items into cards. Unread items get a different background,
 * and a poster URL built from the item's type and itemId is loaded through MovieUtils.setGlide. A
 * tap forwards the type, numeric id and url to the listener. The context used for colours is
 * captured when a holder is created.
 */
package tv.perception.android.aio.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.NotificationListItemBinding
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.utils.MovieUtils

class NotificationAdapter(
    var list: List<NotificationResponse>,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    lateinit var context: Context

    class NotificationViewHolder(val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: NotificationListItemBinding = NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Kept for onBindViewHolder, which RecyclerView only calls after a holder has been
         * created.
         */
        context=parent.context
        return NotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        // An is_read of 0 marks the item unread and gets surface_3; any other value gets
        // surface_1.
        if (item.is_read == 0){
            binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.surface_3))
        }else{
            binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.surface_1))
        }

        // For example, type "channels" with itemId 42 gives the channels/42 URL with size 200x200;
        // an unknown or null type yields an empty string.
        val url=when(item.type){
            "movies"-> "https://assets.media.example/movies/${item.itemId}/coverMobile?platform=1"
            "series"-> "https://assets.media.example/series/${item.itemId}/coverMobile?platform=1"
            "channels"-> "https://assets.media.example/channels/${item.itemId}?size=200x200"
            "events"-> "https://assets.media.example/events/${item.itemId}/coverMobile?platform=1"
            "casts"-> "https://assets.media.example/casts/${item.itemId}?size=200x200"
            "banners"-> "https://assets.media.example/banners/${item.itemId}/coverMobile?platform=1"
            else -> ""
        }
        MovieUtils.setGlide(url,binding.imgPoster)

        binding.txtTitle.setText(item.title)
        binding.txtDescription.setText(item.body)
        binding.txtDate.setText(item.created_date)

        // The tap is ignored unless both type and itemId are present; item.url is passed on as it
        // is.
        binding.root.setOnClickListener {
            val type = item.type
            val itemId = item.itemId?.toInt()
            if (type != null && itemId != null) {
                listener.onItemClick(type, itemId, item.url)
            }
        }
    }

    /**
     * Replaces the constructor's listener.
     */
    fun setOnItemClickListener(mListener: NotificationFragment) {
        // This compiles only because NotificationFragment is an OnItemClickListener.
        listener = mListener
    }

    interface OnItemClickListener {
        fun onItemClick(type: String, id: Int, url: String)
    }

}

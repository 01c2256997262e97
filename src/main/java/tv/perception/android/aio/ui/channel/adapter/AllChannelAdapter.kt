/*
 * Binds a fixed list of ChannelDetailsResponse items into RecyclerView rows, each inflated from
 * AllChannelsItemListBinding. Each bind fills the row's title from titleFa and its image through
 * MovieUtils. A row tap hands the row's position and the whole list to the host's
 * OnItemClickListener.
 */
package tv.perception.android.aio.ui.channel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.AllChannelsItemListBinding
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils

class AllChannelAdapter(
    val activity: Activity,
    val list: List<ChannelDetailsResponse>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AllChannelAdapter.ViewHolderAllChannels>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAllChannels {
        return ViewHolderAllChannels(
            AllChannelsItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderAllChannels, position: Int) {
        // Holders are marked non-recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            txtTitleChannel.text = list[position].titleFa
            // MovieUtils.getMainCategoryImage builds the image source from the channel id as a
            // string and the "channels" category, and MovieUtils.setGlide loads it into
            // imgViewChannel.
            MovieUtils.setGlide(
                MovieUtils.getMainCategoryImage(
                    activity,
                    list[position].id.toString(), "channels"
                ), imgViewChannel
            )
            root.setOnClickListener {
                // The lambda captures the position bound here, not a position looked up at tap
                // time.
                onItemClickListener.onAllChannelsItemClickListener(position, list)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class ViewHolderAllChannels(val binding: AllChannelsItemListBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onAllChannelsItemClickListener(position: Int, list: List<ChannelDetailsResponse>)
    }
}

/*
 * Lists EPG reminder entries, showing each entry's title, channel name, channel image, and the
 * date and time taken from its start time. A tap reports the Epg and its bound position to an
 * OnItemClickListener, which setOnItemClickListener can swap.
 */
package tv.perception.android.aio.ui.main.bookmark.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ReminderListItemBinding
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.utils.MovieUtils

class ItemReminderAdapter(
    var epgList: List<Epg>,
    var activity: Activity,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<ItemReminderAdapter.Holder>() {
    lateinit var context: Context

    class Holder(val binding: ReminderListItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnItemClickListener {
        fun onReminderItemClick(epg: Epg, position: Int)
    }

    override fun getItemCount(): Int {
        return epgList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val epg = epgList[position]
        holder.binding.apply {
            txtTitle.text = epg.title

            // Start time is "<date> <time>"
            val splitTime=epg.startTime?.split(" ")

            // A null startTime leaves both fields empty; otherwise the text before the first space
            // becomes the date and the text after it becomes the time.
            txtEpgTime.text=splitTime?.get(1) ?: ""
            txtEpgDate.text=splitTime?.get(0)?: ""

            txtChannelName.text=epg.channelName.toString()
            // The channel image is resolved through the Activity passed to the constructor, not
            // the captured context, and is keyed by channel id under the channels category.
            val image = MovieUtils.getMainCategoryImage(activity, epg.channelID.toString(),"channels")
            MovieUtils.setGlide(image, imgViewChannel)

            root.setOnClickListener {
                // position is captured at bind time, so the listener gets the row's index as of
                // its most recent binding.
                listener.onReminderItemClick(epg,position)
            }

        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(epgReminderMap: HashMap<Int, Epg>) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val binding =
            ReminderListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        context = viewGroup.context
        return Holder(binding)
    }
}

/*
 * Lists EPG programmes and styles each row by comparing it with the playing programme id, the
 * viewer's access flag and the current time. On every bind, onBindViewHolder reloads the stored
 * reminder map from Hawk and fills the texts. It then wires share, reminder and row taps to
 * OnItemClickListener, calls putLiveTag and picks one colour branch. playingEpgID,
 * currentTimeStamp and hasAccess are public vars, but only changePlayingEpgID also rebinds the
 * rows. A direct change to the others shows only after a separate notify call.
 */
package tv.perception.android.aio.ui.channel.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.EpgItemListBinding
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.utils.MovieUtils

class EpgAdapter(
    val context: Context,
    var list: List<Epg>,
    var playingEpgID: Int,
    var currentTimeStamp: Long,
    var hasAccess: Boolean?,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<EpgAdapter.ViewHolderEpgLive>() {

    /**
     * Holds the reminders read from Hawk under "EPG_REMINDER" by the latest bind. It stays
     * uninitialised until the first onBindViewHolder, and reading it earlier throws.
     */
    lateinit  var epgReminderMap : HashMap<Int, Epg>

    /**
     * Index of the first programme whose selected is true, or -1 when none is; a null selected
     * counts as not selected.
     */
    val selectedPositionItem: Int get() {
        list.forEachIndexed { index, epg ->
            if (epg.selected == true) {
                return index
            }
        }
        return  -1
    }
    /**
     * Replaces the highlighted programme id and rebinds every row, so both the old and the new
     * playing rows change colour.
     */
    fun changePlayingEpgID(newEpgID: Int) {
        this.playingEpgID = newEpgID
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEpgLive {
        return ViewHolderEpgLive(
            EpgItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holderLive: ViewHolderEpgLive, position: Int) {
        val mItem = list[position]
        with(holderLive) {
            setIsRecyclable(false)

            // Reloaded on every bind, so a reminder stored or removed elsewhere shows at the next
            // rebind. When the key is absent, an empty map means no programme has a reminder.
            epgReminderMap = if (Hawk.contains("EPG_REMINDER")) {
                (Hawk.get<Map<Int, Epg>?>("EPG_REMINDER") as HashMap<Int, Epg>)
            } else {
                hashMapOf()
            }
            binding.apply {
                txtViewTitle.text = mItem.title
                txtViewDescribe.text = mItem.longDescription
                // The label in txtViewEndTime shows the start time, formatted by
                // MovieUtils.splitFirstAllTime.
                txtViewEndTime.text = "زمان شروع: ${mItem.startTime?.let { MovieUtils.splitFirstAllTime(it) }}"

                imgShare.setOnClickListener {
                    onItemClickListener.onEpgShareItemClickListener(mItem)
                }
                imgInform.setOnClickListener {
                    // Passes whether this programme's id is already a key in the reminder map.
                    onItemClickListener.onEpgInformItemClickListener(mItem,epgReminderMap.containsKey(mItem.id))
                }

                root.setOnClickListener {
                    // Only programmes that have already started respond to a row tap. For example,
                    // with startTimeStamp 1000 a tap at current time 1500 fires, while a tap at
                    // 900 is ignored.
                    if (mItem.startTimeStamp < MovieUtils.getCurrentTimestamp()) {
                        onItemClickListener.onEpgItemClickListener(position, list)
                    }
                }
                // The live tag uses the adapter's currentTimeStamp, while the branches below
                // compare against MovieUtils.getCurrentTimestamp().
                putLiveTag(position,this, currentTimeStamp)
                // The share icon is reset to white first, and only the playing branch tints it
                // blue.
                imgShare.setColorFilter(context.resources.getColor(R.color.white))
                // A null hasAccess is treated like false and takes the gray no-access branch.
                if (hasAccess == true ) {
                    // The playing programme takes priority over the time checks, and it is the
                    // only case that shows the description.
                    if (mItem.id == playingEpgID) {
                        imgShare.setColorFilter(context.resources.getColor(R.color.background_blue))
                        cardViewLayout.setCardBackgroundColor(context.resources.getColor(R.color.colorPrimary))
                        txtViewTitle.setTextColor(context.resources.getColor(R.color.background_blue))
                        txtViewEndTime.setTextColor(context.resources.getColor(R.color.background_blue))
                        txtViewDescribe.setTextColor(context.resources.getColor(R.color.background_blue))
                        txtViewDescribe.visibility = View.VISIBLE
                        imgInform.visibility = View.GONE
                    } else if (mItem.startTimeStamp < MovieUtils.getCurrentTimestamp() && mItem.endTimeStamp < MovieUtils.getCurrentTimestamp()) {
                        txtViewDescribe.visibility = View.GONE
                        cardViewLayout.setCardBackgroundColor(context.resources.getColor(R.color.surface_2))
                        txtViewTitle.setTextColor(context.resources.getColor(R.color.white))
                        txtViewEndTime.setTextColor(context.resources.getColor(R.color.white))
                        txtViewDescribe.setTextColor(context.resources.getColor(R.color.white))
                        imgInform.visibility = View.GONE
                    }  else if (mItem.startTimeStamp > MovieUtils.getCurrentTimestamp() && mItem.endTimeStamp > MovieUtils.getCurrentTimestamp()) {
                        txtViewDescribe.visibility = View.GONE
                        txtViewTitle.setTextColor(context.resources.getColor(R.color.gray))
                        txtViewEndTime.setTextColor(context.resources.getColor(R.color.gray))
                        txtViewDescribe.setTextColor(context.resources.getColor(R.color.gray))
                        if (epgReminderMap.containsKey(mItem.id))
                            imgInform.setImageResource(R.drawable.ic_reminder_aio_select)
                        else
                            imgInform.setImageResource(R.drawable.ic_reminder_aio)
                        imgInform.visibility = View.VISIBLE
                    }
                } else {
                    // Without access every row is gray, with its description and reminder button
                    // hidden, whatever its time or playing state.
                    txtViewDescribe.visibility = View.GONE
                    txtViewTitle.setTextColor(context.resources.getColor(R.color.gray))
                    txtViewEndTime.setTextColor(context.resources.getColor(R.color.gray))
                    txtViewDescribe.setTextColor(context.resources.getColor(R.color.gray))
                    imgInform.visibility = View.GONE
                }
            }
        }
    }

    // Shows the live tag when the program is airing at the given time.
    private fun putLiveTag(
        position: Int,
        holder: EpgItemListBinding,
        currentTimeStamp: Long,
    ) {
        // Start is inclusive and end is exclusive. With start 100 and end 200, a current time of
        // 100 shows the tag and a current time of 200 hides it.
        if (list[position].startTimeStamp <= currentTimeStamp && list[position].endTimeStamp > currentTimeStamp) {
            Log.i("EpgLiveTag",list[position].title.toString())
            Log.i("EpgLiveTag","currentTime => $currentTimeStamp")
            Log.i("EpgLiveTag","startTime => ${list[position].startTimeStamp}")
            Log.i("EpgLiveTag","endTime => ${list[position].endTimeStamp}")
            holder.txtLive.visibility = View.VISIBLE
        } else {
            holder.txtLive.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolderEpgLive(var binding: EpgItemListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Row taps, share taps and reminder taps each go to their own callback.
     */
    interface OnItemClickListener {
        fun onEpgItemClickListener(position: Int, list: List<Epg>)
        fun onEpgShareItemClickListener(epg: Epg)
        fun onEpgInformItemClickListener(epg: Epg, reminderIsActive: Boolean)
    }
}

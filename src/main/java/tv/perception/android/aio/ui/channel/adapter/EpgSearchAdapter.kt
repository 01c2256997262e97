/*
 * Shows EPG search results as a paged RecyclerView list. setEpgList replaces the rows on page 1
 * and appends them on later pages. onBindViewHolder fills each row from an EpgSearch, splitting
 * startTime at its space into a date part and a time part. Future items are drawn gray and get no
 * click handler; other items are white and pass the clicked item to the listener given to the
 * constructor.
 */
package tv.perception.android.aio.ui.channel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.EpgSearchListBinding
import tv.perception.android.aio.models.response.EpgSearch

class EpgSearchAdapter(
    val context: Context,
    var onItemClickListener: ViewHolderEpgSearch.OnItemClickListener
) : RecyclerView.Adapter<ViewHolderEpgSearch>() {

    var list: MutableList<EpgSearch> = mutableListOf()

    /**
     * Page 1 copies epgList into a new list, and any other page appends to it, so 20 items on page
     * 1 and 20 on page 2 give 40 rows.
     */
    fun setEpgList(epgList: List<EpgSearch>, page: Int) {
        if (page == 1) {
            list = epgList.toMutableList()
        } else {
            list.addAll(epgList)
        }
        // Redraws every row, because the change can be either a replace or an append.
        notifyDataSetChanged()
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEpgSearch {
        val binding = EpgSearchListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderEpgSearch(binding)
    }

    override fun onBindViewHolder(holderLive: ViewHolderEpgSearch, position: Int) {
        val epg = list[position]
        holderLive.binding.apply {
            txtEpgTitle.text = epg.title
            txtEpgDate.text = epg.day + " " + reverseDate(epg)
            // startTime must contain a space; the text after the first space is shown as the time,
            // and a value without a space throws IndexOutOfBoundsException.
            txtEpgTime.text = epg.startTime.split(" ")[1]
            txtEpgChannel.text = epg.channel

            // Both branches set all colors, because a recycled row keeps the colors from its last
            // bind.
            if (epg.future) {
                txtEpgDate.setTextColor(context.resources.getColor(R.color.gray))
                txtEpgTime.setTextColor(context.resources.getColor(R.color.gray))
                txtEpgChannel.setTextColor(context.resources.getColor(R.color.gray))
                txtEpgTitle.setTextColor(context.resources.getColor(R.color.gray))
                // A recycled view may still carry the listener of a previously bound item
                root.setOnClickListener(null)
            } else {
                txtEpgDate.setTextColor(context.resources.getColor(R.color.white))
                txtEpgTime.setTextColor(context.resources.getColor(R.color.white))
                txtEpgChannel.setTextColor(context.resources.getColor(R.color.white))
                txtEpgTitle.setTextColor(context.resources.getColor(R.color.white))
                root.setOnClickListener {
                    // Reads list[position] when the click happens, so it gets whatever the list holds at
                    // that position then.
                    onItemClickListener.onEpgItemClickListener(list[position])
                }
            }
        }
    }

    // Reverses the dash-separated date part of the start time, e.g. yyyy-MM-dd becomes dd-MM-yyyy
    private fun reverseDate(item: EpgSearch): String {
        var date = ""
        // Each part is followed by a dash except the last, so a-b-c gives c-b-a, and a part with
        // no dash comes back unchanged.
        item.startTime.split(" ")[0].split("-").reversed().forEachIndexed { index, s ->
            date += s
            if (index != item.startTime.split(" ")[0].split("-").reversed().size - 1)
                date += "-"
        }
        return date
    }

    override fun getItemCount() = list.size
}

/*
 * Shows each Season as a row button whose background marks the selected season and whose text
 * comes from title_fa. A row tap reports its position to OnItemClickListener. selectSeason moves
 * the single selected flag and redraws every row so the backgrounds follow.
 */
package tv.perception.android.aio.ui.seriesDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.SeasonsListItemBinding
import tv.perception.android.aio.models.response.Season

class SeasonsAdapter(var list: List<Season>, var listener: OnItemClickListener) :
    RecyclerView.Adapter<SeasonsAdapter.SeasonsViewHolder>() {
    lateinit var context: Context


    class SeasonsViewHolder(val binding: SeasonsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonsViewHolder {
        val binding: SeasonsListItemBinding = SeasonsListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Set on each holder creation, so reading context before the first onCreateViewHolder call
        // throws.
        context = parent.context
        return SeasonsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SeasonsViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        if (item.selected) {
            binding.btnSeasonsNumber.setBackgroundResource(R.drawable.rounded_button_primary)
        } else {
            binding.btnSeasonsNumber.setBackgroundResource(R.drawable.rounded_button_white)
        }

        // Longer titles are shown as the season prefix plus their last two characters
        if (item.title_fa?.length!! >= 2) {
            // For a seven-character title, max(7 - 2, 0) = 5 keeps characters 5 and 6, and a
            // two-character title keeps all of it; title_fa must be non-null, or the length check
            // above throws.
            binding.btnSeasonsNumber.text =
                "فصل "+item.title_fa?.substring(max(item.title_fa!!.length - 2, 0))
        } else {
            binding.btnSeasonsNumber.text = item.title_fa
        }

        binding.root.setOnClickListener {
            // The bound position is captured here and passed back unchanged on tap.
            listener.onItemClick(position)
        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectSeason(position: Int) {
        // The flags are changed on the Season objects themselves, so every holder of this list
        // sees them.
        list.forEach {
            it.selected = false
        }
        // The position must be within the list's bounds.
        list[position].selected = true
        // A full redraw repaints both the old and the new selected rows.
        notifyDataSetChanged()
    }
}

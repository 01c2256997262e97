/*
 * Shows a row of day cards from a list of DaysModel. The selected day is kept in each model's
 * mutable selected flag, not in the adapter. setSelectedPosition rewrites the flags and rebinds
 * every row, and onBindViewHolder reads each flag to choose highlighted or plain colours.
 * getSelectedDayDate and getSelectedDayPosition read the first flagged model back. A tap only
 * reports the position and list to the listener and does not change the selection itself.
 */
package tv.perception.android.aio.ui.channel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.DaysItemListBinding
import tv.perception.android.aio.models.DaysModel

class DaysAdapter(val list: List<DaysModel>, var onItemClickListener: OnItemClickListener, val context: Context) :
    RecyclerView.Adapter<DaysAdapter.ViewHolderDays>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDays {
        return ViewHolderDays(
            DaysItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holderView: ViewHolderDays, position: Int) {
        val item = list[position]
        with(holderView) {
            binding.apply {
                setIsRecyclable(false)
                txtViewDayName.text = item.day
                txtViewDate.text = item.title
                // Selected cards get a colorPrimary background with background_blue text. Other
                // cards get surface_2 with a white day name and a gray date.
                if (item.selected) {
                    txtViewDayName.setTextColor(context.resources.getColor(R.color.background_blue))
                    txtViewDate.setTextColor(context.resources.getColor(R.color.background_blue))
                    cardView.setCardBackgroundColor(context.resources.getColor(R.color.colorPrimary))
                } else {
                    txtViewDayName.setTextColor(context.resources.getColor(R.color.white))
                    txtViewDate.setTextColor(context.resources.getColor(R.color.gray))
                    cardView.setCardBackgroundColor(context.resources.getColor(R.color.surface_2))
                }
                root.setOnClickListener {
                    onItemClickListener.onDaysItemClickListener(position,list)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Sets selected to true at position and false everywhere else, so at most one day is flagged,
     * and a position outside the list clears every flag. For example, with three days and position
     * 1 the flags become false, true, false.
     */
    fun setSelectedPosition(position: Int){
        list.forEachIndexed { index, daysModel ->
            daysModel.selected = index == position
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the date of the first flagged day, or an empty string when no day is flagged.
     */
    fun getSelectedDayDate(): String {
        list.forEach { daysModel ->
            if (daysModel.selected) {
                return daysModel.date
            }
        }
        return ""
    }
    /**
     * Index of the first flagged day, or -1 when no day is flagged.
     */
    fun getSelectedDayPosition(): Int {
        list.forEachIndexed { index, daysModel ->
            if (daysModel.selected) {
                return index
            }
        }
        return -1
    }



    class ViewHolderDays(var binding: DaysItemListBinding) : RecyclerView.ViewHolder(binding.root)

     interface OnItemClickListener {
        fun onDaysItemClickListener(position: Int,list:List<DaysModel>)
    }
}

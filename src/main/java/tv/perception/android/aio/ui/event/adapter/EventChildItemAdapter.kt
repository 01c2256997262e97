/*
 * Shows a list of items as rows with one highlighted choice, using each item's selected flag as
 * the source of the highlight. Binding reads the flag to pick the row background. A row click
 * notifies the listener, rewrites the flags so only the clicked index is selected, and rebinds the
 * old and new rows.
 */
package tv.perception.android.aio.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.EventChildItemListBinding
import tv.perception.android.aio.models.response.Item

class EventChildItemAdapter(
    var list: List<Item>,
    var context: Context,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<EventChildItemAdapter.ItemChapterViewHolder>() {

    /**
     * Index of the highlighted row, written in onBindViewHolder whenever a selected item binds. It
     * starts at 0, so until a selected row has bound, a click rebinds row 0 as the old selection.
     */
    var lastSelectedPosition = 0

    class ItemChapterViewHolder(val binding: EventChildItemListBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface OnItemClickListener {
        /**
         * click on chapter
         *
         * @param position position item
         */
        fun onItemChapterClick(item: Item, position: Int)
    }

    // setter listener
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemChapterViewHolder {
        val binding = EventChildItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ItemChapterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemChapterViewHolder, position: Int
    ) {
        val item: Item = list[position]
        holder.binding.apply {


            if (item.selected) {
                lastSelectedPosition = position
                cntLayoutItem.background = context.resources
                    .getDrawable(R.drawable.bg_gray_corner_round)
            } else {
                cntLayoutItem.background = context.resources
                    .getDrawable(R.drawable.bg_surface_2_corner_round)
            }

            txtViewTitle.text = item.fa


            // The position here is the bind-time index captured in the lambda, and it is the index
            // both reported to the listener and selected.
            root.setOnClickListener {
                listener.onItemChapterClick(item, position)
                updateColorItems(position)
            }


        }
    }

    fun updateColorItems(position: Int) {
        changeSelectedItem(position)
        // This runs while lastSelectedPosition still holds the previous selection. For example,
        // with row 2 selected, a click on row 5 rebinds row 2 (now unselected) and row 5, and row
        // 5's bind then sets lastSelectedPosition to 5.
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(position)
    }

    private fun changeSelectedItem(position: Int) {
        for (i in list.indices) {
            list[i].selected = i == position
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}

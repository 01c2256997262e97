/*
 * Shows a row of category titles from a list of SecondData, giving the selected one a highlight
 * color and an underline, and reports taps to a listener. onCreateViewHolder inflates the item
 * binding and stores the parent's context, which onBindViewHolder later reads to fetch colors. For
 * this reason, binding relies on at least one holder having been created first. Each bind writes
 * the category's nameFa, picks the colors and underline from the selected flag, and attaches a
 * click handler that passes on the item and its position.
 */
package tv.perception.android.aio.ui.main.categoryItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ItemCategoryTitleBinding
import tv.perception.android.aio.models.response.SecondData

class CategoryTitleAdapter(
    var list: List<SecondData>,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<CategoryTitleAdapter.TitleViewHolder>() {
    /**
     * This is assigned on every onCreateViewHolder call. Because it is lateinit, reading it before
     * any holder has been created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding =
            ItemCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        context = parent.context
        return TitleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val data = list[position]
        holder.binding.textViewUserName.text = data.category!!.nameFa
        // Both category and selected must be non-null, or the !! operators throw during binding. A
        // true value gives the select color and a visible underline; false gives the unselect
        // color and removes the underline from layout with GONE.
        if (data.selected!!) {
            holder.binding.textViewUserName.setTextColor(
                context.resources.getColor(R.color.item_selector_button_textcolor_select)
            )
            holder.binding.underline.visibility = View.VISIBLE
        } else {
            holder.binding.textViewUserName.setTextColor(
                context.resources.getColor(R.color.item_selector_button_textcolor_unselect)
            )
            holder.binding.underline.visibility = View.GONE
        }

        // A new listener replaces the old one on every bind, so a recycled holder reports only the
        // item it is now showing.
        holder.binding.textViewUserName.setOnClickListener {
            listener.onTitleClick(data, position)
        }

    }

    class TitleViewHolder(var binding: ItemCategoryTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onTitleClick(categoryData: SecondData, position: Int)
    }

    /**
     * This replaces the constructor's listener. Handlers that are already attached pick up the new
     * one, because the click lambda reads the field only when a tap happens.
     */
    fun setOnItemClickListener(mlistener: OnItemClickListener) {
        this.listener = mlistener
    }

}

/*
 * Lists subtitle font sizes as radio buttons. Each button is labelled with a SizeResponse name and
 * checked from its selected flag. A click passes the position and binding to OnItemClickListener.
 * The adapter never changes the selected flags itself, so keeping a single choice depends on the
 * caller updating the list and rebinding.
 */
package tv.perception.android.aio.ui.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.RadioButtonListItemsBinding
import tv.perception.android.aio.models.response.utility.SizeResponse

class SubtitlesFontAdapter(var list: List<SizeResponse>,
                           var listener: OnItemClickListener)
    : RecyclerView.Adapter<SubtitlesFontAdapter.SubtitlesFontViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitlesFontViewHolder {
        val binding =
            RadioButtonListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return SubtitlesFontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubtitlesFontViewHolder, position: Int) {
        val data = list[position]
        // Holders are kept out of the recycled pool, so a checked state is never carried over to
        // another row.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            // The click is attached to the radio button rather than the row, so only taps on the
            // button report a position.
            rb.setOnClickListener { listener.onRadioBtnFontClickListener(position, this) }
            rb.text = data.name
            // The checked state comes only from the data on each bind, so it reflects selected
            // until the list changes and is rebound.
            rb.isChecked = data.selected
        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    interface OnItemClickListener {
        fun onRadioBtnFontClickListener(position: Int, binding: RadioButtonListItemsBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SubtitlesFontViewHolder(val binding: RadioButtonListItemsBinding)
        : RecyclerView.ViewHolder(binding.root)
}

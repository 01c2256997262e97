/*
 * Lists subtitle styles as radio buttons that preview each style. Each StyleResponse supplies a
 * name, a selected flag, and text and background color strings that are applied to its own button.
 * A click passes the position and binding to OnItemClickListener. Selection changes are left to
 * the caller, which updates the list and rebinds.
 */
package tv.perception.android.aio.ui.profile.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.RadioButtonListItemsBinding
import tv.perception.android.aio.models.response.utility.StyleResponse

class SubtitlesStyleAdapter(var list: List<StyleResponse>,
                            var listener: OnItemClickListener)
    : RecyclerView.Adapter<SubtitlesStyleAdapter.SubtitlesStyleViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitlesStyleViewHolder {
        val binding =
            RadioButtonListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return SubtitlesStyleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubtitlesStyleViewHolder, position: Int) {
        val data = list[position]
        // Views are never reused across positions, so one row's custom colors cannot appear on
        // another row.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            rb.setOnClickListener { listener.onRadioBtnStyleClickListener(position, this) }
            rb.text = data.name
            rb.isChecked = data.selected
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FFFFFF" gives
            // white. A string it cannot parse throws during binding.
            rb.setTextColor(Color.parseColor(data.textColor))
            // The background color fills the whole radio button view, which shows the caption
            // against its style's backdrop.
            rb.setBackgroundColor(Color.parseColor(data.backGroundTextColor))
        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    interface OnItemClickListener {
        fun onRadioBtnStyleClickListener(position: Int, binding: RadioButtonListItemsBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SubtitlesStyleViewHolder(val binding: RadioButtonListItemsBinding)
        : RecyclerView.ViewHolder(binding.root)
}

/*
 * Adapter for the quality checkboxes that keeps one box selected at a time. Each holder it binds
 * is remembered. When any box changes, the adapter unchecks every remembered box, restores the
 * changed box's state and records that row as selectedPosition.
 */
package tv.perception.android.aio.ui.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.QualityDownloadListItemBinding

class DownloadQualityListAdapter(val list: List<String>) :
    RecyclerView.Adapter<DownloadQualityListAdapter.ViewHolder>() {
    /**
     * A holder is added only once, because recycled holders are bound again and the contains check
     * skips them.
     */
    var holderList: MutableList<ViewHolder> = mutableListOf()
    var selectedPosition: Int = -1

    inner class ViewHolder(var binding: QualityDownloadListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            QualityDownloadListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        if (!holderList.contains(holder)) {
            holderList.add(holder)
        }
        holder.binding.apply {
            // The label is a fixed prefix followed by the option text.
            checkBoxQuality.text = "کیفیت $item"
            checkBoxQuality.setOnCheckedChangeListener { compoundButton, isChecked ->
                unCheckOtherOptions()
                compoundButton.isChecked = isChecked
                selectedPosition = position
            }
        }

    }

    private fun unCheckOtherOptions() {
        holderList.forEach {

            it.binding.checkBoxQuality.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}

/*
 * Holds the view binding for one EPG search row and declares the callback the adapter calls with
 * the clicked EpgSearch.
 */
package tv.perception.android.aio.ui.channel.adapter

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.EpgSearchListBinding
import tv.perception.android.aio.models.response.EpgSearch

class ViewHolderEpgSearch(var binding: EpgSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
    interface OnItemClickListener {
        fun onEpgItemClickListener(epg: EpgSearch)
    }
}

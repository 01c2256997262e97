/*
 * Wires one season row's radio button so a click hands the row's position and the full season list
 * to the listener.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Season

class ViewHolderSeason(
    itemView: View,
    var onItemClickListener: OnItemClickListener,
    var list: List<Season>
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var radioButton: RadioButton = itemView.findViewById(R.id.rb_voices)

    init {
        radioButton.setOnClickListener(this)
    }

    interface OnItemClickListener {
        fun onSeasonItemClickListener(position: Int, list: List<Season>) {}
    }

    override fun onClick(v: View?) {
        // No view id is checked here; only the radio button registers this handler, in init.
        onItemClickListener.onSeasonItemClickListener(adapterPosition, list)
    }

}

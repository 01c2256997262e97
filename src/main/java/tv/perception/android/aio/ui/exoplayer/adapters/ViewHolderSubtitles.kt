/*
 * Wires one subtitle row's radio button so a click passes the row's current position and the full
 * subtitle list to the listener, which looks up the picked subtitle.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Subtitle

class ViewHolderSubtitles(
    itemView: View,
    var onItemClickListener: OnItemClickListener,
    var list: List<Subtitle>
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var radioButton: RadioButton = itemView.findViewById(R.id.rb_voices)

    init {
        radioButton.setOnClickListener(this)
    }

    interface OnItemClickListener {
        /**
         * The body is empty by default, so an implementer that does not override it ignores
         * subtitle clicks.
         */
        fun onSubtitlesItemClickListener(position: Int, list: List<Subtitle>) {}
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rb_voices -> {
                onItemClickListener.onSubtitlesItemClickListener(adapterPosition, list)
            }
        }
    }

}

/*
 * Lists the stream's qualities as radio-button rows and checks the row whose isSelected is true.
 * Each ViewHolderQualities gets the click listener and the list.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Quality

class QualitiesAdapter(val list: List<Quality>, var onItemClickListener: ViewHolderQualities.OnItemClickListener) :
    RecyclerView.Adapter<ViewHolderQualities>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderQualities {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.setting_player_list_items, parent, false)
        return ViewHolderQualities(view, onItemClickListener, list)
    }

    override fun onBindViewHolder(holder: ViewHolderQualities, position: Int) {
        // With only one quality there is no choice, so the button is disabled.
        if (list.size == 1) {
            holder.radioButton.isEnabled = false
        }

        // The value Auto gets a fixed local label with leading spaces. Any other quality string is
        // shown as received.
        holder.radioButton.text =
            if (list[position].quality == "Auto") "  اتوماتیک" else list[position].quality
        holder.radioButton.isChecked = list[position].isSelected

    }

    override fun getItemCount(): Int {
        return list.size
    }
}

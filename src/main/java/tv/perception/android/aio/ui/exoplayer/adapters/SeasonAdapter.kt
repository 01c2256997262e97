/*
 * Lists seasons as radio buttons labelled by their one-based position, so the first season reads 1
 * and the third reads 3. It checks whichever Season has selected set. Each ViewHolderSeason
 * receives the listener and the list.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Season

class SeasonAdapter(
    var list: List<Season>, var onItemClickListener: ViewHolderSeason.OnItemClickListener
) : RecyclerView.Adapter<ViewHolderSeason>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSeason {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.series_player_list_items, parent, false)
        return ViewHolderSeason(view, onItemClickListener, list)
    }

    override fun onBindViewHolder(holder: ViewHolderSeason, position: Int) {
        holder.radioButton.text = (position + 1).toString()
        holder.radioButton.isChecked = list[position].selected
    }

    /**
     * Item ids are just positions, so they identify rows only while the list order stays the same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Lists subtitle tracks as radio-button rows and checks the one marked selected. Each row is named
 * by MovieUtils' conversion of its lang. Each ViewHolderSubtitles receives the listener and the
 * list.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Subtitle
import tv.perception.android.aio.utils.MovieUtils

class SubtitlesAdapter(
    val list: List<Subtitle>,
    var onItemClickListener: ViewHolderSubtitles.OnItemClickListener
) : RecyclerView.Adapter<ViewHolderSubtitles>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSubtitles {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.setting_player_list_items, parent, false)
        return ViewHolderSubtitles(view, onItemClickListener, list)
    }

    override fun onBindViewHolder(holder: ViewHolderSubtitles, position: Int) {
        if (list.size == 1) {
            holder.radioButton.isEnabled = false
        }

        // lang is converted even for the off entry, so it must be non-null on every item. An entry
        // whose url equals No Subtitles then has its text replaced by a fixed off label.
        holder.radioButton.text = MovieUtils.convertLanguageToCountryName(list[position].lang!!)
        if (list[position].url == "No Subtitles") {
            holder.radioButton.text = "خاموش"
        }

        holder.radioButton.isChecked = list[position].selected


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

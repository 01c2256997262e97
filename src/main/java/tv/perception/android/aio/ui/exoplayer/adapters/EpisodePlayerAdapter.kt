/*
 * Shows episodes as poster tiles numbered from one and highlights the tile whose id equals
 * moviePlayingID. Each holder receives the full list and the click listener, so a tap reports its
 * position and the list back to the caller. MovieUtils builds each poster path from the item id
 * and a series or movies kind chosen by isSeries.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.utils.MovieUtils

class EpisodePlayerAdapter(
    val context: Context, val list: List<MovieDetailResponse>,
    var onEpisodesClickListener: ViewHolderPlayerEpisodes.OnEpisodeClickListener,
    var moviePlayingID: Int
) : RecyclerView.Adapter<ViewHolderPlayerEpisodes>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPlayerEpisodes {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.episode_player_list_item, parent, false)
        return ViewHolderPlayerEpisodes(view, list, onEpisodesClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderPlayerEpisodes, position: Int) {

        // isSeries must be non-null. True picks the series image path and false picks the movies
        // one.
        val chooseItem: String = if (list[position].isSeries!!) {
            "series"
        } else {
            "movies"
        }

        MovieUtils.setGlideWithoutCenterCrop(
            MovieUtils.getConvertedImagePosterPath(
                context, list[position].id.toString(),
                chooseItem
            ), holder.imgEpisode
        )

        // The number comes from list order, not from any episode field: position 0 shows 1 and
        // position 4 shows 5.
        holder.txtEpisode.text = " قسمت ${position + 1}"

        holder.setIsRecyclable(false)
        // Both branches set the background and the text colour, so a rebound row never keeps the
        // previous item's highlight.
        if (list[position].id == moviePlayingID) {
            holder.itemView.background =
                context.resources.getDrawable(R.color.colorPrimary)
            holder.txtEpisode.setTextColor(context.resources.getColor(R.color.background_blue))
        } else {
            holder.itemView.background =
                context.resources.getDrawable(R.color.surface_3)
            holder.txtEpisode.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Binds one episode tile's views. A tap anywhere on the row becomes a callback carrying the row's
 * adapter position and the full episode list.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.MovieDetailResponse

class ViewHolderPlayerEpisodes(
    itemView: View, val epizodlist: List<MovieDetailResponse>,
    var onEpisodesClickListener: OnEpisodeClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var imgEpisode: ImageView = itemView.findViewById(R.id.img_episode)
    var txtEpisode: TextView = itemView.findViewById(R.id.txt_episode)
    var imgPlay: ImageView = itemView.findViewById(R.id.img_play)

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * adapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed, so a
     * listener must check it before indexing the list.
     */
    override fun onClick(v: View?) {
        onEpisodesClickListener.onEpisodeItemClickListener(adapterPosition, epizodlist)
    }

    /**
     * The empty default body lets an implementer ignore taps without overriding the method.
     */
    interface OnEpisodeClickListener {
        fun onEpisodeItemClickListener(position: Int, list: List<MovieDetailResponse>) {

        }
    }
}

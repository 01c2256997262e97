/*
 * Renders episode rows in one of two layouts chosen by userCoverEpisodes. That flag decides both
 * which binding onCreateViewHolder inflates and which branch onBindViewHolder reads, and the two
 * must agree because each holder initialises only one of its lateinit bindings. Binding sets
 * download visibility, the title, the length text, watch progress and the poster image, and it
 * wires taps to the OnItemClickListener. context is captured when a view holder is created and is
 * used later by the image path helpers. updateList replaces the data and redraws every row.
 */
package tv.perception.android.aio.ui.seriesDetails.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import tv.perception.android.aio.databinding.EpisodeListItemCoverDesktopBinding
import tv.perception.android.aio.databinding.EpisodesListItemBinding
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.utils.MovieUtils

/**
 * useTitle picks the episode's own title over a numbered label, and seriesID supplies the shared
 * cover image when an episode has none.
 */
class EpisodesAdapter(val useTitle: Boolean, val userCoverEpisodes: Boolean, val seriesID: Int, var list: List<MovieDetailResponse>, var listener: OnItemClickListener) :
    RecyclerView.Adapter<EpisodesAdapter.EpisodesViewHolder>() {
    /**
     * startFromTop is true when more than 90% of the episode was watched; onDownloadClick receives
     * whichever binding the row uses.
     */
    interface OnItemClickListener {
        fun onItemClick(episode: MovieDetailResponse, position: Int, startFromTop: Boolean)
        fun onDownloadClick(episode: MovieDetailResponse, position: Int, binding: ViewBinding)
    }

    /**
     * Assigned in onCreateViewHolder, so it is set before any bind reads it.
     */
    lateinit var context: Context;
    /**
     * Each secondary constructor initialises only its matching binding, so reading the other
     * property throws UninitializedPropertyAccessException.
     */
    inner class EpisodesViewHolder : RecyclerView.ViewHolder {
        lateinit var episodeListItemBinding: EpisodesListItemBinding
        lateinit var episodeListItemCoverDesktopBinding: EpisodeListItemCoverDesktopBinding
        constructor(root: View) : super(root)
        constructor(binding: EpisodesListItemBinding) : this(binding.root) {
            episodeListItemBinding = binding
        }

        constructor(episodeBinding: EpisodeListItemCoverDesktopBinding) : this(episodeBinding.root) {
            episodeListItemCoverDesktopBinding = episodeBinding
        }
    }

    /**
     * Click lambdas read the listener property when tapped, so a replacement here also applies to
     * rows that are already bound.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * viewType is ignored, so every row uses the layout fixed by userCoverEpisodes for the
     * adapter's lifetime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesViewHolder {
        context = parent.context
        val holder: EpisodesViewHolder
        if(userCoverEpisodes){
            val binding = EpisodeListItemCoverDesktopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = EpisodesViewHolder(binding)
        } else{
            val binding = EpisodesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = EpisodesViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: EpisodesViewHolder, position: Int) {
        val item = list[position]
        val titleFa = item.titleFa
        val movieLength = item.movieLength
        val userWatchedLastSecond = item.userWatchedLastSecond
        val hasAccess = item.hasAccess
        val canDownload = item.canDownload
        val packageType = item.packageType
        val hasCover = item.hasCover
        val id = item.id
        // isSeries is force-unwrapped, so a null value throws NullPointerException; the resulting
        // word is the path segment for the poster in the plain layout.
        val episodeLink = if (item.isSeries!!) {
            "series"
        } else {
            "movies"
        }

        // Stays 0 when the length or watched position is missing, so a tap then passes false for
        // startFromTop.
        var ProgressPercent = 0
        if (userCoverEpisodes){
            val itemBinding = holder.episodeListItemCoverDesktopBinding

            // The download icon shows only when both flags are true and packageType is neither 3
            // nor 4; INVISIBLE keeps the icon's space in the row.
            if (canDownload == true && hasAccess == true) {
                if (packageType == 3 || packageType == 4) {
                    itemBinding.imgViewDownload.visibility = View.INVISIBLE
                } else {
                    itemBinding.imgViewDownload.visibility = View.VISIBLE
                }
            } else {
                itemBinding.imgViewDownload.visibility = View.INVISIBLE
            }
            if (useTitle)
                itemBinding.txtTitleSeries.text = titleFa
            else itemBinding.txtTitleSeries.text ="قسمت "+(position + 1)
            // Splits the length into quotient and remainder by 60 without zero padding: 125
            // becomes "2:5".
            movieLength?.let { it1 ->
                itemBinding.txtEpisodeLength.text = it1.div(60)
                    .toString() + ":" + it1.rem(60)
            }
            // Integer percentage, and the zero check avoids division by zero: 1000 of 1200 gives
            // 83 and shows the bar, while 1100 of 1200 gives 91 and shows the tick instead.
            if (movieLength != null && userWatchedLastSecond != null && movieLength != 0) {
                ProgressPercent = userWatchedLastSecond * 100 / movieLength
                itemBinding.seekBarWatchHistory.progress = ProgressPercent
                if (ProgressPercent > 90) {
                    itemBinding.seekBarWatchHistory.visibility = View.GONE
                    itemBinding.imgTick.visibility = View.VISIBLE
                } else {
                    itemBinding.seekBarWatchHistory.visibility = View.VISIBLE
                    itemBinding.imgTick.visibility = View.GONE
                }
            } else {
                itemBinding.seekBarWatchHistory.visibility = View.GONE
                itemBinding.imgTick.visibility = View.GONE
            }
            // With a cover, the image comes from the episode id with flag true; otherwise it comes
            // from the series id with false, so every coverless episode shows the same image.
            if (hasCover == true)
            {
                MovieUtils.setGlide(MovieUtils.getEpisodeCoverAssets(context,id.toString(), true),itemBinding.imgPoster)
                Log.i("debugtag", MovieUtils.getEpisodeCoverAssets(context, id.toString(), true)+"1")
            }
            else
            {
                Log.i("debugtag", MovieUtils.getEpisodeCoverAssets(context, seriesID.toString(), false)+"2")
                MovieUtils.setGlide(MovieUtils.getEpisodeCoverAssets(context, seriesID.toString(), false),itemBinding.imgPoster)
            }

            itemBinding.root.setOnClickListener {
                listener.onItemClick(item, position, ProgressPercent > 90)
            }
            itemBinding.imgViewDownload.setOnClickListener {
                listener.onDownloadClick(item, position, itemBinding)
            }
            // The watch-history bar is display-only, so touches are swallowed
            itemBinding.seekBarWatchHistory.setOnTouchListener(View.OnTouchListener { _, _ -> true })
        } else {
            // The plain layout repeats the cover branch's rules for download, title, length and
            // progress, so a change to one branch has to be mirrored in the other.
            val itemBinding = holder.episodeListItemBinding
            if (canDownload == true && hasAccess == true) {
                if (packageType == 3 || packageType == 4) {
                    itemBinding.imgViewDownload.visibility = View.INVISIBLE
                } else {
                    itemBinding.imgViewDownload.visibility = View.VISIBLE
                }
            } else {
                itemBinding.imgViewDownload.visibility = View.INVISIBLE
            }
            if (useTitle)
                itemBinding.txtTitleSeries.text = titleFa
            else itemBinding.txtTitleSeries.text ="قسمت "+(position + 1)
            movieLength?.let { it1 ->
                itemBinding.txtEpisodeLength.text = it1.div(60)
                    .toString() + ":" + it1.rem(60)
            }
            if (movieLength != null && userWatchedLastSecond != null && movieLength != 0) {
                ProgressPercent = userWatchedLastSecond * 100 / movieLength
                itemBinding.seekBarWatchHistory.progress = ProgressPercent
                if (ProgressPercent > 90) {
                    itemBinding.seekBarWatchHistory.visibility = View.GONE
                    itemBinding.imgTick.visibility = View.VISIBLE
                } else {
                    itemBinding.seekBarWatchHistory.visibility = View.VISIBLE
                    itemBinding.imgTick.visibility = View.GONE
                }
            } else {
                itemBinding.seekBarWatchHistory.visibility = View.GONE
                itemBinding.imgTick.visibility = View.GONE
            }
            // In this layout the poster always comes from the episode id and episodeLink, with no
            // hasCover check.
            Log.i("debugtag", MovieUtils.getConvertedImagePosterPath(context, id.toString(), episodeLink)+"3")
            MovieUtils.setGlide(MovieUtils.getConvertedImagePosterPath(context, id.toString(), episodeLink),itemBinding.imgPoster)
            itemBinding.root.setOnClickListener {
                listener.onItemClick(item, position, ProgressPercent > 90)
            }
            itemBinding.imgViewDownload.setOnClickListener {
                listener.onDownloadClick(item, position, itemBinding)
            }
            itemBinding.seekBarWatchHistory.setOnTouchListener(View.OnTouchListener { _, _ -> true })
        }
    }

    /**
     * Null and empty input both become an empty list, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun updateList(episodes: List<MovieDetailResponse>?) {
        list = if (episodes.isNullOrEmpty())
            emptyList()
        else episodes
        notifyDataSetChanged()
    }
}

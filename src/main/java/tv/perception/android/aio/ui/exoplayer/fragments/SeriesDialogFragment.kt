/*
 * Shows a centered dialog over the player that lists a series' seasons and the episodes of the
 * selected season. The series, season index and playing episode ID live in the fragment arguments.
 * On view creation it binds two recycler views, marks the stored season as selected and fills the
 * episode list for that season. Tapping a season stores the new index, rebuilds the episode
 * adapter and redraws the season list. Tapping an episode starts a new PlayerActivity for it from
 * second zero and finishes the current activity.
 */
package tv.perception.android.aio.ui.exoplayer.fragments

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.Season
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.ui.exoplayer.adapters.EpisodePlayerAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.SeasonAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderPlayerEpisodes
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderSeason
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

@AndroidEntryPoint
class SeriesDialogFragment() : Hilt_SeriesDialogFragment(), ViewHolderSeason.OnItemClickListener,
    ViewHolderPlayerEpisodes.OnEpisodeClickListener {

    /**
     * Writes the three values into the arguments bundle; the framework re-creates the fragment
     * through the empty primary constructor, and the getters below then read the values back from
     * that bundle.
     */
    constructor(seriesDetailResponse: SeriesDetailResponse, seasonIndex: Int, moviePlayingID: Int) : this() {
        arguments = bundleOf(
            "seriesDetailResponse" to seriesDetailResponse,
            "seasonIndex" to seasonIndex,
            "moviePlayingID" to moviePlayingID
        )
    }

    // Kept in the arguments, so a list the system re-creates after a rotation or a process
    // restore shows the same series, season and playing episode.
    val seriesDetailResponse get() = requireArguments().getSerializable("seriesDetailResponse") as SeriesDetailResponse
    /**
     * The setter writes straight into the arguments, so a season picked in the dialog is what a
     * re-created fragment opens on; the value is used as an index into seasons and must be within
     * its range.
     */
    var seasonIndex: Int
        get() = requireArguments().getInt("seasonIndex")
        set(value) = requireArguments().putInt("seasonIndex", value)
    /**
     * Overwritten on each episode tap and handed to EpisodePlayerAdapter when the episode list is
     * built.
     */
    var moviePlayingID: Int
        get() = requireArguments().getInt("moviePlayingID")
        set(value) = requireArguments().putInt("moviePlayingID", value)

    private lateinit var seasonAdapter: SeasonAdapter
    private lateinit var episodesAdapter: EpisodePlayerAdapter
    private var callBackSetting: CallBackSetting? = null
    private lateinit var seasonsRecyclerView: RecyclerView
    private lateinit var episodesRecyclerView: RecyclerView
    private var mSeasonsList: List<Season> = ArrayList()
    private var mEpisodesList: List<MovieDetailResponse> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.player_custom_series, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null when the host activity does not implement CallBackSetting.
        if (activity is CallBackSetting) {
            callBackSetting = activity as CallBackSetting
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(view)
        initSeasonVerticalGridView(seriesDetailResponse)
        initEpisodesVerticalGridView(seriesDetailResponse)
    }

    private fun initSeasonVerticalGridView(seriesDetailResponse: SeriesDetailResponse) {
        // A null seasons list throws here. All flags are cleared first so that only the season at
        // seasonIndex is marked, since the Season objects from the arguments may carry flags from
        // an earlier use.
        mSeasonsList = seriesDetailResponse.seasons!!
        val size: Int = mSeasonsList.size
        for (i in 0 until size) {
            mSeasonsList[i].selected = false
        }
        mSeasonsList[seasonIndex].selected = true
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(activity)
        seasonsRecyclerView.setLayoutManager(linearLayoutManager)
        seasonsRecyclerView.setHasFixedSize(true)
        seasonsRecyclerView.setNestedScrollingEnabled(false)
        seasonAdapter = SeasonAdapter(mSeasonsList, this)
        // setHasStableIds may only be called while the adapter has no observers, which holds for
        // the adapter just created.
        if (!seasonAdapter.hasObservers()) {
            seasonAdapter.setHasStableIds(true)
        }
        seasonsRecyclerView.setAdapter(seasonAdapter)
    }

    private fun initEpisodesVerticalGridView(seriesDetailResponse: SeriesDetailResponse) {
        // If the season or its episodes are null, the cast of null throws.
        mEpisodesList =
            seriesDetailResponse.seasons?.get(seasonIndex)?.episodes as MutableList<MovieDetailResponse>
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(activity)
        episodesRecyclerView.setLayoutManager(linearLayoutManager)
        episodesRecyclerView.setHasFixedSize(true)
        episodesRecyclerView.setNestedScrollingEnabled(false)
        // This method runs again on every season tap, so the check keeps the spacing decoration
        // from being stacked more than once.
        if (episodesRecyclerView.itemDecorationCount == 0) {
            episodesRecyclerView.addItemDecoration(SpacesItemDecoration(0, 10))
        }
        // A fresh adapter replaces the previous one on each call rather than updating its data.
        episodesAdapter = EpisodePlayerAdapter(
            context!!, mEpisodesList,
            this, moviePlayingID
        )
        if (!episodesAdapter.hasObservers()) {
            episodesAdapter.setHasStableIds(true)
        }
        episodesRecyclerView.setAdapter(episodesAdapter)
    }

    override fun onEpisodeItemClickListener(position: Int, list: List<MovieDetailResponse>) {
        // The id passed on is read from the current season's episodes at the same position, which
        // matches the tapped list because that list came from the same season.
        moviePlayingID = list[position].id
        this.goToPlayer(
            position,
            seriesDetailResponse.seasons!![seasonIndex].episodes!![position].id!!,
            0, seriesDetailResponse
        )
        // Finishing after startActivity leaves the new player, with its own copy of this series,
        // in place of the current one.
        requireActivity().finish()
    }

    private fun goToPlayer(
        position: Int,
        movieId: Int, LastSec: Int, seriesDetailResponse: SeriesDetailResponse
    ) {
        MovieUtils.hideLoading(requireActivity())
        val intent = Intent(requireActivity(), PlayerActivity::class.java)
        intent.putExtra("movieId", movieId)
        intent.putExtra("HAS_SERIES", "yes")
        intent.putExtra("LAST_SEC", LastSec)
        // The whole series travels as a Serializable extra so the new player can rebuild this
        // dialog.
        intent.putExtra("SINGLE_SERIES", seriesDetailResponse)
        intent.putExtra("EPISODES_POSITION", position)
        intent.putExtra("SEASON_POSITION", seasonIndex)
        requireActivity().startActivity(intent)
    }

    /**
     * seasonIndex must be updated before the episode list is rebuilt, because
     * initEpisodesVerticalGridView reads the index from the arguments.
     */
    override fun onSeasonItemClickListener(position: Int, list: List<Season>) {
        seasonIndex = position
        initEpisodesVerticalGridView(seriesDetailResponse)
        // The list here is mSeasonsList held by the adapter, so clearing and then setting the flag
        // leaves exactly one season marked before the full redraw.
        resetAllCheck(list)
        list[position].selected = true
        seasonAdapter.notifyDataSetChanged()
        seasonsRecyclerView.scrollToPosition(position)
    }

    private fun resetAllCheck(list: List<Season>) {
        val size: Int = list.size
        for (i in 0 until size) {
            list[i].selected = false
        }
    }

    private fun bind(view: View) {
        seasonsRecyclerView = view.findViewById(R.id.vgv_seasons)
        episodesRecyclerView = view.findViewById(R.id.vgv_episodes)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        val width = size.x
        val height = size.y
        // The window takes 70% of the display in each direction; on a 1920x1080 display that is
        // 1344x756. This runs on every resume, so the size is applied again after the dialog comes
        // back.
        window?.setLayout((width * 0.7).roundToInt(), (height * 0.7).roundToInt())
        window?.setGravity(Gravity.CENTER)
    }
}

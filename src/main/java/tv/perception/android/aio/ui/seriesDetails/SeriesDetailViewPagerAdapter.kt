package tv.perception.android.aio.ui.seriesDetails

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.comment.CommentFragment
import tv.perception.android.aio.ui.movieDetails.CastMovieListFragment

/**
 * Builds four tabs: 0 comments, 1 cast, 2 details, 3 episodes. Each fragment is created once and
 * reused afterwards.
 */
class SeriesDetailViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    var seriesDetailResponse: SeriesDetailResponse
) : FragmentPagerAdapter(supportFragmentManager) {

    lateinit var detailsListFragment: SeriesDetailsFragment
    lateinit var castMovieListFragment: CastMovieListFragment
    lateinit var episodeListFragment: EpisodeListFragment
    lateinit var commentFragment: CommentFragment

    /**
     * This must match the branches in getItem; any position outside 0 to 3 gets an empty Fragment.
     */
    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                if (!::commentFragment.isInitialized) {
                    val id = seriesDetailResponse.id
                    // The series id must be non-null here, or this throws.
                    commentFragment = CommentFragment(id!!, "series")
                }
                commentFragment
            }

            1 -> {
                if (!::castMovieListFragment.isInitialized) {
                    castMovieListFragment =
                        CastMovieListFragment(seriesDetailResponse.casts)
                }
                castMovieListFragment
            }

            2 -> {
                if (!::detailsListFragment.isInitialized) {
                    detailsListFragment = SeriesDetailsFragment(seriesDetailResponse)
                }
                detailsListFragment
            }

            3 -> {
                if (!::episodeListFragment.isInitialized) {
                    episodeListFragment = EpisodeListFragment(seriesDetailResponse)
                }
                episodeListFragment
            }

            else -> {
                Fragment()
            }
        }
    }

    /**
     * After a rotation or a process restore the pager takes the episode tab the system made again
     * instead of calling getItem(3), so it is kept here too.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is EpisodeListFragment) episodeListFragment = fragment
        return fragment
    }

    /**
     * This only updates the episode tab. The pager must have made or taken it first, because the
     * lateinit field throws if it is read before it is set.
     */
    fun updateSeriesDetailResponse(seriesDetailResponse: SeriesDetailResponse) {
        episodeListFragment.seriesDetailResponse = seriesDetailResponse
    }

}

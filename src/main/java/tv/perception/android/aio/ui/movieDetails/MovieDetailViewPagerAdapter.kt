/*
 * Supplies the four tabs of the movie detail pager, each built from the one MovieDetailResponse
 * held by the adapter; only the visible tab is resumed.
 */
package tv.perception.android.aio.ui.movieDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.ui.comment.CommentFragment
import tv.perception.android.aio.ui.details.DetailsFragment

class MovieDetailViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    var movieDetailResponse: MovieDetailResponse
) :
    FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return 4
    }

    /**
     * Positions 0 to 3 give comments, cast, similar movies and details; the empty Fragment is only
     * reached for positions outside the count of 4.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CommentFragment(movieDetailResponse.id, "movie")
            1 -> CastMovieListFragment(movieDetailResponse.casts)
            2 -> SimilarMoviesFragment(movieDetailResponse.id)
            3 -> DetailsFragment(movieDetailResponse)
            else -> Fragment()
        }
    }

}

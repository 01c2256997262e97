/*
 * Supplies the five pages of the search pager, in the order channels, EPG, movies, series and
 * cast. Each page's fragment is built once and kept in a field, so a later request for the same
 * position returns that instance. Every page gets the shared search field, and the movie and
 * series pages also get the filter and order buttons, so the host must assign those three
 * properties before the pager asks for any page.
 */
package tv.perception.android.aio.ui.main.search

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchViewpagerAdapter(fa: Fragment): FragmentStateAdapter(fa) {

    /**
     * Holds one cached page per position; each is null until createFragment first reaches that
     * position and is then kept for the adapter's lifetime.
     */
    private var channelListFragment: ChannelListFragment? = null
    private var epgListFragment: EpgListFragment? = null
    private var movieListFragment: MovieListFragment? = null
    private var seriesListFragment: SeriesListFragment? = null
    private var castListFragment: CastSearchListFragment? = null

    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        lateinit var fragment: Fragment
        when (position) {
            0 -> {

                if (channelListFragment == null) {
                    channelListFragment = ChannelListFragment.newInstance(
                        edtSearch
                    )
                }
                fragment = channelListFragment!!
            }

            1 ->
            {

                if (epgListFragment == null) {
                    epgListFragment = EpgListFragment.newInstance(
                        edtSearch
                    )
                }
                fragment = epgListFragment!!
            }

            2 -> {

                if (movieListFragment == null) {
                    // The movie and series pages receive the filter and order buttons besides the
                    // search field, unlike the other three pages.
                    movieListFragment = MovieListFragment.newInstance(
                        edtSearch,
                        btnFilter,
                        btnOrder
                    )
                }
                fragment = movieListFragment!!

            }
            3 -> {
                if (seriesListFragment == null) {
                    seriesListFragment = SeriesListFragment.newInstance(
                        edtSearch,
                        btnFilter,
                        btnOrder
                    )
                }
                fragment = seriesListFragment!!
            }
            4 -> {
                if (castListFragment == null) {
                    castListFragment = CastSearchListFragment.newInstance(
                        edtSearch
                    )
                }
                fragment = castListFragment!!
            }
            else -> {
                fragment = Fragment()
            }
        }
        return fragment
    }

    /**
     * These are read inside createFragment when a page is first built, and reading one that has
     * not been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var edtSearch: AppCompatEditText
    lateinit var btnFilter: AppCompatImageView
    lateinit var btnOrder: AppCompatImageView


}

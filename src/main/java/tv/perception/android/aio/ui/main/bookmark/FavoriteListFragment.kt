/*
 * Lists bookmarked movies, series, cast, channels and games in one grid, one tab at a time, and
 * loads more pages as the user scrolls down. The current tab lives in type and the next page to
 * ask for lives in pageIndex. Tab clicks and onResume reset pageIndex to 1, clear the shown list
 * and call the matching get...BookMark method. That method observes LiveData from MainViewModel
 * and, on success, advances pageIndex and passes the result to a handler for that tab. The scroll
 * listener uses movieIsLoading as a gate so only one next-page request runs at a time, and the
 * error paths open that gate again.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentFavoriteListBinding
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemBookmarkAdapter
import tv.perception.android.aio.ui.main.home.MainViewModel
import tv.perception.android.aio.ui.main.home.adapter.ChannelsAdapter
import tv.perception.android.aio.ui.main.home.adapter.GamesAdapter
import tv.perception.android.aio.ui.movieDetails.CastAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Hilt injects into this fragment, and it passes itself as the click listener to the bookmark and
 * cast adapters, which send item clicks back to the two override methods at the end.
 */
@AndroidEntryPoint
class FavoriteListFragment :
    BaseFragment<MainViewModel>(MainViewModel::class.java),
    ItemBookmarkAdapter.OnItemClickListener,
    CastAdapter.OnItemClickListener {

    private var _binding: FragmentFavoriteListBinding? = null
    /**
     * Non-null view of _binding, valid only after onCreateView has inflated it; any read before
     * that makes the !! throw.
     */
    internal val binding get() = _binding!!

    /**
     * This is true when another page may exist and no page request is pending. The Ok handlers set
     * it true when a page brings items and false when a later page comes back empty. An Error or
     * Exception result sets it true again, so the next scroll to the bottom asks for the page again.
     */
    var movieIsLoading: Boolean = true
    /**
     * Created once in createMovieList and shared by the movie and series tabs.
     */
    var itemBookmarkAdapter: ItemBookmarkAdapter? = null
    /**
     * Null until createCastList first runs; the clear calls use ?. so clearing a tab that was
     * never shown does nothing.
     */
    var adapterCategoryCast: CastAdapter? = null
    var adapterChannels: ChannelsAdapter? = null
    var adapterGames: GamesAdapter? = null
    /**
     * Current tab key; any value other than cast, channel or game is loaded through the movie
     * request.
     */
    private var type = "movie"
    /**
     * Next page to request, starting at 1, and each Ok result adds one. Example: onResume asks for
     * page 1, its Ok sets 2, and the next bottom scroll asks for page 2.
     */
    private var pageIndex = 1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoriteListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and the movie adapter are set before the intent extra is read, so the grid
        // starts with the bookmark adapter attached whatever tab is chosen.
        setOnClickListeners()
        createMovieList()
        // The check runs when the scroll state changes, such as when a drag or fling settles, not
        // on every scrolled pixel.
        binding.recyclerViewItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the grid cannot move further down.
                // movieIsLoading is cleared at once so later scroll events do nothing until a
                // result sets it again.
                if (!binding.recyclerViewItems.canScrollVertically(1) && movieIsLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    movieIsLoading = false
                    // Cast, channel and game tabs each page through their own request. Movie and
                    // series are paged through getMovieBookMark with a page size of 10.
                    if (type == "cast") {
                        getCastBookMark(type, pageIndex)
                    } else if (type == "channel") {
                        getChannelBookMark(type, pageIndex)
                    } else if (type == "game") {
                        getGamesBookMark(type, pageIndex)
                    } else
                        getMovieBookMark(type, pageIndex)
                }

            }
        })

        // The host activity's FAVORITE_TYPE extra can preselect the channel tab, and any other
        // value keeps "movie". The fragment lifecycle runs onResume after this, so its first
        // request already uses the chosen type.
        val extras: Bundle? = requireActivity().intent.extras
        var data: String? = null
        if (extras != null) {
            data = extras.getString("FAVORITE_TYPE")
        }
        if (!data.isNullOrEmpty())
            if (data == "channel") {
                type = "channel"
                changeTabsColor(binding.btnChannel)
            }


    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads the current tab from page 1 after clearing its list, so the old rows
        // are not kept beside the new first page.
        pageIndex = 1
        when(type){
            "cast"->{
                adapterCategoryCast?.clearList()
                getCastBookMark(type, pageIndex)
            }
            "game"->{
                adapterGames?.clearList()
                getGamesBookMark(type, pageIndex)
            }
            "channel"->{
                adapterChannels?.clearList()
                getChannelBookMark(type, pageIndex)
            }

            else ->{
                itemBookmarkAdapter?.clearList()
                getMovieBookMark(type, pageIndex)
            }
        }
        // The login prompt shows only when isUserLogin is false; the request above is sent either
        // way.
        if (isUserLogin()) {
            binding.loginLayout.visibility = View.GONE
        } else
            binding.loginLayout.visibility = View.VISIBLE

    }

    private fun setOnClickListeners() {
        binding.btnLoginMyFilms.setOnClickListener {
            MovieUtils.goToLoginSection(requireContext())
        }
        binding.btnMovie.setOnClickListener {
            // clearList runs before type changes, so it empties the list of the tab being left.
            clearList()

            MovieUtils.showLoading(requireActivity())
            binding.textViewNoItem.visibility = View.INVISIBLE
            type = "movie"
            pageIndex = 1
            changeTabsColor(it)
            getMovieBookMark(type, pageIndex)
            // Movie and series reuse the one bookmark adapter, so it is attached here; the cast,
            // channel and game handlers set no adapter.
            binding.recyclerViewItems.adapter = itemBookmarkAdapter

        }
        binding.btnSeries.setOnClickListener {
            clearList()

            MovieUtils.showLoading(requireActivity())
            binding.textViewNoItem.visibility = View.INVISIBLE
            type = "series"
            pageIndex = 1
            changeTabsColor(it)
            getMovieBookMark(type, pageIndex)
            binding.recyclerViewItems.adapter = itemBookmarkAdapter

        }
        binding.btnCast.setOnClickListener {
            clearList()

            MovieUtils.showLoading(requireActivity())
            // The cast, channel and game tabs reset the empty-list text to txt_bookmark_no_item,
            // while movie and series leave the text as it was.
            binding.textViewNoItem.text = resources.getText(R.string.txt_bookmark_no_item)
            binding.textViewNoItem.visibility = View.INVISIBLE
            type = "cast"
            pageIndex = 1
            changeTabsColor(it)
            getCastBookMark(type, pageIndex)



        }
        binding.btnChannel.setOnClickListener {
            clearList()
            MovieUtils.showLoading(requireActivity())
            binding.textViewNoItem.text = resources.getText(R.string.txt_bookmark_no_item)
            binding.textViewNoItem.visibility = View.INVISIBLE
            type = "channel"
            pageIndex = 1
            changeTabsColor(it)
            getChannelBookMark(type, pageIndex)

        }
        binding.btnGame.setOnClickListener {
            clearList()
            MovieUtils.showLoading(requireActivity())
            binding.textViewNoItem.text = resources.getText(R.string.txt_bookmark_no_item)
            binding.textViewNoItem.visibility = View.INVISIBLE
            type = "game"
            pageIndex = 1
            changeTabsColor(it)
            getGamesBookMark(type, pageIndex)

        }
    }

    /**
     * Matches type exactly, so an unknown type clears nothing.
     */
    private fun clearList() {
        when (type) {
            "movie" -> itemBookmarkAdapter?.clearList()
            "series" -> itemBookmarkAdapter?.clearList()
            "cast" -> adapterCategoryCast?.clearList()
            "channel" -> adapterChannels?.clearList()
            "game" -> adapterGames?.clearList()
        }
    }

    /**
     * Resets all five tab buttons to the white background, then gives the passed view the primary
     * one; null leaves every tab white.
     */
    private fun changeTabsColor(view: View?) {
        binding.btnMovie.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnSeries.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnCast.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnChannel.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnGame.background = resources.getDrawable(R.drawable.rounded_button_white)
        if (view != null) {
            view.background = resources.getDrawable(R.drawable.rounded_button_primary)
        }
    }

    /**
     * Requests a page of 10 movie or series bookmarks. The requested page is handed to the Ok
     * handler unchanged while pageIndex moves on, so the handler knows which page the result
     * belongs to.
     */
    private fun getMovieBookMark(type: String, page: Int) {
        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getBookMarkList(type, page, 10)
            // The observer is bound to the fragment's view lifecycle. Each
            // call registers it on the LiveData that this request returned.
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch, { defaultResult ->
                when (defaultResult) {
                    is DefaultResult.Ok -> {
                        // pageIndex grows before the handler runs, so a result for page 3 leaves
                        // pageIndex at 4.
                        pageIndex += 1
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoriteListFragmentMovieBookMarkOk(this@FavoriteListFragment, defaultResult, page).run()
                        }

                    }
                    is DefaultResult.Error -> {
                        // Hiding the spinner and setting movieIsLoading again lets the next bottom
                        // scroll retry the same pageIndex, which was not advanced.
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        // 401 is handled elsewhere, no message for it here
                        if (defaultResult.response.code() != 401) {
                            CoroutineScope(Dispatchers.Main).launch {
                                FavoriteListFragmentMovieBookMarkError(defaultResult, this@FavoriteListFragment).run()
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        // Same reset as the Error branch, but every exception is reported, with no
                        // status check.
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoriteListFragmentMovieBookMarkException(defaultResult, this@FavoriteListFragment).run()
                        }
                    }
                }
            })
        }
    }


    /**
     * Cast bookmarks come 15 per page. Unlike the movie path, the Ok branch hides the full-screen
     * loading before it hands the result to showCastBookmarks.
     */
    private fun getCastBookMark(type: String, page: Int) {
        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getBookMarkCastList(type, page, 15)
            // If the view is already gone, viewLifecycleOwnerLiveData holds null and the coroutine
            // ends without observing.
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch, { defaultResult ->
                when (defaultResult) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(requireActivity())
                        pageIndex += 1
                        CoroutineScope(Dispatchers.Main).launch {
                            showCastBookmarks(defaultResult, page)
                        }

                    }
                    is DefaultResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        if (defaultResult.response.code() != 401) {
                            CoroutineScope(Dispatchers.Main).launch {
                                showCastBookmarkError(defaultResult)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            showCastBookmarkException(defaultResult)
                        }
                    }
                }
            })
        }
    }


    /**
     * Channels follow the cast flow: 15 per page, loading hidden on Ok, pageIndex advanced, then
     * showChannelBookmarks with the requested page.
     */
    private fun getChannelBookMark(type: String, page: Int) {
        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getBookMarkChannelList(type, page, 15)
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch, { defaultResult ->
                when (defaultResult) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(requireActivity())
                        pageIndex += 1
                        CoroutineScope(Dispatchers.Main).launch {
                            showChannelBookmarks(defaultResult, page)
                        }

                    }
                    is DefaultResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        if (defaultResult.response.code() != 401) {
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelBookmarkError(defaultResult)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            showChannelBookmarkException(defaultResult)
                        }
                    }
                }
            })
        }
    }


    /**
     * Games use the same 15-item paging and pass the result, with the requested page, to
     * FavoriteListFragmentGamesBookMarkOk.
     */
    private fun getGamesBookMark(type: String, page: Int) {
        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getBookMarkGamesList(type, page, 15)
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch, { defaultResult ->
                when (defaultResult) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(requireActivity())
                        pageIndex += 1
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoriteListFragmentGamesBookMarkOk(defaultResult, page, this@FavoriteListFragment).run()
                        }

                    }
                    is DefaultResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        if (defaultResult.response.code() != 401) {
                            CoroutineScope(Dispatchers.Main).launch {
                                FavoriteListFragmentGamesBookMarkError(defaultResult, this@FavoriteListFragment).run()
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoriteListFragmentGamesBookMarkException(defaultResult, this@FavoriteListFragment).run()
                        }
                    }
                }
            })
        }
    }

    /**
     * Called from onViewCreated. It builds a three-column grid with an empty ItemBookmarkAdapter,
     * which the movie and series buttons attach again later.
     */
    fun createMovieList() {
        binding.recyclerViewItems.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewItems.itemAnimator = DefaultItemAnimator()
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout of the view itself.
        binding.recyclerViewItems.setHasFixedSize(true)
        binding.recyclerViewItems.isNestedScrollingEnabled = false
        itemBookmarkAdapter = ItemBookmarkAdapter(mutableListOf(), this)
        binding.recyclerViewItems.adapter = itemBookmarkAdapter
        binding.relativeLayoutMoviesSeries.visibility = View.VISIBLE
        MovieUtils.hideLoading(requireActivity())
    }


    /**
     * Each call builds a new CastAdapter over itemList and attaches it, so after the call
     * adapterCategoryCast is the adapter on screen.
     */
    fun createCastList(itemList: MutableList<Cast>) {
        binding.recyclerViewItems.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewItems.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewItems.setHasFixedSize(true)
        binding.recyclerViewItems.isNestedScrollingEnabled = false
        adapterCategoryCast = CastAdapter(itemList, this)
        binding.recyclerViewItems.adapter = adapterCategoryCast

        MovieUtils.hideLoading(requireActivity())
    }

    fun createChannelList(itemList: MutableList<Item>) {
        // Channels use a four-column grid and the other tabs use three. ChannelsAdapter also gets
        // the activity and the value 1.
        binding.recyclerViewItems.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerViewItems.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewItems.setHasFixedSize(true)
        binding.recyclerViewItems.isNestedScrollingEnabled = false
        adapterChannels = ChannelsAdapter(itemList, requireActivity(),1)
        binding.recyclerViewItems.adapter = adapterChannels

        MovieUtils.hideLoading(requireActivity())
    }


    /**
     * Same as createCastList but for games, with a new GamesAdapter on each call.
     */
    fun createGameList(itemList: MutableList<Item>) {
        binding.recyclerViewItems.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewItems.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewItems.setHasFixedSize(true)
        binding.recyclerViewItems.isNestedScrollingEnabled = false
        adapterGames = GamesAdapter(itemList, requireActivity())
        binding.recyclerViewItems.adapter = adapterGames

        MovieUtils.hideLoading(requireActivity())
    }


    /**
     * isSeries true opens the series popup, while false or null opens the movie popup; nothing
     * opens when the fragment has no activity.
     */
    override fun onBookmarkItemClick(id: Int, isSeries: Boolean?) {
        if (isSeries == true)
            activity?.let { MovieUtils.openSeriesDetailsPopup(id, it) }
        else
            activity?.let { MovieUtils.openMovieDetailsPopup(id, it) }

    }

    override fun onCastClick(cast: Cast, position: Int) {
        // A cast entry with no castId is ignored.
        cast.castId?.let {
            MovieUtils.goToCastActivity(
                it,
                requireActivity()
            )
        }

    }

}

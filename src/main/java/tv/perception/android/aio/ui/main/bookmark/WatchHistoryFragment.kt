/*
 * Shows the user's watch history as a list that loads ten items per page and opens the player for
 * a tapped entry. Each resume resets paging to page 1 and fetches it; that first page rebuilds the
 * adapter, and reaching the bottom of the list fetches the next page and appends it.
 * pageHistoryIndex, movieWatchIsLoading and itemWatchList are shared by the scroll listener, the
 * result observer and the click handler. The login prompt is shown or hidden on each resume, and
 * the fetch runs either way.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentWatchHistoryBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemWatchAdapter
import tv.perception.android.aio.ui.main.home.MainViewModel
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class WatchHistoryFragment :
    BaseFragment<MainViewModel>(MainViewModel::class.java), ItemWatchAdapter.OnItemClickListener {

    private var _binding: FragmentWatchHistoryBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    /**
     * One-based number of the next page to request; onResume sets it to 1 and each Ok result adds
     * one.
     */
    private var pageHistoryIndex = 1

    lateinit var itemWatchAdapter: ItemWatchAdapter
    /**
     * Gate for end-of-list paging: true lets one more page be requested. It is cleared before each
     * request and set again when a page comes back non-empty or the request fails, so an empty
     * page stops paging and a failed one is asked for again on the next scroll.
     */
    var movieWatchIsLoading = true

    /**
     * Items currently shown: page 1 replaces it and later pages append to it. The click handler
     * reads it by adapter position, so it must match what the adapter displays.
     */
    var itemWatchList: MutableList<Item> = mutableListOf()
    lateinit var alert: AlertDialog
    /**
     * createWatchedList runs again on each resume, so this keeps the spacing decoration from being
     * added more than once per view; repeated decorations would add up their spacing.
     */
    private var firstWatchTime: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWatchHistoryBinding.inflate(inflater, container, false)
        // A new view has a new RecyclerView with no decorations, so the flag is reset here to let
        // it receive the spacing decoration once.
        firstWatchTime = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLoginMyFilms.setOnClickListener {
            MovieUtils.goToLoginSection(requireContext())
        }

        // Load the next page once the list is scrolled to its end
        binding.recyclerViewWatchHistory.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when nothing is left to scroll below, which
                // includes a list shorter than the screen.
                if (!binding.recyclerViewWatchHistory.canScrollVertically(1)) {
                    if (movieWatchIsLoading) {
                        binding.progressBar.isVisible = true
                        // Cleared before the request so that more scroll events during the request
                        // do not ask for the same page again.
                        movieWatchIsLoading = false
                        getUserWatched(pageHistoryIndex)
                    }
                }
            }
        })
    }

    private fun getUserWatched(index: Int) {

        // If the view has no lifecycle owner at this point, the launch returns without observing,
        // and no result is handled.
        CoroutineScope(coroutineContext).launch {
            viewModel.getCustomCategoryList(10, index)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            // The index advances on every Ok result, even when status is false or
                            // the page is empty. For example, after page 1 loads it becomes 2, so
                            // the next scroll to the end requests page 2.
                            pageHistoryIndex += 1

                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(requireActivity())
                                if (result.body.status) {
                                    // The first page rebuilds the adapter through
                                    // createWatchedList, while later pages append to itemWatchList
                                    // and hand it to the existing adapter.
                                    if (index == 1) {
                                        if (!result.body.data.isNullOrEmpty()) {
                                            itemWatchList =
                                                result.body.data as MutableList<Item>

                                            createWatchedList(itemWatchList)
                                            binding.progressBar.isInvisible = true
                                            binding.textViewNoItem.isInvisible = true
                                            movieWatchIsLoading = true

                                        } else {
                                            // An empty first page shows an empty list and the
                                            // no-items text. movieWatchIsLoading stays false, so
                                            // scrolling requests nothing more until a later
                                            // first-page load returns items or fails.
                                            itemWatchList = mutableListOf()
                                            createWatchedList(itemWatchList)
                                            binding.progressBar.isInvisible = true
                                            binding.textViewNoItem.text =
                                                requireActivity().resources.getString(R.string.txt_watch_no_item)
                                            binding.textViewNoItem.isVisible = true
                                        }

                                    } else {
                                        // Only on an empty later page does the gate stay cleared,
                                        // which ends paging for this list.
                                        if (result.body.data!!.isNotEmpty()) {
                                            itemWatchList.addAll(result.body.data)
                                            itemWatchAdapter.updateList(itemWatchList)
                                            binding.progressBar.isInvisible = true
                                            movieWatchIsLoading = true
                                        } else {
                                            binding.progressBar.isInvisible = true
                                        }
                                    }
                                }
                            }
                        }

                        is DefaultResult.Error -> {

                            MovieUtils.hideLoading(requireActivity())
                            binding.progressBar.isInvisible = true
                            movieWatchIsLoading = true

                            // A 401 shows no message; the loading indicators and the paging gate
                            // were already reset above.
                            if (result.response.code() == 401) {
                                //Do nothing
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MovieUtils.checkError(
                                        result.response.code(),
                                        result.bodyError.message.toString(),
                                        requireActivity()
                                    )
                                }
                            }
                        }

                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(requireActivity())
                            binding.progressBar.isInvisible = true
                            movieWatchIsLoading = true
                            CoroutineScope(Dispatchers.Main).launch {
                                // The exception is turned into a message by checkException and
                                // shown as a toast.
                                MovieUtils.checkException(result.exception, requireActivity()).let {
                                    MovieUtils.makeToast(requireActivity(), it.toString())
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each call sets a new layout manager and builds a new adapter on the given list, so any
     * earlier scroll position and adapter are discarded. It is called only for first-page results.
     */
    fun createWatchedList(
        itemWatchList: List<Item>
    ) {
        binding.apply {
            recyclerViewWatchHistory.layoutManager =
                LinearLayoutManager(requireContext())
            recyclerViewWatchHistory.itemAnimator = DefaultItemAnimator()
            recyclerViewWatchHistory.setHasFixedSize(true)
            recyclerViewWatchHistory.isNestedScrollingEnabled = false

            itemWatchAdapter =
                ItemWatchAdapter(
                    itemWatchList,
                    this@WatchHistoryFragment
                )
            recyclerViewWatchHistory.adapter = itemWatchAdapter

            if (firstWatchTime) {
                recyclerViewWatchHistory.addItemDecoration(SpacesItemDecoration(30, 1))
                firstWatchTime = false
            }

            // The listener is set again after the constructor has received the same fragment.
            itemWatchAdapter.setOnItemClickListener(this@WatchHistoryFragment)
            MovieUtils.hideLoading(requireActivity())
        }
    }

    /**
     * The id and isSeries arguments are not read; the movie id, resume second and series flag all
     * come from itemWatchList at position.
     */
    override fun onWatchItemClick(id: Int, isSeries: Boolean, position: Int, startFromTop: Boolean) {
        var intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("movieId", itemWatchList[position].movieId)
        if (!startFromTop)
            // LAST_SEC is added only when the item is not restarted, so the player gets the saved
            // lastSecond to resume from.
            intent.putExtra("LAST_SEC", itemWatchList[position].lastSecond)

        //If item is series, we add HAS_SERIES
        if (itemWatchList[position].isSeries == true)
            intent.putExtra("HAS_SERIES", "yes")

        context?.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 1 on every resume replaces the list, so returning to this screen
        // shows the current history from its first page.
        pageHistoryIndex = 1
        getUserWatched(1)
        // The fetch above runs whether or not the user is logged in; only the login prompt's
        // visibility depends on isUserLogin.
        if (isUserLogin()) {
            binding.loginLayout.isVisible = false
        } else {
            binding.loginLayout.isVisible = true
        }
    }
}

/*
 * Shows the user's notifications as a paged list. Page 1 is requested when the view is created,
 * and later pages are requested when the list is scrolled to its bottom. Each result comes through
 * the view model's LiveData, observed against the view lifecycle. Pages build up in itemList,
 * which the adapter receives once page 1 has items. pageIndex and movieIsLoading are shared by the
 * scroll listener, the result observer and the snackbar retry. Tapping an item opens an in-app
 * screen or an external link.
 */
package tv.perception.android.aio.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentNotificationsBinding
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<NotificationViewModel>(NotificationViewModel::class.java), NotificationAdapter.OnItemClickListener {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Next page to request. It starts at 1 and goes up by one on every Ok response with a true
     * status, whichever page that response answered.
     */
    private var pageIndex = 1
    /**
     * Gate for the scroll listener: true allows another page fetch. It is cleared when a fetch
     * starts and set again on error, on exception, on a false status, or when a later page has items. An empty later
     * page leaves it false, so reaching the bottom stops fetching.
     */
    private var movieIsLoading = true
    /**
     * All notifications loaded so far, in page order. Page 1 builds the adapter from it, and later
     * pages are appended to it.
     */
    private var itemList: MutableList<NotificationResponse> = mutableListOf()
    private var notificationResponse: MutableList<NotificationResponse> = mutableListOf()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields live on the fragment instance, so they are reset whenever a new view is
        // created for the same fragment. Without this, a recreated view would keep stale pages and
        // an advanced page index.
        pageIndex = 1
        movieIsLoading = true
        itemList.clear()
        getNotifications(10, pageIndex)

        binding.recyclerViewNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // at its bottom.
                if (!binding.recyclerViewNotifications.canScrollVertically(1)) {
                    if (movieIsLoading) {
                        binding.progressBar.visibility = View.VISIBLE
                        // The gate is closed before the request, so repeated scroll-state changes
                        // at the bottom do not fetch the same page twice.
                        movieIsLoading = false
                        getNotifications(10, pageIndex)
                    }
                }
            }
        })
    }

    private fun getNotifications(limit: Int, page: Int) {
        // viewLifecycleOwner is read before launching. Binding the observer to it stops delivery
        // once the view is destroyed.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            // Each call adds a new observer to the LiveData returned here. page is the value that
            // was requested, while pageIndex may already have advanced.
            viewModel.getNotifications(limit, page).observe(owner) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        // A false status is handled like a failure: the gate reopens, so the next
                        // bottom scroll retries the same pageIndex.
                        if (result.body.status) {
                            // ok result
                            pageIndex = pageIndex.plus(1)

                            // Example: page 1 with 10 items makes pageIndex 2 and builds the
                            // adapter. Page 2 with 4 items makes itemList 14 and pageIndex 3. An
                            // empty page 3 makes pageIndex 4 but leaves the gate closed, so no
                            // more fetches follow.
                            if (page == 1) {
                                notificationResponse = result.body.data as MutableList<NotificationResponse>

                                // An empty first page shows the empty-state text in place of the
                                // list and creates no adapter.
                                if (notificationResponse.isEmpty()) {
                                    binding.txtViewNoNotifications.visibility = View.VISIBLE
                                    binding.recyclerViewNotifications.visibility = View.INVISIBLE
                                } else {
                                    itemList.addAll(notificationResponse)
                                    fillPage(itemList)

                                    binding.txtViewNoNotifications.visibility = View.GONE
                                    binding.recyclerViewNotifications.visibility = View.VISIBLE
                                }
                            } else {
                                binding.progressBar.visibility = View.INVISIBLE

                                // A later page with null data is treated like an empty page.
                                if (result.body.data?.isNotEmpty() == true) {
                                    // ok result
                                    notificationResponse = result.body.data as MutableList<NotificationResponse>
                                    // Appends to itemList, the list passed to the adapter on page
                                    // 1. notifyDataSetChanged then makes the adapter rebind every
                                    // row.
                                    itemList.addAll(notificationResponse)
                                    notificationAdapter.notifyDataSetChanged()

                                    binding.progressBar.visibility = View.INVISIBLE
                                    movieIsLoading = true
                                }
                            }
                        } else {
                            binding.progressBar.visibility = View.INVISIBLE
                            movieIsLoading = true
                        }
                    }
                    is DefaultResult.Error -> {
                        // error result
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true

                        // An error reopens the gate without any message, so the next bottom scroll
                        // re-requests the same pageIndex.
                        MovieUtils.hideLoading(requireActivity())
                    }
                    is DefaultResult.Exception -> {
                        // exception
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        MovieUtils.hideLoading(requireActivity())

                        // The snackbar's action re-requests pageIndex, which the failed call did
                        // not advance.
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackbarUpdate(MovieUtils.checkException(result.exception, requireActivity()), binding.relRoot)
                        }
                    }
                }
            }
        }
    }

    private fun fillPage(categoryListResponse: List<NotificationResponse>) {
        createRecyclerViewMovies(categoryListResponse)
    }

    private fun createRecyclerViewMovies(categoryListResponse: List<NotificationResponse>) {
        // Runs only for a non-empty page 1, so later pages reuse the adapter created here.
        binding.recyclerViewNotifications.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewNotifications.itemAnimator = DefaultItemAnimator()

        notificationAdapter = NotificationAdapter(categoryListResponse, this)
        binding.recyclerViewNotifications.adapter = notificationAdapter
        MovieUtils.hideLoading(requireActivity())
    }

    /**
     * When url is "local", type picks the in-app screen that is opened for id, and unknown types
     * do nothing. Any other url goes to handleUriIntent unless it is empty or the literal text
     * "null".
     */
    override fun onItemClick(type: String, id: Int, url: String) {
        if (url == "local") {
            when (type) {
                "movies" -> {
                    MovieUtils.gotoMovieDetails(id, requireActivity())
                }
                "series" -> {
                    MovieUtils.gotoSerieseDetails(id, requireActivity())
                }
                "casts" -> {
                    MovieUtils.goToCastActivity(id, requireActivity())
                }
                "channels" -> {
                    MovieUtils.goToChannelDetails(id, requireActivity())
                }
                else -> {

                }
            }
        } else if (url != "" && url != "null") {
            MovieUtils.handleUriIntent(url, requireActivity())
        }
    }

    fun showErrorSnackbarUpdate(message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            this.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_default))
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setAction("تلاش دوباره") {
                // Retries with the fixed limit of 10 and the current pageIndex. movieIsLoading
                // stays as the failure set it.
                getNotifications(10, pageIndex)
            }
            show()
        }
    }
}

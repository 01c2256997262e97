/*
 * Shows a paged list of notifications and opens the matching screen or link when one is tapped.
 * onCreate requests page 1, and a scroll listener requests each later page once the list can no
 * longer scroll down. Each request's LiveData is observed by a NotificationsObserver tied to its
 * page number. Page 1 sets up the RecyclerView, and later pages are appended to itemList and
 * pushed through listAllItemsLiveData to the adapter. pageIndex and movieIsLoading are shared
 * between the scroll listener, the result handler and the retry snackbar, and they decide which
 * page is fetched next and whether a fetch may start.
 */
package tv.perception.android.aio.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.databinding.ActivityNotificationsBinding
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.GridSpacingItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

class NotificationActivity : BaseActivity<NotificationViewModel>(NotificationViewModel::class.java),
    NotificationAdapter.OnItemClickListener {

    private var categoryId = 0
    private val notificationAdapter = NotificationAdapter(ArrayList(), this)
    /**
     * Guards the one-time item decoration, because setupRecyclerView can run again if page 1 is
     * requested a second time from the retry snackbar.
     */
    private var firstTime = true
    /**
     * The next page to request. It starts at 1 and goes up by one on each response whose status is
     * true, so after page 1 succeeds, the next scroll or retry asks for page 2.
     */
    private var pageIndex = 1
    /**
     * True when a further page may be requested. The scroll listener sets it to false before
     * fetching, and each result branch sets it back to true, except a successful later page that
     * returns no data, which leaves it false.
     */
    private var movieIsLoading = true
    private var notificationResponse: MutableList<NotificationResponse> = ArrayList()
    private val listAllItemsLiveData = MutableLiveData<List<NotificationResponse>>()
    private lateinit var binding: ActivityNotificationsBinding
    /**
     * Accumulates every item received so far. Later pages post this same list to the LiveData, so
     * the adapter shows all pages rather than only the newest one.
     */
    private var itemList: MutableList<NotificationResponse> = mutableListOf()
    private var homeCategoryId = 0


    private fun observeNotifications() {
        // Starts the LiveData from an empty list before observing, so the first onChanged clears
        // the adapter instead of leaving earlier content.
        listAllItemsLiveData.value = ArrayList()
        listAllItemsLiveData.observe(this, object : Observer<List<NotificationResponse>> {
            override fun onChanged(notifications: List<NotificationResponse>?) {
                // A null value is treated as an empty list. The adapter's whole list is replaced
                // and fully rebound, not diffed.
                notificationAdapter.list = notifications.orEmpty()
                notificationAdapter.notifyDataSetChanged()

            }
        })
    }

    private fun setupRecyclerView(notifications: List<NotificationResponse>) {

        binding.recyclerViewNotifications.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewNotifications.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewNotifications.adapter = notificationAdapter
        // An item decoration is added on top of any already present, so without this guard a
        // repeated page-1 render would stack spacing.
        if (firstTime) {
            binding.recyclerViewNotifications.addItemDecoration(
                GridSpacingItemDecoration(
                    30,
                    30
                )
            )
            firstTime = false
        }

        listAllItemsLiveData.value = notifications
        notificationAdapter.listener = this
        AppUtils.hideLoading(this)

    }


    override fun onItemClick(type: String, id: Int, url: String) {
        // The string "local" means an in-app destination chosen by type, and any type not listed
        // does nothing. Otherwise, an empty url or the literal text "null" is ignored, and
        // anything else is opened as a URL.
        if (url == "local") {
           when(type){
               "events"->{
                   AppUtils.openEvent(this,id,type)
               }
               "movies"->{
                   AppUtils.openMovie(id,this)
               }
               "series"->{
                   AppUtils.openSeries(id,this)
               }
               "casts"->{
                   AppUtils.openCast(id,this)
               }

               "channels"->{
                   AppUtils.openChannel(id,this)
               }
           }

        } else if (url != "" && url != "null") {
            AppUtils.openUrl(url,this)
        }
    }


    /**
     * Holds the page number of its own request so the handler can tell the first page, which
     * builds the list, from later pages, which append to it.
     */
    private inner class NotificationsObserver(private val page: Int) :
        Observer<DefaultResult<BaseListResponse<NotificationResponse>>> {

        override fun onChanged(result: DefaultResult<BaseListResponse<NotificationResponse>>) {
            handleResult(result)
        }

        private fun handleResult(result: DefaultResult<BaseListResponse<NotificationResponse>>) {
            when (result) {
                is DefaultResult.Ok -> {

                    val res = result.body
                    if (res.status) {
                        pageIndex++
                        // The first page sets up the list, later pages are appended to it
                        if (page == 1) {
                            notificationResponse = res.data as MutableList<NotificationResponse>
                            if (notificationResponse.isEmpty()) {
                                binding.txtViewNoNotifications.visibility = View.VISIBLE
                                binding.recyclerViewNotifications.visibility = View.INVISIBLE
                            } else {

                                itemList.addAll(notificationResponse)
                                renderNotifications(notificationResponse)
                                binding.txtViewNoNotifications.visibility = View.GONE
                                binding.recyclerViewNotifications.visibility = View.VISIBLE

                            }

                        } else {

                            binding.progressBar.visibility = View.INVISIBLE

                            // An empty or null later page changes nothing except hiding the
                            // progress bar.
                            if (res.data?.isNotEmpty() == true) {

                                notificationResponse =
                                    res.data as MutableList<NotificationResponse>
                                itemList.addAll(notificationResponse)
                                binding.progressBar.visibility = View.INVISIBLE
                                listAllItemsLiveData.value = itemList
                                movieIsLoading = true
                            }
                        }

                    } else {
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        AppUtils.hideLoading(this@NotificationActivity)
                    }
                }
                is DefaultResult.Error -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    movieIsLoading = true
                    AppUtils.hideLoading(this@NotificationActivity)
                }
                is DefaultResult.Exception -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    movieIsLoading = true
                    AppUtils.hideLoading(this@NotificationActivity)
                    // The snackbar is shown from a coroutine on the main dispatcher. Its action
                    // asks for pageIndex again, which was not advanced on this path, so the failed
                    // page is retried.
                    CoroutineScope(Dispatchers.Main).launch {
                        val message =
                            AppUtils.getErrorMessage(result.exception, this@NotificationActivity)
                        showSnackbar(message, binding.relRoot)

                    }

                }
            }
        }
    }

    /**
     * setupGridLayout runs before setupRecyclerView, so the LinearLayoutManager set in
     * setupRecyclerView is the layout manager left in place.
     */
    private fun renderNotifications(notifications: List<NotificationResponse>) {
        setupGridLayout()
        observeNotifications()
        setupRecyclerView(notifications)
    }

    private fun getNotifications(limit: Int, page: Int) {
        // Each call gets a fresh LiveData from the view model and observes it with a new observer
        // bound to the activity's lifecycle. Every request therefore has its own handler carrying
        // its page number.
        CoroutineScope(coroutineContext).launch {

            val response = viewModel.getNotifications(limit,page)

            response.observe(
                this@NotificationActivity,
                NotificationsObserver(page)
            )
        }
    }

    private fun setupGridLayout() {
        binding.recyclerViewNotifications.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewNotifications.adapter = notificationAdapter
    }

    private fun showSnackbar(message: String, relRoot: View) {
        // LENGTH_INDEFINITE keeps the bar visible until the action is tapped or the bar is
        // dismissed.
        val snackbar = Snackbar.make(relRoot, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_default))
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        snackbar.setAction("تلاش دوباره") {
            getNotifications(10, pageIndex)

        }
        snackbar.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Requests the first page with a limit of 10. Later requests, from scrolling or retry, use
        // the same limit.
        getNotifications(10, pageIndex)


        // Loads the next page once the list is scrolled to its end
        binding.recyclerViewNotifications.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false when the list cannot move further down, which
                // means the last items are in view.
                if (!binding.recyclerViewNotifications.canScrollVertically(1)) {

                    // Allows only one page request at a time. The flag is cleared here and
                    // restored by the result handler, so repeated scroll events at the end trigger
                    // a single fetch.
                    if (movieIsLoading) {
                        binding.progressBar.visibility = View.VISIBLE
                        movieIsLoading = false
                        getNotifications(10, pageIndex)
                    }
                }
            }
        })
    }

}

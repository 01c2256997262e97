/*
 * Shows one category's events in a two-column grid and loads more pages as the user scrolls.
 * onCreate reads the category id and title from the intent, shows a loading overlay, requests page
 * 1, and then builds the adapter and scroll listener. Results come back through an observer that
 * feeds the adapter, so fillPage must create the adapter before any result is handled. The scroll
 * listener reuses getEventItemList for later pages until isLoading turns false.
 */
package tv.perception.android.aio.ui.event

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.ActivityCategoryEventBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.home.adapter.EventItemAdapter
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CategoryEventActivity : AppBaseActivity<EventViewModel>(EventViewModel::class.java) {

    lateinit var binding: ActivityCategoryEventBinding
    lateinit var adapter: EventItemAdapter

    private var categoryID = 0
    private var categoryTitle: String = ""

    // Cleared once a page comes back without items, which stops further paging
    internal var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves categoryID at 0, and that 0 is sent as the category for every
        // page request.
        this.categoryID = this.intent?.getIntExtra("CATEGORY_ID", 0)!!
        val title = this.intent?.extras?.getString("category_title")

        if (title != null)
            // The title is replaced only when the extra is present, so without it the toolbar
            // shows the empty default.
            this.categoryTitle = this.intent?.extras?.getString("category_title", "")!!

        MovieUtils.showLoading(this)
        // The first page requested is 1, and the scroll listener supplies the page numbers after
        // that.
        getEventItemList(1)
        fillPage()
        binding.imgViewBack.setOnClickListener {
            onBackPressed()
        }
    }

    internal fun getEventItemList(page: Int) {
        val activity = this
        CoroutineScope(coroutineContext).launch {

            // Each call observes a fresh result bound to this activity's lifecycle, so every page
            // request gets its own observer.
            getViewModel().getEventCategory(categoryID, page).observe(activity, Observer {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(activity)
                            binding.progressBar.visibility = View.INVISIBLE
                            // When status is false, the server message is shown as a toast and the
                            // adapter and isLoading stay unchanged.
                            if (it.body.status) {
                                // Both an empty data list and a first entry with no items end
                                // paging; the progress bar is already hidden at this point.
                                if (it.body.data.isNullOrEmpty()) {
                                    isLoading = false
                                    return@launch
                                }
                                if (!it.body.data?.get(0)?.data?.items.isNullOrEmpty())
                                    // Only the items of the first data entry are shown, and the
                                    // page number is passed to the adapter together with them.
                                    adapter.updateList(it.body.data?.get(0)?.data?.items!! as MutableList<Item>, page)
                                else {
                                    isLoading = false
                                    return@launch
                                }
                            } else
                                Toast.makeText(activity, it.body.message, Toast.LENGTH_SHORT)
                                    .show()
                        }
                    }

                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(activity)
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.progressBar.visibility = View.INVISIBLE
                            MovieUtils.makeToast(activity, it.bodyError.message ?: "")
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(activity)
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.progressBar.visibility = View.INVISIBLE
                            val msg = MovieUtils.checkException(it.exception, activity)
                            MovieUtils.makeToast(activity, msg)
                        }
                    }
                    else -> {
                        // Any other result type only removes the loading overlay, and the progress
                        // bar keeps its current visibility.
                        MovieUtils.hideLoading(activity)
                    }
                }
            })


        }


    }

    private fun fillPage() {
        binding.toolbarTitle.text = categoryTitle
        initCategoryEventAdapter()
    }

    private fun initCategoryEventAdapter() {
        // Two columns per row, and this manager is also what the endless scroll listener watches.
        val manager = GridLayoutManager(this, 2)
        binding.recyclerViewMovies.layoutManager = manager
        binding.recyclerViewMovies.itemAnimator = DefaultItemAnimator()

        // The adapter starts empty, and rows appear only when a successful response calls
        // updateList.
        adapter = EventItemAdapter(emptyList<Item>().toMutableList(), this)
        binding.recyclerViewMovies.adapter = adapter
        binding.recyclerViewMovies.addItemDecoration(SpacesItemDecoration(30, 30))

        val scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Once isLoading is false, scrolling neither shows the progress bar nor requests
                // more pages.
                if (isLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    // The page number from the listener is passed unchanged to getEventItemList,
                    // which hides the progress bar again once any result arrives.
                    getEventItemList(page)
                }
            }

        }
        binding.recyclerViewMovies.addOnScrollListener(scrollListener)
    }
}

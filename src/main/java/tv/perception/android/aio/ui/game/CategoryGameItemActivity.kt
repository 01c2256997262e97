/*
 * Shows the games of one category in a three-column grid that loads more pages while the user
 * scrolls. onCreate reads the category id and title from the intent, requests page 1 and builds
 * the grid through fillPage. Each request observes the view model's result and appends the
 * returned items to the adapter. Scrolling asks for further pages until a response has no items,
 * which clears movieIsLoading.
 */
package tv.perception.android.aio.ui.game

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.ActivityCategoryGameBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.home.adapter.GamesAdapter
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Hilt injects this activity, and the base class is given GameViewModel so that it can supply the
 * viewModel used for the requests.
 */
@AndroidEntryPoint
class CategoryGameItemActivity : Hilt_CategoryGameItemActivity<GameViewModel>(
    GameViewModel::class.java
) {
    lateinit var binding: ActivityCategoryGameBinding
    private lateinit var adapter: GamesAdapter
    var categoryId = 0
    /**
     * Gates later page requests: it stays true until a page comes back without items, and after
     * that onLoadMore no longer calls getCategoryList.
     */
    var movieIsLoading = true
    private var categoryTitle = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing CATEGORY_ID extra gives 0, and that id is still requested.
        categoryId = intent?.getIntExtra("CATEGORY_ID", 0)!!
        // The title is replaced only when the extra exists, so without it the toolbar shows an
        // empty title.
        if (intent?.extras?.getString("category_title") != null)
            categoryTitle =
                intent?.extras?.getString("category_title", "")!!
        MovieUtils.showLoading(this)
        var page = 1
        // This request starts before fillPage creates the adapter, but the observer gets results
        // through the activity's lifecycle, after onCreate has returned, so the adapter exists by
        // then.
        getCategoryList(categoryId, page)
        fillPage()
        binding.imgViewBack.setOnClickListener {
            onBackPressed()
        }

    }

    fun getCategoryList(categoryId: Int, page: Int) {
        CoroutineScope(coroutineContext).launch {
            // Each call, including every one from onLoadMore, attaches a new observer owned by
            // this activity, so the observer is removed when the activity is destroyed.
            viewModel.getCategoryGame(categoryId, 5, page)
                .observe(this@CategoryGameItemActivity) { result ->
                    if (result is DefaultResult.Ok) {
                        MovieUtils.hideLoading(this@CategoryGameItemActivity)
                        val categoryListRes = result.body
                        // A response whose status is false only hides the loading dialog, and it
                        // adds no items.
                        if (categoryListRes.status) {
                            binding.progressBar.visibility = View.INVISIBLE
                            if (!categoryListRes.data.isNullOrEmpty() && !categoryListRes.data!![0].data?.items.isNullOrEmpty()) {
                                // Only the items of the first entry in data are shown, and any
                                // further entries in the response are ignored.
                                adapter.updateList(
                                    categoryListRes.data!![0].data?.items!! as MutableList<Item>,
                                    page
                                )
                            } else {
                                // Nothing more to load for this category
                                movieIsLoading = false
                            }
                        }
                    } else if (result is DefaultResult.Error) {
                        MovieUtils.hideLoading(this@CategoryGameItemActivity)
                        // checkError runs in a new coroutine on the Main dispatcher and gets the
                        // HTTP status code and the message from the error body.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                this@CategoryGameItemActivity
                            )
                        }
                    } else if (result is DefaultResult.Exception) {
                        MovieUtils.hideLoading(this@CategoryGameItemActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            val msg =
                                MovieUtils.checkException(
                                    result.exception,
                                    this@CategoryGameItemActivity
                                )
                            MovieUtils.makeToast(
                                this@CategoryGameItemActivity,
                                msg.toString()
                            )
                        }
                    }
                }
        }
    }

    private fun fillPage() {
        binding.toolbarTitle.text = categoryTitle
        initCategoryGameAdapter()
    }

    private fun initCategoryGameAdapter() {
        // With three columns, 10 loaded games fill four rows, and the last row holds one item.
        val gridLayoutManager =
            GridLayoutManager(this, 3)
        binding.recyclerViewMovies.layoutManager = gridLayoutManager
        binding.recyclerViewMovies.itemAnimator = DefaultItemAnimator()
        adapter = GamesAdapter(
            mutableListOf(),
            this@CategoryGameItemActivity
        )
        binding.recyclerViewMovies.adapter = adapter
        val decoration = SpacesItemDecoration(30, 30)
        binding.recyclerViewMovies.addItemDecoration(decoration)
        val recyclerViewOnScrollListener: EndlessRecyclerViewScrollListener = object :
            EndlessRecyclerViewScrollListener(gridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The progress bar is shown before the gate is checked, and only a successful
                // response with status true hides it again.
                binding.progressBar.visibility = View.VISIBLE
                if (movieIsLoading) {
                    getCategoryList(categoryId, page)
                }
            }
        }
        binding.recyclerViewMovies.addOnScrollListener(recyclerViewOnScrollListener)
    }

    override fun onBackPressed() {
        // Back, from the system or the toolbar arrow, closes this activity.
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}

/*
 * Shows one category's items as a paged three-column grid, taking the category id and sort options
 * from the hosting activity's intent. onViewCreated requests page 1 through getCategoryList, whose
 * observer sets the title and builds the grid via fillPage and createRecyclerViewMovies. Later
 * pages are requested by a scroll listener when the list reaches its bottom, and their items go to
 * the adapter's updateList. pageIndex and movieIsLoading are shared between that listener and the
 * observer, so that only one page request is open at a time. Tapping an item opens a series or
 * movie details popup, and the back image finishes the activity.
 */
package tv.perception.android.aio.ui.main.categoryItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentCategoryItemBinding
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.category.CategoryAdapter
import tv.perception.android.aio.ui.main.category.CategoryViewModel
import tv.perception.android.aio.ui.main.category.ViewHolderCategory
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CategoryItemFragment: Hilt_CategoryItemFragment<CategoryViewModel>(CategoryViewModel::class.java), View.OnClickListener,
    ViewHolderCategory.OnItemClickListener {

    private var _binding: FragmentCategoryItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var categoryId: Int = 0
    private var homeCategoryId: Int = 0
    private lateinit var itemMovieAdapter: CategoryAdapter
    /**
     * Next page to request. It starts at 1 and grows only when a response reports status true, so
     * a page that fails is requested again on the next scroll.
     */
    private var pageIndex = 1
    var itemSort: String = ""
    var sortType: String = ""
    /**
     * True means another page may be requested. The scroll listener sets it false before each
     * request, and the observer sets it true again after a non-empty page or an error. It stays
     * false after an empty page, which stops further loading.
     */
    private var movieIsLoading = true
    private var categoryListResponse: MutableList<CategoryListResponse> = ArrayList()
    private var firstTime: Boolean = true
    private var newCategoryResponse: List<Item> = ArrayList()
    private var itemList: MutableList<Item> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryId = activity?.intent?.getIntExtra("CATEGORY_ID", 0)!!
        // Falls back to "imdb_rank" and "DESC" when the extras are absent; the cast throws if an
        // extra is present but is not a String.
        itemSort = (activity?.intent?.extras?.get("item_sort") ?: "imdb_rank") as String
        sortType = (activity?.intent?.extras?.get("sort_type") ?: "DESC") as String
        MovieUtils.showLoading(requireActivity())
        // The page size is 15 here and in the scroll listener alike.
        getCategoryList(categoryId, 15, pageIndex, itemSort, sortType)
        binding.imgViewBack.setOnClickListener(this)
        // Load the next page once the list can't scroll further down
        binding.recyclerViewMovies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom. This check runs on every
                // scroll-state change, so the movieIsLoading gate keeps repeated bottom hits from
                // sending duplicate requests.
                if (!binding.recyclerViewMovies.canScrollVertically(1)) {
                    if (movieIsLoading) {
                        binding.progressBar.visibility = View.VISIBLE
                        movieIsLoading = false
                        getCategoryList(categoryId, 15, pageIndex, itemSort, sortType)
                    }
                }
            }
        })

    }

    private fun fillPage(categoryListResponse: List<CategoryListResponse>) {
        // Assumes the response list has at least one element; index 0 throws on an empty list.
        binding.txtViewTitle.text = categoryListResponse[0].data?.category?.nameFa
        createRecyclerViewMovies(categoryListResponse)
    }

    private fun createRecyclerViewMovies(categoryListResponse: List<CategoryListResponse>) {
        // The grid, animator and adapter are set up only when page 1 has items. Either way the
        // full-screen loading indicator is hidden afterward.
        categoryListResponse[0].data?.items?.also {
            if (it.isNotEmpty()) {
                binding.recyclerViewMovies.layoutManager = GridLayoutManager(requireActivity(), 3)
                binding.recyclerViewMovies.itemAnimator = DefaultItemAnimator()
                itemMovieAdapter =
                    CategoryAdapter(categoryListResponse[0].data!!.items!!.toMutableList(), requireActivity(), this)
                binding.recyclerViewMovies.adapter = itemMovieAdapter
                // Item decorations accumulate on the RecyclerView, so firstTime keeps the 30/30
                // spacing from being added more than once.
                if (firstTime) {
                    binding.recyclerViewMovies.addItemDecoration(SpacesItemDecoration(30, 30))
                    firstTime = false
                }
            }
        }
        MovieUtils.hideLoading(requireActivity())
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun getCategoryList(
        categoryId:Int,
        limits: Int,
        page: Int,
        itemSort: String,
        sortType: String
    ) {
        // The LiveData is observed with the activity as lifecycle owner, so results keep arriving
        // while the activity is alive.
        CoroutineScope(coroutineContext).launch {
            viewModel.getCustomCategoryList(categoryId, limits, page, itemSort, sortType).observe(
                requireActivity()
            ) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        if (response.body.status) {
                            // Example: a successful page 1 leaves pageIndex at 2, so the next
                            // bottom scroll requests page 2.
                            pageIndex++
                            if (page == 1) {
                                categoryListResponse = response.body.data as MutableList<CategoryListResponse>
                                itemList.addAll(categoryListResponse[0].data?.items.orEmpty())
                                fillPage(categoryListResponse)
                            } else {
                                if (response.body.data!!.isNotEmpty()) {
                                    categoryListResponse = response.body.data as MutableList<CategoryListResponse>
                                    // itemList now holds only this page's items, which are passed
                                    // to updateList together with the page number.
                                    itemList = categoryListResponse[0].data?.items as MutableList<Item>
                                    binding.progressBar.visibility = View.INVISIBLE
                                    itemMovieAdapter.updateList(itemList, page)
                                    movieIsLoading = true
                                } else {
                                    // An empty later page is treated as the end of the list, so no
                                    // more pages are requested.
                                    movieIsLoading = false
                                    binding.progressBar.visibility = View.INVISIBLE
                                }
                            }

                        } else {
                            // A false status re-enables loading, so the next scroll to the bottom
                            // retries the same page.
                            movieIsLoading = true
                            binding.progressBar.visibility = View.INVISIBLE
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        movieIsLoading = true
                        binding.progressBar.visibility = View.INVISIBLE
                        // The error code and message are passed to MovieUtils.checkError in a
                        // coroutine on the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                response.response.code(),
                                response.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        movieIsLoading = true
                        binding.progressBar.visibility = View.INVISIBLE
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.makeToast(
                                requireActivity(),
                                MovieUtils.checkException(response.exception, requireActivity())
                                    .toString()
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_view_back -> {
                activity?.finish()
            }
        }
    }

    override fun onClickCategoryItems(item: Item) {
        // A null isSeries is handled as a movie; an item with a null id opens nothing.
        if (item.isSeries == true) {
            item.id?.also { MovieUtils.openSeriesDetailsPopup(it,requireActivity()) }
        } else {
            item.id?.also { MovieUtils.openMovieDetailsPopup(it, requireActivity()) }
        }
    }
}

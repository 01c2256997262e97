/*
 * Shows the items of one category in a three-column grid and loads them page by page through
 * CategoryViewModel. Each resume restarts at page 1, and scrolling to the bottom asks for the next
 * page. pageIndex and movieIsLoading together decide which page is requested and whether another
 * request may start. Results arrive as LiveData observed against the view lifecycle, and the
 * success, error and exception branches each hide the loading indicators. Tapping a grid item
 * opens a series or movie details popup.
 */
package tv.perception.android.aio.ui.main.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.databinding.FragmentCategoryBinding
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CategoryFragment :
    Hilt_CategoryFragment<CategoryViewModel>(CategoryViewModel::class.java),
    ViewHolderCategory.OnItemClickListener {

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Built in initRecyclerViewAdapter from itemList; it must exist before any result arrives,
     * since every successful response calls updateList on it.
     */
    private lateinit var categoryAdapter: CategoryAdapter
    var categoryID = 0
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    var itemSort: String? = null
    var sortType: String? = null
    /**
     * Next page to request on a bottom scroll. It is reset to 1 on resume and raised by one on
     * each successful response, so after page 1 loads, the next bottom scroll requests page 2.
     */
    private var pageIndex = 1
    private var movieIsLoading = true
    private var itemList: MutableList<Item> = ArrayList()
    private var categoryListResponse: MutableList<CategoryListResponse> = ArrayList()


    /**
     * Sets the category and sort values sent with every request; set them before the fragment
     * resumes, since onResume issues the first request with them.
     */
    fun setCategoryData(categoryID: Int, sortType: String?, itemSort: String?) {
        this.categoryID = categoryID
        this.sortType = sortType
        this.itemSort = itemSort
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViewAdapter()
        // The full-screen loader shown here is hidden again by each result branch of
        // getCategoryItems.
        MovieUtils.showLoading(requireActivity())
        // Load the next page once the list can't scroll further down
        binding.rcyCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!binding.rcyCategory.canScrollVertically(1)) {
                    // Acts as a gate. It is cleared before the request so repeated scroll-state
                    // events at the bottom don't start duplicate loads. It is set again after a
                    // later page returns items or a request fails, so an empty page stops further
                    // loading and a failed one is asked for again on the next scroll.
                    if (movieIsLoading) {
                        binding.progressBar.visibility = View.VISIBLE
                        movieIsLoading = false
                        getCategoryItems(pageIndex)
                    }
                }
            }
        })
    }


    private fun initRecyclerViewAdapter() {
        binding.rcyCategory.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rcyCategory.setHasFixedSize(true)
        binding.rcyCategory.isNestedScrollingEnabled = false
        binding.rcyCategory.addItemDecoration(SpacesItemDecoration(20, 20))
        categoryAdapter = CategoryAdapter(itemList, requireActivity(), this)
        binding.rcyCategory.adapter = categoryAdapter
    }


    /**
     * Only isSeries == true counts as a series, so a null flag opens the movie popup; an item with
     * a null id opens nothing.
     */
    override fun onClickCategoryItems(item: Item) {
        if (item.isSeries == true) {
            item.id?.let { MovieUtils.openSeriesDetailsPopup(it.toInt(), requireActivity()) }
        } else {
            item.id?.let {
                MovieUtils.openMovieDetailsPopup(
                    it.toInt(),
                    requireActivity()
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Asks for one page of 15 items with the stored category and sort values. It observes the
     * returned LiveData with the view lifecycle owner, so the observer is removed when the view is
     * destroyed. The owner is read before launching, while the caller still runs with a live view.
     */
    private fun getCategoryItems(page: Int) {
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            viewModel.getCustomCategoryList(
                categoryID,
                15,
                page,
                itemSort,
                sortType
            ).observe(owner)
            {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            // A false status leaves pageIndex and the list unchanged.
                            if (it.body.status) {
                                binding.progressBar.visibility = View.INVISIBLE
                                pageIndex += 1
                                // The first page replaces the contents of itemList. It expects
                                // data to hold at least one entry with non-null items, and only
                                // entry 0 is used.
                                if (page == 1) {
                                    categoryListResponse =
                                        it.body.data as MutableList<CategoryListResponse>
                                    categoryAdapter.updateList(itemList, page)
                                    itemList.clear()
                                    itemList.addAll(categoryListResponse[0].data?.items!!)
                                } else {
                                    // Later pages go to the adapter with their page number so it
                                    // can treat them as additions; data must be non-null at this
                                    // point.
                                    if (it.body.data?.isNotEmpty()!!) {
                                        categoryListResponse =
                                            it.body.data as MutableList<CategoryListResponse>
                                        categoryAdapter.updateList(categoryListResponse[0].data?.items!!, page)
                                        movieIsLoading = true
                                    }
                                }
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkException(it.exception, requireActivity())
                        }
                    }
                }
            }
        }
    }

    /**
     * Every resume starts over from page 1 and reopens the gate, so the list is reloaded rather
     * than continued.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        movieIsLoading = true
        getCategoryItems(1)
    }


}

/*
 * Shows one category page as a horizontal row of category titles above a three-column grid of
 * items, with more items loaded as the user scrolls. The page id comes from the hosting activity's
 * intent and is passed to getPageIndex. On success, createCategory keeps only the "category"
 * entries and selects the first one. onTitleClick then holds the current category id, sort
 * settings and page counter, rebuilds the grid and fills listItems. Bottom-of-list scrolls call
 * getLoadMoreItems, which appends new items, advances page and re-arms the movieIsLoading guard.
 */
package tv.perception.android.aio.ui.main.categoryItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.FragmentCategoryPageBinding
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.LoadMoreItemMainPage
import tv.perception.android.aio.models.response.SecondData
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemBookmarkAdapter
import tv.perception.android.aio.ui.main.category.CategoryViewModel
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CategoryPageFragment :Hilt_CategoryPageFragment<CategoryViewModel>(CategoryViewModel::class.java), CategoryTitleAdapter.OnItemClickListener,
    ItemBookmarkAdapter.OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding : FragmentCategoryPageBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example from a network callback that arrives
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapterCategoryTitle: CategoryTitleAdapter
    lateinit var adapterCategoryItem : ItemBookmarkAdapter

    /**
     * Set only by a successful getPageIndex response; reading it before then throws.
     */
    lateinit var pageItemsResponse : FirstPageResponse
    /**
     * Holds the data of every "category" entry from the page response, in response order; the
     * title adapter shows it.
     */
    private val listCategory : MutableList<SecondData> = mutableListOf()
    /**
     * Backing list of the grid: the current category's first items plus every page loaded since.
     */
    var listItems = arrayListOf<Item>()

    var categoryId = 0
    /**
     * Next page number to request; starts at 2 because page 1 comes with the category data.
     */
    var page : Int = 2
    /**
     * These sort values apply only until onTitleClick replaces them with the selected category's
     * own settings.
     */
    var itemSort = "imdb_rank"
    var sortType = "DESC"
    /**
     * True while no load-more request is in flight. It is cleared before a request so that
     * repeated scroll-state callbacks at the bottom do not fire duplicate requests. It is set
     * again once the request succeeds or fails.
     */
    var movieIsLoading = true
    var destroyesView = false
    /**
     * The intent extra, or 0 when it is absent; the retry action in showErrorSnackbar reloads it.
     */
    private var pageId = 0
    /**
     * Counts grid setups so that the spacing decoration is added only on the first one.
     */
    private var firstTime = 1

    lateinit var loadMoreItemResponse : List<LoadMoreItemMainPage>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCategoryPageBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerViewCategoryTitle = binding.recyclerViewTitles
        prepareRecyclerViewCategoryTitle(recyclerViewCategoryTitle)

        binding.imgViewBack.setOnClickListener {
            activity?.finish()
        }

        // The !! throws when the fragment has no activity; a missing extra gives 0 instead.
        pageId = activity?.intent?.getIntExtra("CATEGORY_PAGE_TYPE",0)!!

        getPageIndex(pageId)
    }

    private fun prepareRecyclerViewCategoryList(recyclerViewCategoryList : RecyclerView){
        // Called again on every category switch, so it replaces the layout manager and adapter
        // each time.
        recyclerViewCategoryList.layoutManager = GridLayoutManager(context,3)
        adapterCategoryItem = ItemBookmarkAdapter(listItems,this)
        recyclerViewCategoryList.itemAnimator = DefaultItemAnimator()
        recyclerViewCategoryList.adapter = adapterCategoryItem

        // RecyclerView keeps every added decoration, so adding one on each category switch would
        // stack the spacing; firstTime goes from 1 to 2 and blocks later additions.
        if (firstTime == 1){
            recyclerViewCategoryList.addItemDecoration(SpacesItemDecoration(40,30))
            firstTime++
        }
        MovieUtils.hideLoading(requireActivity())

        // Without this, each category switch would add another listener, and one bottom scroll
        // would fire several requests.
        recyclerViewCategoryList.clearOnScrollListeners()
        recyclerViewCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, so this
                // runs when the bottom is reached, or when the content is too short to scroll.
                if (!recyclerViewCategoryList.canScrollVertically(1)){
                    if (movieIsLoading){
                        binding.progressBar.visibility = View.VISIBLE
                        movieIsLoading = false
                        // Asks for 10 items of the next page with the sort settings of the current
                        // category.
                        getLoadMoreItems(categoryId,10,page,itemSort,sortType)
                    }
                }
            }
        })
    }

    private fun prepareRecyclerViewCategoryTitle(recyclerViewCategoryTitle : RecyclerView){
        recyclerViewCategoryTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        recyclerViewCategoryTitle.setHasFixedSize(true)
        recyclerViewCategoryTitle.isNestedScrollingEnabled = false
        recyclerViewCategoryTitle.itemAnimator = DefaultItemAnimator()
        adapterCategoryTitle = CategoryTitleAdapter(listCategory, this)
        adapterCategoryTitle.setOnItemClickListener(this)
        recyclerViewCategoryTitle.adapter = adapterCategoryTitle
    }

    fun createCategory(list: FirstPageResponse){
        listCategory.clear()
        binding.recyclerViewTitles.recycledViewPool.clear()
        // The adapter is told that the list is now empty before it is rebuilt below.
        binding.recyclerViewTitles.adapter?.notifyDataSetChanged()

        // A page entry whose type is "category" with null data throws at the !!.
        for (i in list.data!!.indices){
            if (list.data!![i].type == "category"){
                listCategory.add(list.data!![i].data!!)
            }
        }
        selectFirstCategory()
    }

    private fun selectFirstCategory(){
        // Throws if the response had no "category" entries.
        listCategory[0].selected = true
        adapterCategoryTitle.list = listCategory
        onTitleClick(listCategory[0], 0)
    }

    override fun onTitleClick(categoryData: SecondData, position: Int) {
        for (item in listCategory){
            item.selected = false
        }
        // Only one title stays selected: all flags are cleared first, then the clicked position is
        // set.
        listCategory[position].selected = true
        binding.recyclerViewTitles.adapter?.notifyDataSetChanged()

        // Any null in the category or its sort fields throws here.
        categoryId = categoryData!!.category?.id!!
        itemSort = categoryData.category!!.itemSort!!
        sortType = categoryData.category!!.sortType!!
        movieIsLoading = true
        // Switching category restarts paging at 2, since the new category's first page is already
        // in categoryData.items.
        page = 2

        // The backing list, which the new adapter below shows, is emptied so that items from the
        // previous category do not remain.
        listItems.clear()

        val recyclerViewCategoryList = binding.recyclerViewMovies
        prepareRecyclerViewCategoryList(recyclerViewCategoryList)
        // These first items are added after the adapter is built, so they appear in the grid once
        // it lays out.
        for (item in categoryData.items!!){
            listItems.add(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        destroyesView = true
    }

    override fun onBookmarkItemClick(id: Int, isSeries: Boolean?) {
        if (isSeries == true){
            MovieUtils.openSeriesDetailsPopup(id,requireActivity())
        }else {
            MovieUtils.openMovieDetailsPopup(id,requireActivity())
        }
    }

    private fun getPageIndex(pageId : Int){
        MovieUtils.showLoading(requireActivity())
        // The view model returns a LiveData, which is observed with the activity as its lifecycle
        // owner.
        CoroutineScope(getCoroutineContext()).launch {
            val call = viewModel.getPageIndex(pageId)
            call.observe(requireActivity()) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            // An Ok response can still carry status false; then only the server
                            // message is shown as a toast.
                            if (response.body.status) {
                                pageItemsResponse = response.body.data!!
                                binding.txtViewTitle.text = pageItemsResponse.info?.titleFa
                                createCategory(pageItemsResponse)
                            }else {
                                Toast.makeText(context, response.body.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    is DefaultResult.Error -> {
                        // In every branch the loading overlay is hidden first, so a failed request
                        // does not leave it on screen.
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val customStr = response.bodyError.message ?: ""
                            showErrorSnackbar(customStr, binding.root)
                        }
                    }

                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val customStr = MovieUtils.checkException(response.exception, requireActivity())
                            showErrorSnackbar(customStr, binding.root)
                        }
                    }

                    else -> {
                        MovieUtils.hideLoading(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Runs only after the scroll listener has cleared movieIsLoading, so one request is in flight
     * at a time.
     */
    fun getLoadMoreItems(category_id : Int,limits : Int,pageNumber: Int,item_sort : String,sort_type : String){
        CoroutineScope(getCoroutineContext()).launch {
            val call = viewModel.getMorePageItems(category_id,limits,pageNumber,item_sort, sort_type)
            // Unlike getPageIndex, this observes with the fragment as its lifecycle owner.
            call.observe(this@CategoryPageFragment) { response ->
                when (response) {

                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            binding.progressBar.visibility = View.GONE
                            // Drops a response from a category that is no longer selected.
                            // Example: a page 2 request for category 5 is sent, the user picks
                            // category 7, and then the reply arrives; 5 != 7, so nothing is added.
                            // onTitleClick has already reset page and movieIsLoading.
                            if (category_id != categoryId) return@launch
                            // page advances only on success, so after an error the next bottom
                            // scroll asks for the same page again.
                            page += 1
                            loadMoreItemResponse = response.body.data!!

                            // A response can hold several entries; the items of each are appended
                            // in order.
                            for (item in loadMoreItemResponse.indices) {

                                for (i in loadMoreItemResponse[item].data?.items!!.indices) {

                                    // Skips items that equal one already shown, so overlapping
                                    // pages add no duplicates; each check searches the whole list.
                                    if (!listItems.contains(loadMoreItemResponse[item].data?.items!![i])) {
                                        listItems.add(loadMoreItemResponse[item].data?.items!![i])
                                    }

                                }
                            }
                            adapterCategoryItem.notifyDataSetChanged()
                            // Re-arms the scroll listener only after the new items are in the
                            // adapter.
                            movieIsLoading = true
                        }
                    }

                    is DefaultResult.Error -> {
                        binding.progressBar.visibility = View.GONE
                        // The guard is reset at once so the user can retry by scrolling to the
                        // bottom again.
                        movieIsLoading = true
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(response.response.code(), response.bodyError.message.toString(), requireActivity())
                        }
                    }

                    is DefaultResult.Exception -> {
                        binding.progressBar.visibility = View.GONE
                        movieIsLoading = true
                        CoroutineScope(Dispatchers.Main).launch {
                            val customStr = MovieUtils.checkException(response.exception, requireActivity())
                            // The checkException result is turned into a string before it is shown
                            // as a toast.
                            MovieUtils.makeToast(requireActivity(), customStr.toString())
                        }
                    }
                }
            }
        }
    }

    //Error Handling
    fun showErrorSnackbar(message: String,view: View) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is tapped.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(ContextCompat.getColor(requireActivity(), tv.perception.android.aio.R.color.yellow_default))
        snackbar.setActionTextColor(ContextCompat.getColor(requireActivity(), tv.perception.android.aio.R.color.white))
        snackbar
                .setAction("تلاش دوباره") {
                    // The action reruns the whole page load with the stored pageId, which rebuilds
                    // the titles and selects the first category again.
                    getPageIndex(pageId)
                }.show()
    }
}

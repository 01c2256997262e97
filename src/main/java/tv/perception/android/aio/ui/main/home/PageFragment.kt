/*
 * Loads one home page by its id through MainViewModel, keeps the categories worth showing and
 * lists them in a vertical RecyclerView through MainPageAdapter. A successful load must set
 * firstPageResponse before checkForFavoriteList and createRecyclerView run, since both read it.
 * When the page has a "user favorites" row, each later resume refetches the bookmarked channels,
 * stores them in Hawk and rebinds only that row. A failed load shows a snackbar whose action
 * reloads the same page id. Item selection clears Hawk storage and hands the URL to MovieUtils.
 */
package tv.perception.android.aio.ui.main.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentPageBinding
import tv.perception.android.aio.models.response.FirstData
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class PageFragment: BaseFragment<MainViewModel>(MainViewModel::class.java), ItemClickListener {

    /**
     * The `!!` throws NullPointerException if this is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPageBinding? = null
    lateinit var mainAdapter: MainPageAdapter
    /**
     * Set only by a successful page load, so checkListForEmptyCategories and createRecyclerView
     * throw UninitializedPropertyAccessException if they run earlier.
     */
    lateinit var firstPageResponse: FirstPageResponse
    /**
     * Read by onViewCreated and the snackbar retry, so a caller must set it before the view is
     * created to load a page other than 0.
     */
    var pageID=0
    /**
     * Becomes true in checkForFavoriteList and gates the favorites refresh in onResume.
     */
    var hasFavoriteItem=false
   override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var data=activity?.intent?.data
        // A launch URI is passed to handleUriIntent, and the page is not loaded in that case. The
        // URI is cleared once taken, so a recreated view loads the page instead.
        if (data!=null) {
            requireActivity().intent.data?.let {
                requireActivity().intent.data = null
                MovieUtils.handleUriIntent(it.toString(),(activity as MainActivity))
            }
        }
        else{
            getPageIndex(pageID)
        }
    }
    override fun onResume() {
        super.onResume()
        Log.i("devuser", "${pageID} ${hasFavoriteItem}")
        // On the first resume the page load is usually still pending, so this stays false and no
        // refresh happens until a later resume.
        if(hasFavoriteItem){
            getFavoriteChannels()
        }
    }
    /**
     * Stays -1 until checkForFavoriteList finds a favorites row.
     */
    var favoritePosition=-1
    private fun getFavoriteChannels(){
        // The coroutine only obtains the LiveData, and the observer is tied to the view lifecycle;
        // with no view owner the launch returns without observing.
        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getBookMarkChannelList("channel",1,10)
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch){ it ->
                when(it){
                    is DefaultResult.Ok ->{

                            CoroutineScope(Dispatchers.Main).launch {
                                if (it.body.status) {
                                    // Stores the fetched list under the Hawk key "favorites
                                    // channel", then rebinds only the favorites row. mainAdapter
                                    // exists here because a true hasFavoriteItem is set in the
                                    // same block that builds the adapter.
                                    Hawk.put("favorites channel",it.body.data)
                                    mainAdapter.notifyItemChanged(favoritePosition)


                                }
                            }
                    }
                    is DefaultResult.Error ->{
                        CoroutineScope(Dispatchers.Main).launch {
                        }

                    }

                    is DefaultResult.Exception ->{

                            CoroutineScope(Dispatchers.Main).launch {
                            }

                    }
                    else ->{

                    }

                }
            }
        }

    }
    /**
     * Builds a new layout manager and adapter on each successful load instead of updating the old
     * ones.
     */
    internal fun createRecyclerView(){
        val llm = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.layoutManager = llm
        val categoriesList= checkListForEmptyCategories()
        mainAdapter = MainPageAdapter(categoriesList,requireActivity(),firstPageResponse.currentTimestamp)

        binding.recyclerViewMain.adapter = mainAdapter


    }

    /**
     * Keeps "user favorites" entries even when they hold no items, and keeps other entries only
     * when data.items is non-empty. For example, [favorites (empty), movies (3 items), series
     * (null items)] becomes [favorites, movies], so favoritePosition would be 0.
     */
    private fun checkListForEmptyCategories(): List<FirstData>{
        val newList= mutableListOf<FirstData>()
        if (firstPageResponse.data.isNullOrEmpty()) return emptyList()
        else{
            for(n in firstPageResponse.data!!.indices){
                if (firstPageResponse.data!![n].type=="user favorites"){
                    newList.add(firstPageResponse.data!![n])
                }
                else if(!firstPageResponse.data!![n].data?.items.isNullOrEmpty()){
                    newList.add(firstPageResponse.data!![n])
                }
            }
        }
        return newList
    }
    /**
     * The snackbar stays up until its action is pressed, and the action reloads pageID.
     */
    internal fun showErrorSnackbar(message: String,view: View) {
        val snackbar: Snackbar = Snackbar.make(
            view, message,
            Snackbar.LENGTH_INDEFINITE

        )

        // The colours are applied only while the fragment is attached to a context.
        context?.let { ContextCompat.getColor(it, R.color.yellow_default) }?.let {
            snackbar.view.setBackgroundColor(
                it
            )
        }
        context?.let { snackbar.setActionTextColor(ContextCompat.getColor(it, R.color.white)) }
        snackbar.setAction("تلاش دوباره"){
            getPageIndex(pageID)

        }.show()



    }
    /**
     * Loading is hidden on every outcome. A response with status false hides the loader and then
     * leaves the list unchanged.
     */
    private fun getPageIndex(pageId:Int){
        MovieUtils.showLoading(requireActivity())

        CoroutineScope(coroutineContext).launch {
            val result = viewModel.getPageIndex(pageId)
            result.observe(viewLifecycleOwnerLiveData.value ?: return@launch){ it ->
                when(it){
                    is DefaultResult.Ok ->{
                        MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(requireActivity())
                                if (it.body.status) {

                                    // Throws if status is true but data is null.
                                    // checkForFavoriteList must run before createRecyclerView so
                                    // that favoritePosition and hasFavoriteItem match the filtered
                                    // list the adapter receives.
                                    firstPageResponse=it.body.data!!
                                    checkForFavoriteList()
                                    createRecyclerView()
                                }
                            }
                    }
                    is DefaultResult.Error ->{
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            // Server errors are reported through MovieUtils.checkError only when
                            // the body carries a message and the fragment is still attached.
                            if (it.bodyError.message != null) {
                                if (context != null) {

                                    MovieUtils.checkError(it.response.code(),it.bodyError.message,requireContext())

                                }
                            }
                        }

                    }

                    is DefaultResult.Exception ->{
                        MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(requireActivity())
                                val messageErrorCode = MovieUtils.checkException(it.exception,requireActivity())
                                // Exceptions get the retry snackbar, anchored on linHome.
                                showErrorSnackbar(messageErrorCode,binding.linHome)


                            }

                    }
                    else ->{
                        MovieUtils.hideLoading(requireActivity())

                    }

                }

            }
        }
    }

    internal fun checkForFavoriteList(){
            // If several entries have the "user favorites" type, the last one's index wins. The
            // index is into the filtered list the adapter shows. Nothing shown here sets
            // hasFavoriteItem back to false.
            val categoriesList= checkListForEmptyCategories()
            for (n in categoriesList.indices){
                if (categoriesList[n].type=="user favorites"){
                    hasFavoriteItem=true
                    favoritePosition=n
                }
            }

    }


    override fun onItemSelected(position: Int, url: String) {
        MovieUtils.deleteHawk()
        // Deletes Hawk storage first, then skips empty URLs and the literal text "null".
        if (url!="" && url!="null") {
            MovieUtils.handleUriIntent(url,requireActivity())
        }
    }

    private fun createBannerSlider(list: FirstPageResponse) {}

}

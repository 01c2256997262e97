/*
 * Shows, in a three-column grid, the titles similar to one item, and opens a details popup for
 * whichever one is tapped. Once the view is created, it asks MovieDetailsViewModel for page 1 and
 * observes the returned LiveData with the view's lifecycle. A good response with data fills the
 * grid, or shows the no-item text if the list is empty. A false status, an HTTP error or an
 * exception becomes a toast, and a 401 also clears the stored TOKEN and USER_INFO.
 */
package tv.perception.android.aio.ui.movieDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.FragmentSimilarMoviesBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class SimilarMoviesFragment()  : Hilt_SimilarMoviesFragment<MovieDetailsViewModel>(MovieDetailsViewModel::class.java) ,
    RecommendAdapter.OnItemClickListener {
    // The id is kept in the arguments, so the page the system makes again after a rotation or a
    // process restore asks for the same title's similar movies.
    constructor(itemID: Int) : this() {
        arguments = Bundle().apply { putInt("itemID", itemID) }
    }

    /**
     * Read from the arguments on each access: requireArguments throws if the fragment has none,
     * and a missing key reads as 0.
     */
    val itemID get() = requireArguments().getInt("itemID")

    private var _binding: FragmentSimilarMoviesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var recommendAdapter: RecommendAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSimilarMoviesBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSimilarMovie(itemID,1)
    }


    private fun getSimilarMovie(movieId:Int , page:Int){
        // Taken before the launch so the observer is bound to this view's lifecycle; LiveData
        // sends nothing while that lifecycle is inactive and removes the observer once it is
        // destroyed.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            viewModel.getSimilarMovie(movieId , page).observe(owner , { result ->
                when(result){
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            if (result.body.status){
                                result.body.data?.let { initRecommenderRecyclerView(it) }

                            } else {
                                MovieUtils.makeToast(requireContext() ,result.body.message)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        // An HTTP 401 (unauthorized) response removes the saved token and user
                        // info from Hawk and shows a fixed message instead of going through
                        // checkError.
                        if (result.exception.code() == 401){
                           Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(requireContext() , "لطفا ابتدا وارد شوید")
                        }
                        else{
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.checkError(result.response.code() , result.bodyError.message.toString() , requireContext())
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.makeToast(requireContext() , MovieUtils.checkException(result.exception , requireContext()))
                        }
                    }
                }
            } )
        }
    }
    fun initRecommenderRecyclerView(recommendList: List<Item>) {
        binding.apply {
            // An empty list leaves the grid without an adapter and only reveals the no-item text.
            if (recommendList.isEmpty()){
                txtNoItem.visibility = View.VISIBLE
            }
            else{
                recyclerViewRecommend.layoutManager = GridLayoutManager(requireContext(), 3)
                // A new adapter is made for each response, with this fragment as its click
                // listener.
                recommendAdapter = RecommendAdapter(recommendList, this@SimilarMoviesFragment)
                recyclerViewRecommend.itemAnimator = DefaultItemAnimator()
                recyclerViewRecommend.adapter = recommendAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(item: Item) {
        val args = Bundle()
        // The tapped item's id goes to the popup under the key movieId; showing it with
        // childFragmentManager makes it a child of this fragment, not of the activity.
        args.putInt("movieId", item.id!!)
        val movieDetailsPopup = MovieDetailsPopup()
        movieDetailsPopup.setArguments(args);
        movieDetailsPopup.show(childFragmentManager, "enterMovieDetails")
    }
}

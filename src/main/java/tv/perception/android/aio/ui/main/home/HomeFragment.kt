/*
 * Loads the home page's content blocks through the view model and shows them as a vertical list,
 * with an auto-cycling image slider on top when the page has a full banner. onViewCreated first
 * sets the shared navController, then either opens a link carried in the activity intent or calls
 * getPageIndex(1). getPageIndex observes the LiveData from loadPage and, on success, chooses
 * slider or margin layout before building the list; errors end in a message or a retry snackbar.
 * Clicks on the bottom layouts reload, navigate or open login. Views are reached through _binding,
 * which is only set between onCreateView and onDestroyView.
 */
package tv.perception.android.aio.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.data.response.ApiResponse
import tv.perception.android.aio.databinding.FragmentHomeBinding
import tv.perception.android.aio.models.page.MediaItem
import tv.perception.android.aio.models.page.PageResponse
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.autoimageslider.SliderAnimations
import tv.perception.android.aio.utils.autoimageslider.SliderView
import tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import tv.perception.android.aio.utils.network.NetworkResult
import tv.perception.android.aio.utils.slider.model.SliderItem

/**
 * Serves as the slider's item-selection listener (registered in showSlider) and as the click
 * listener for the views wired in setClickListeners.
 */
class HomeFragment : BaseFragment<AioTvViewModel>(AioTvViewModel::class.java), OnItemSelectedListener,
    View.OnClickListener {

    companion object {
        /**
         * Shared by every instance of the fragment and reassigned on each onViewCreated; reading
         * it before the first onViewCreated throws UninitializedPropertyAccessException.
         */
        lateinit var navController: NavController
    }

    private lateinit var mainAdapter: MainAdapter
    /**
     * Holds only the most recent successful page; each successful load overwrites it.
     */
    private lateinit var firstPageResponse: PageResponse
    private lateinit var sliderAdapter: SliderAdapter
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Shows the progress indicator, then observes the LiveData from loadPage with
     * viewLifecycleOwner, so the observer is removed when the view is destroyed. Each call
     * attaches another observer to whatever LiveData loadPage returns.
     */
    private fun getPageIndex(index: Int) {
        AppUtils.showProgress(requireActivity())
        CoroutineScope(coroutineContext).launch {
            val loadPage: LiveData<NetworkResult<ApiResponse<PageResponse>>> = viewModel.loadPage(index)
            loadPage.observe(viewLifecycleOwner, object : Observer<NetworkResult<ApiResponse<PageResponse>>> {
                override fun onChanged(it: NetworkResult<ApiResponse<PageResponse>>?) {
                    // Every branch hides the progress indicator, so a result of any kind ends the
                    // loading state; a null value falls to else.
                    when (it) {
                        is NetworkResult.Success -> {
                            // Switches to the main dispatcher before any view or binding is
                            // touched.
                            CoroutineScope(Dispatchers.Main).launch {
                                val response = it.data
                                // When the API reports failure, only the progress is hidden and
                                // the list and slider keep their previous content.
                                if (response.isSuccessful()) {
                                    AppUtils.hideProgress(requireActivity())
                                    // Throws if a successful response carries null data.
                                    firstPageResponse = response.data!!
                                    // show slider
                                    if (hasFullBanner(firstPageResponse)) {
                                        showSlider(firstPageResponse)
                                    } else {
                                        // With no full banner the slider is hidden and the list
                                        // gets fresh RelativeLayout params with no rules, placed
                                        // by a top margin of _24sdp and a bottom margin of _35sdp.
                                        binding.imgSlider.visibility = View.GONE
                                        // set recycler view bottom margin
                                        val params = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        params.setMargins(0, resources.getDimension(R.dimen._24sdp).toInt(), 0, resources.getDimension(R.dimen._35sdp).toInt())
                                        binding.recyclerViewMain.layoutParams = params
                                    }

                                    // show main page list
                                    showMainList(firstPageResponse)
                                } else {
                                    AppUtils.hideProgress(requireActivity())
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            AppUtils.hideProgress(requireActivity())
                            // A null message shows nothing; otherwise the HTTP status from
                            // it.response is passed along with the message.
                            val errorMessage = it.error.message
                           errorMessage?.let { message ->
                               context?.let { context ->
                                   AppUtils.showErrorMessage(
                                       it.response.code(),
                                       message,
                                       context
                                   )
                               }
                           }
                        }
                        is NetworkResult.Exception -> {
                            AppUtils.hideProgress(requireActivity())
                            // The snackbar built here offers a retry that reloads page 1.
                            CoroutineScope(Dispatchers.Main).launch {
                                val errorMessage: String =
                                    AppUtils.getErrorMessage(it.exception, requireActivity())
                                showSnackbar(errorMessage, binding.linHome)
                            }
                        }
                        else -> {
                            AppUtils.hideProgress(requireActivity())
                        }
                    }
                }
            })
        }
    }

    /**
     * Each view listed here routes to onClick, which branches on the view id.
     */
    private fun setClickListeners() {
        binding.lytHome.setOnClickListener(this)
        binding.lytTv.setOnClickListener(this)
        binding.lytAioTv.setOnClickListener(this)
        binding.lytMoviesSeries.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.aioLogo.setOnClickListener(this)
    }

    /**
     * The snackbar is indefinite, so it stays until its action is pressed; the yellow background
     * and white action text are applied only while a context exists.
     */
    private fun showSnackbar(message: String, view: View) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        context?.let { ContextCompat.getColor(it, R.color.yellow_default) }?.let {
            snackbar.view.setBackgroundColor(
                it
            )
        }
        context?.let { ContextCompat.getColor(it, R.color.white) }
            ?.let { snackbar.setActionTextColor(it) }
        snackbar.setAction("تلاش دوباره", object: View.OnClickListener {
            override fun onClick(v: View?) {
                getPageIndex(1)
            }
        })
        snackbar.show()
    }

    /**
     * Scans blocks in order and stops at the first block of type "banner" whose banner type is
     * "full"; the result is true only if that block has a non-null, non-empty item list. For
     * blocks [grid, full banner with 3 items, full banner with 0] the answer is true and the third
     * block is never read; if the first full banner had no items the result is false, even when a
     * later one has some. An empty block list gives the empty range 0..-1 and returns false.
     */
    private fun hasFullBanner(pageResponse: PageResponse): Boolean {
        val media = arrayListOf<MediaItem>()
        for (i in 0..pageResponse.blocks!!.size -1) {
            if (pageResponse.blocks!![i].type == "banner" &&
                pageResponse.blocks[i].section!!.banner!!.type == "full"
            ) {
                pageResponse.blocks[i].section!!.items?.let {
                    media.addAll(
                        0,
                        it
                    )
                }

                break
            }
        }

        return !media.isNullOrEmpty()
    }

    /**
     * A new adapter is built on each call, and the same scan as in hasFullBanner selects the same
     * block, so the slider shows exactly the items that made hasFullBanner true.
     */
    private fun showSlider(pageResponse: PageResponse) {
        // image slider
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setOnItemSelectedListener(this)
        val media = arrayListOf<MediaItem>()
        for (i in 0..pageResponse.blocks!!.size -1) {
            if (pageResponse.blocks!![i].type == "banner" &&
                pageResponse.blocks[i].section!!.banner!!.type == "full"
            ) {
                pageResponse.blocks[i].section!!.items?.let {
                    media.addAll(
                        0,
                        it
                    )
                }

                break
            }
        }

        // Each item becomes a SliderItem with a "500x400" "full" image URL, its id as a string and
        // its link URL; imagePath is null while the fragment has no context.
        for (item in 0 until media.size) {
            val imagePath =
                if (context != null) AppUtils.getImageUrl(
                    media[item].imageId.toString(),
                    "500x400",
                    "full"
                ) else null
            val id  = media[item].id.toString()
            val url = media[item].url
            sliderAdapter.addItem(SliderItem(imagePath, id, url))
        }
        binding.imgSlider.setSliderAdapter(sliderAdapter)
        binding.imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        binding.imgSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imgSlider.setAutoCycleDirection(1)
        binding.imgSlider.startAutoCycle()
        // Hides the progress again after the slider starts; on the success path it was already
        // hidden before this call.
        AppUtils.hideProgress(requireActivity())
    }

    /**
     * Every block, including the full banner shown in the slider, is handed to MainAdapter;
     * casting the activity to MainActivity throws ClassCastException under any other host.
     */
    private fun showMainList(pageResponse: PageResponse) {
        val homeLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.layoutManager = homeLayoutManager
        mainAdapter = MainAdapter(
            pageResponse.blocks!!, requireActivity(),
            activity as MainActivity
        )
        binding.recyclerViewMain.adapter = mainAdapter
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the current activity, so the
     * home screen is rebuilt from scratch.
     */
    private fun openMainActivity() {
        val mainIntent = Intent(requireActivity(), MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainIntent)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller found from the view is then replaced by the nav host's controller; if no
        // fragment with id nav_host_fragment exists, the !! below throws.
        navController = Navigation.findNavController(view)
        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment!!.navController

        // A link in the launching intent is opened instead of loading page 1, and the intent data
        // is cleared afterwards so a later onViewCreated loads the page rather than reopening the
        // link.
        if(activity?.intent?.data != null){
            requireActivity().intent.data?.let {
                AppUtils.openLink(it.toString(),activity as MainActivity)
                requireActivity().intent.data = null
            }
        }else{
            getPageIndex(1)
        }

        setClickListeners()
    }

    /**
     * aio_logo restarts MainActivity, lyt_home reloads page 1, the layout ids navigate through the
     * shared navController and btn_login opens login.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_menu -> {
                val activity = activity as MainActivity?
                activity!!.openDrawer()
            }
            R.id.aio_logo -> {
               openMainActivity()
            }
            R.id.lyt_home -> {
                getPageIndex(1)
            }
            R.id.lyt_movies_series -> {
                navController.navigate(R.id.action_mainFragment_to_moviesSeriesFragment)
            }
            R.id.lyt_tv -> {
                navController.navigate(R.id.action_mainFragment_to_tvFragment)
            }
            R.id.lyt_search -> {
                navController.navigate(R.id.action_mainFragment_to_searchFragment)
            }
            R.id.lyt_aio_tv -> {
                navController.navigate(R.id.action_mainFragment_to_aioTvFragment)
            }
            R.id.btn_login -> {
                AppUtils.openLogin(requireActivity())
            }
        }
    }

    /**
     * position is logged as the slider position.
     */
    override fun onItemSelected(position: Int, url: String) {
        Timber.d("onItemSelected: position $position url $url")

        // The player is reset on every selection, even when no link is opened afterwards.
        AppUtils.resetPlayer()

        // Opens the link only when the URL is neither empty nor the literal text "null".
        if(url!= "" && url != "null"){
            Timber.d("onItemSelected: $url")
            AppUtils.openLink(url, activity as MainActivity)
        }
    }
}

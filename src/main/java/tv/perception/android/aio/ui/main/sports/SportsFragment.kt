/*
 * Shows the sports category page: when the view is created it fetches the page for Category.SPORTS
 * through the view model, then builds an auto-cycling image slider from the first full-width
 * banner section and a vertical list of the sections below it. Fetch results arrive through an
 * observer tied to the view lifecycle. On success the firstPageResponse field is filled before the
 * slider and list are built. On a failure or exception the progress indicator is hidden and an
 * error message or a retrying snackbar is shown. Clicks on header items go through one onClick to
 * navigation actions on the companion navController, which onViewCreated assigns first.
 */
package tv.perception.android.aio.ui.main.sports

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentSportsBinding
import tv.perception.android.aio.model.enums.Category
import tv.perception.android.aio.model.response.PageResponse
import tv.perception.android.aio.model.response.ImageItem
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.main.home.HomeCallback
import tv.perception.android.aio.ui.main.home.HomeFragment
import tv.perception.android.aio.ui.main.home.SectionAdapter
import tv.perception.android.aio.ui.main.home.SliderAdapter
import tv.perception.android.aio.ui.main.home.SportsViewModel
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.autoimageslider.SliderTransformType
import tv.perception.android.aio.utils.autoimageslider.indicator.animation.type.IndicatorAnimation
import tv.perception.android.aio.utils.slider.model.SliderItem
import tv.perception.android.aio.utils.network.Resource

class SportsFragment : BaseFragment<SportsViewModel>(SportsViewModel::class.java), HomeCallback,
    View.OnClickListener {

    /**
     * The binding exists only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, so view access must happen while the view is alive.
     */
    private var _binding: FragmentSportsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by getPageIndex on a successful fetch, before setupSlider runs, because setupSlider
     * reads its title for every slide.
     */
    private lateinit var firstPageResponse: PageResponse
    private lateinit var mainAdapter: SectionAdapter
    private lateinit var sliderAdapter: SliderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // True when the first full-width banner section carries images
    private fun hasFullBanner(pageResponse: PageResponse): Boolean {
        val imageList = arrayListOf<ImageItem>()
        // Only the first section with type "banner" and layout type "full" counts. For example,
        // sections [list, full banner with 3 images, full banner with 2 images] give 3 images and
        // true, while a first full banner with null or empty images gives false even if a later
        // one has images.
        for (i in pageResponse.sections?.indices!!) {
            if (pageResponse.sections!![i].type == "banner" && pageResponse.sections!![i].content!!.layout!!.type == "full") {
                pageResponse.sections!![i].content!!.images?.let { imageList.addAll(0, it) }
                break
            }
        }
        return imageList.isNotEmpty()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.aio_logo -> navigateToMain()
            R.id.lyt_tv -> navController.navigate(R.id.action_sportsFragment_to_tvFragment)
            R.id.lyt_home -> navController.navigate(R.id.action_sportsFragment_to_mainFragment)
            R.id.lyt_aio_tv -> navController.navigate(R.id.action_sportsFragment_to_aioTvFragment)
            R.id.lyt_search -> navController.navigate(R.id.action_sportsFragment_to_searchFragment)
            R.id.lyt_movies_series -> navController.navigate(R.id.action_sportsFragment_to_moviesSeriesFragment)
            R.id.img_menu -> (activity as MainActivity?)!!.openMenu()
        }
    }

    private fun setupSlider(firstPageResponse: PageResponse) {
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setCallback(this)

        val imageList = arrayListOf<ImageItem>()
        // Repeats the search in hasFullBanner to collect the images; inserting at index 0 into the
        // empty list keeps the banner's own image order.
        for (i in firstPageResponse.sections?.indices!!) {
            if (firstPageResponse.sections!![i].type == "banner" && firstPageResponse.sections!![i].content!!.layout!!.type == "full") {
                firstPageResponse.sections!![i].content!!.images?.let { imageList.addAll(0, it) }
                break
            }
        }

        // Each image becomes one slide whose URL is reformatted by AppUtils.formatImageUrl with
        // "500x400" and "full", titled from the image and the stored page.
        for (i in 0 until imageList.size) {
            val sliderItem = SliderItem(
                ImageUrl = AppUtils.formatImageUrl(imageList[i].url.toString(), "500x400", "full"),
                Id = imageList[i].id.toString(),
                Title = imageList[i].title,
                Description = imageList[i].description,
                PageTitle = this.firstPageResponse.title
            )
            sliderAdapter.addItem(sliderItem)
        }

        // Auto-cycling starts only after every slide has been added to the adapter.
        binding.imgSlider.apply {
            setSliderAdapter(this@SportsFragment.sliderAdapter)
            setIndicatorAnimation(IndicatorAnimation.SWAP)
            setSliderTransformAnimation(SliderTransformType.SIMPLETRANSFORMATION)
            setAutoCycleDirection(0)
            startAutoCycle()
        }
        AppUtils.hideProgress(requireActivity())
    }

    private fun setupMainList(firstPageResponse: PageResponse) {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.layoutManager = layoutManager
        // The whole sections list, including the full banner already shown in the slider, is
        // handed to SectionAdapter.
        mainAdapter = SectionAdapter(
            firstPageResponse.sections!!,
            requireActivity(),
            activity as MainActivity
        )
        binding.recyclerViewMain.adapter = mainAdapter
    }

    private fun getPageIndex(categoryId: Int) {
        // Progress is shown before the request, and every branch of the observer hides it again.
        AppUtils.showProgress(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // The observer is bound to viewLifecycleOwner, so results stop arriving once the view
            // is destroyed. Each call, including a snackbar retry, starts a new observation.
            viewModel.getPageResponse(categoryId).observe(viewLifecycleOwner) { pageResponse ->
                when (pageResponse) {
                    is Resource.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // When the response reports no success, only the progress indicator is
                            // hidden and the page stays empty.
                            if (pageResponse.data.isSuccess) {
                                AppUtils.hideProgress(requireActivity())
                                firstPageResponse = pageResponse.data.data!!

                                // A page without a usable full banner hides the slider and moves
                                // the list's spacing into its own margins.
                                if (hasFullBanner(firstPageResponse)) {
                                    setupSlider(firstPageResponse)
                                } else {
                                    binding.imgSlider.visibility = View.GONE
                                    // Without a slider the list gets its own top and bottom margins
                                    val marginParams = RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // getDimension returns pixels as a float, which toInt
                                        // truncates. For example, 24.75 becomes 24.
                                        setMargins(
                                            0,  // left margin
                                            resources.getDimension(R.dimen._24sdp)
                                                .toInt(), // top margin
                                            0,  // right margin
                                            resources.getDimension(R.dimen._35sdp)
                                                .toInt()  // bottom margin
                                        )
                                    }
                                    binding.recyclerViewMain.layoutParams = marginParams
                                }
                                // The list is built in both branches, after any new layout params,
                                // so the margins take effect with the adapter.
                                setupMainList(firstPageResponse)
                            } else {
                                AppUtils.hideProgress(requireActivity())
                            }
                        }
                    }

                    is Resource.Failure -> {
                        AppUtils.hideProgress(requireActivity())
                        // An error is shown only when the failure carries message data and the
                        // fragment still has a context. Otherwise the failure only hides progress.
                        pageResponse.response.data?.let { message ->
                            context?.let {
                                AppUtils.showError(
                                    pageResponse.error.code,
                                    message,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Exception -> {
                        AppUtils.hideProgress(requireActivity())
                        // The snackbar offers a retry that calls getPageIndex again.
                        CoroutineScope(Dispatchers.Main).launch {
                            showSnackbar(
                                AppUtils.getErrorMessage(
                                    pageResponse.cause,
                                    requireActivity()
                                ), binding.linHome
                            )
                        }
                    }

                    else -> AppUtils.hideProgress(requireActivity())
                }
            }
        }
    }

    /**
     * All seven header views share this fragment's onClick, which dispatches on view id.
     */
    private fun setClickListeners() {
        binding.aioLogo.setOnClickListener(this)
        binding.lytHome.setOnClickListener(this)
        binding.lytTv.setOnClickListener(this)
        binding.lytAioTv.setOnClickListener(this)
        binding.lytMoviesSeries.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
    }

    private fun showSnackbar(message: String, view: View) {
        // An indefinite snackbar stays until its action is tapped or it is dismissed; the colour
        // is applied only while a context is attached.
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        context?.let {
            val color = ContextCompat.getColor(it, R.color.yellow_default)
            snackBar.B().setBackgroundColor(color)
        }
        context?.let { snackBar.Z(ContextCompat.getColor(it, R.color.white)) }
        // The action reruns the fetch for the sports category.
        snackBar.setAction("تلاش دوباره") {
            getPageIndex(Category.SPORTS.index)
        }
        snackBar.N()
    }

    private fun navigateToMain() {
        // CLEAR_TOP with finish restarts MainActivity and removes the current instance, so Back
        // does not return to this screen.
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, before any click can arrive, because onClick navigates through this
        // shared controller. HomeFragment's shared controller is pointed at the nav host's
        // controller.
        navController = Navigation.findNavController(view)
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        HomeFragment.navController = navHostFragment.navController
        // The fetch starts before the listeners are set; its result is delivered later through the
        // observer.
        getPageIndex(Category.SPORTS.index)
        setClickListeners()
    }

    override fun onItemSelected(position: Int, url: String) {
        AppUtils.resetNavigation()
        // Skips an empty URL and the literal "null", which a null URL becomes when converted to
        // text.
        if (url != "" && url != "null") {
            o.a.a.a("onItemSelected: $url")
            AppUtils.openUrl(url, activity as MainActivity)
        }
    }

    companion object {
        /**
         * Shared by every instance and reassigned on each onViewCreated; reading it before the
         * first assignment throws UninitializedPropertyAccessException.
         */
        lateinit var navController: NavController
    }
}

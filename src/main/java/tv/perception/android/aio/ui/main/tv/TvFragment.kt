/*
 * Shows a content page whose blocks are listed vertically, optionally topped by an auto-cycling
 * banner slider. When the view is created, a URL left in the activity's intent is routed to a
 * screen through AppUtils; without one, page 4 is requested from the view model. A successful load
 * first decides whether a full-size banner block exists: if so, the slider is built, and if not,
 * the slider is hidden and the list's margins are reset; the list adapter then gets every block.
 * Failures hide the loader and show either an error message or a snackbar whose action retries.
 * The header buttons all go to onClick, which navigates through HomeFragment's controller. The
 * view binding is usable only between onCreateView and onDestroyView.
 */
package tv.perception.android.aio.ui.main.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import tv.perception.android.aio.databinding.FragmentTvBinding
import tv.perception.android.aio.models.page.MediaItem
import tv.perception.android.aio.models.page.PageResponse
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.main.home.AioTvViewModel
import tv.perception.android.aio.ui.main.home.HomeFragment
import tv.perception.android.aio.ui.main.home.MainAdapter
import tv.perception.android.aio.ui.main.home.OnItemSelectedListener
import tv.perception.android.aio.ui.main.home.SliderAdapter
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.autoimageslider.SliderAnimations
import tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import tv.perception.android.aio.utils.network.NetworkResult
import tv.perception.android.aio.utils.slider.model.SliderItem

class TvFragment : BaseFragment<AioTvViewModel>(AioTvViewModel::class.java),
    OnItemSelectedListener, View.OnClickListener {
    private var _binding: FragmentTvBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Set only by a successful page load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstPageResponse: PageResponse
    private lateinit var mainAdapter: MainAdapter
    private lateinit var sliderAdapter: SliderAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy alive; binding
        // must not be touched after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        val navHostFragment: NavHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // This value from the activity's nav host fragment replaces the controller just found from
        // the view.
        navController = navHostFragment.navController

        // A launch with intent data is routed by URL, and the data is cleared once taken.
        // Otherwise page 4 is loaded by default.
        if (activity?.intent?.data != null) {

            requireActivity().intent.data?.let {
                // Cleared before routing, so a later onViewCreated for the same activity takes the
                // page 4 path instead of reopening the link.
                requireActivity().intent.data = null
                openDeepLink(it.toString())
            }
        } else {
            getPageIndex(4)
        }

        setClickListeners()
    }

    /**
     * Routes by substring tests, so the order of the checks decides the target: a URL containing
     * "channel" is treated as a channel even if it also names a movie. Every parsed id goes
     * through toInt(), which throws NumberFormatException on non-numeric text, and indexing past
     * the split parts throws IndexOutOfBoundsException.
     */
    private fun openDeepLink(url: String) {
        var eventId = ""
        var id = ""
        var title = ""
        // Only an exact match with this one URL loads page 1; any other text goes on to the
        // keyword checks.
        if (url == "https://media.example/") {
            getPageIndex(1)

        } else {
            if (url.contains("channel")) {
                if (url.contains("date")) {
                    var url_type = ""
                    id = url.split("/")[4]
                    url_type = url.split("/")[5]
                    eventId = url.split("=")[1]
                    val epgId = url_type.split("?")[0]
                    AppUtils.openChannelAtDate(id.toInt(), epgId.toInt(), eventId, requireActivity())

                } else {
                    // A plain channel link still needs at least six "/" parts, because part 5 is
                    // read even though only part 4 is used.
                    id = url.split("/")[4]
                    var url_type = ""
                    url_type = url.split("/")[5]
                    AppUtils.openChannel(id.toInt(), requireActivity())
                }

            } else {
                if (url.contains("event")) {
                    eventId = url.split("/")[4]
                    title = url.split("/")[5]
                    AppUtils.openEvent(requireActivity(), eventId.toInt(), title)
                } else {
                    if (url.contains("movies")) {
                        // The part after "movies/" up to any slash or query string is parsed, so
                        // "/movies/42/" gives 42; the other single-id links below do the same.
                        id = url.split("movies/")[1].split("/", "?")[0]
                        Timber.d("onItemSelected: ${id.toInt()}")
                        AppUtils.openMovie(id.toInt(), activity as AppCompatActivity)
                    } else {
                        if (url.contains("series")) {
                            id = url.split("series/")[1].split("/", "?")[0]
                            AppUtils.openSeries(id.toInt(), activity as AppCompatActivity)
                        } else {
                            if (url.contains("cast")) {
                                id = url.split("cast/")[1].split("/", "?")[0]
                                AppUtils.openCast(id.toInt(), activity as AppCompatActivity)

                            } else {
                                if (url.contains("page")) {
                                    id = url.split("page/")[1].split("/", "?")[0]
                                    AppUtils.openPage(id.toInt(), activity as AppCompatActivity)
                                } else {
                                    if (url.contains("videos")) {
                                        var categoryTitle = arrayListOf<String>()
                                        // For "...?category_id=5&x=1" the part before the first
                                        // "&" is kept, and the text after "category_id=" gives 5;
                                        // this branch has to come before the "category" check,
                                        // because "category_id" also contains "category".
                                        id = url.split("&")[0]
                                            .split("category_id=")[1]
                                        AppUtils.openCategory(id.toInt(), activity as AppCompatActivity)
                                    } else {
                                        if (url.contains("category")) {
                                            val categoryId = url.split("category/")[1].split("/", "?")[0]
                                            AppUtils.openCategory(categoryId.toInt(), activity as AppCompatActivity)
                                        } else {
                                            if (url.contains("packages")) {
                                                AppUtils.openPackages(activity as AppCompatActivity)
                                            } else {
                                                if (url.contains("order")) {
                                                    id = url.split("order/")[1].split("/", "?")[0]
                                                    AppUtils.openOrder(id.toInt(), activity as AppCompatActivity)
                                                } else {
                                                    // Reached only when no earlier keyword matched; any
                                                    // other URL is handed to AppUtils.openUrl, and only
                                                    // while the fragment is attached to an activity.
                                                    if (url.contains("index")) {
                                                        getPageIndex(1)
                                                    } else {
                                                        activity?.let {
                                                            AppUtils.openUrl(
                                                                url,
                                                                it
                                                            )
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

        }
    }

    private fun setClickListeners() {
        binding.aioLogo.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.lytHome.setOnClickListener(this)
        binding.lytAioTv.setOnClickListener(this)
        binding.lytMoviesSeries.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(
            this
        )
        binding.btnLogin.setOnClickListener(
            this
        )
    }

    override fun onClick(p0: View?) {
        // A null view matches no branch, so nothing happens.
        when (p0?.id) {
            R.id.aio_logo -> {
                openMainActivity()
            }
            R.id.img_menu -> {
                (activity as MainActivity?)!!.openDrawer()
            }
            R.id.lyt_home -> {
                HomeFragment.navController.navigate(R.id.action_tvFragment_to_mainFragment)
            }
            R.id.lyt_aio_tv -> {
                HomeFragment.navController.navigate(R.id.action_tvFragment_to_aioTvFragment)
            }

            R.id.lyt_movies_series -> {
                HomeFragment.navController.navigate(R.id.action_tvFragment_to_moviesSeriesFragment)
            }

            R.id.lyt_search -> {
                HomeFragment.navController.navigate(R.id.action_tvFragment_to_searchFragment)
            }

            R.id.btn_login ->{
                AppUtils.openLogin(
                    requireActivity()
                )
            }
        }
    }

    /**
     * Shows the loader first, and every result branch below hides it again. The LiveData from
     * loadPage is observed with viewLifecycleOwner, so updates stop once the view is destroyed.
     * Each call adds a new observer.
     */
    private fun getPageIndex(pageId: Int) {
        AppUtils.showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            viewModel.loadPage(pageId).observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is NetworkResult.Success -> {
                            // UI work is moved to the main dispatcher before the binding and
                            // resources are touched.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (it.data.success) {
                                    AppUtils.hideLoading(requireActivity())
                                    // A response flagged successful must carry non-null data, or
                                    // the !! throws.
                                    firstPageResponse = it.data.data!!
                                    //Has Slider
                                    if (hasBanners(firstPageResponse)) {
                                        setupSlider(firstPageResponse)

                                    } else {
                                        // No slider
                                        binding.imgSlider.visibility = View.GONE
                                        // With the slider gone, the list gets full width, wrapped
                                        // height and fixed top and bottom margins from the
                                        // dimension resources.
                                        val params = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )

                                        params.setMargins(
                                            0,
                                            resources.getDimension(R.dimen._24sdp).toInt(),
                                            0,
                                            resources.getDimension(R.dimen._35sdp).toInt()
                                        )

                                        binding.recyclerViewMain.layoutParams = params
                                    }
                                    // Runs whether or not a slider was built, so the list always
                                    // holds all blocks, including the banner block.
                                    setupRecyclerView(firstPageResponse)
                                } else {
                                    AppUtils.hideLoading(requireActivity())
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            AppUtils.hideLoading(requireActivity())
                            // When the error has no message, only the loader is hidden and nothing
                            // is shown to the user.
                            if (it.error.message != null)
                                context?.let { it1 ->
                                    AppUtils.showErrorMessage(
                                        it.response.code(),
                                        it.error.message!!,
                                        it1
                                    )
                                }
                        }
                        is NetworkResult.Exception -> {
                            AppUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                val e = it.exception
                                val message = AppUtils.getExceptionMessage(e, requireActivity())
                                // The snackbar is anchored to linHome, so this needs the view to
                                // still exist when the coroutine runs.
                                showSnackbar(message, binding.linHome)
                            }
                        }
                        else -> {
                            AppUtils.hideLoading(requireActivity())
                        }
                    }
                })
        }
    }

    private fun showSnackbar(message: String, view: View) {
        // LENGTH_INDEFINITE keeps it on screen until its action is pressed or it is dismissed in
        // code.
        val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        context?.let {
            snackbar.view
                .setBackgroundColor(ContextCompat.getColor(it, R.color.yellow_default))
        }
        context?.let {
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    it, R.color.white
                )
            )
        }
        // The retry action always reloads page 4.
        snackbar.setAction("تلاش دوباره") {
            getPageIndex(4)
        }
        snackbar.show()
    }

    /**
     * Scans the blocks in order and stops at the first block of type "banner" whose banner type is
     * "full". It returns true only if that block has a non-empty item list, so a later full banner
     * is never checked. blocks must be non-null, and so must section and banner of any banner
     * block reached, or the !! throws.
     */
    private fun hasBanners(firstPageResponse: PageResponse): Boolean {
        val bannerList = ArrayList<MediaItem>()
        // Only the first full-size banner row counts
        for (index in firstPageResponse.blocks!!.indices) {
            if (firstPageResponse.blocks!![index].type.equals("banner")) {
                if (firstPageResponse.blocks!![index].section!!.banner!!.type.equals("full")) {
                    firstPageResponse.blocks!![index].section!!.items
                        ?.let { it1 -> bannerList.addAll(0, it1) }
                    break

                }
            }
        }
        return bannerList.isNotEmpty()
    }

    /**
     * Repeats the scan in hasBanners, so the slider shows exactly the items of the block that made
     * hasBanners return true.
     */
    private fun setupSlider(firstPageResponse: PageResponse) {
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setOnItemSelectedListener(this)
        val list = ArrayList<MediaItem>()
        for (index in firstPageResponse.blocks!!.indices) {
            if (firstPageResponse.blocks!![index].type.equals("banner")) {
                if (firstPageResponse.blocks!![index].section!!.banner!!.type.equals("full")) {
                    firstPageResponse.blocks!![index].section!!.items
                        ?.let { it1 -> list.addAll(0, it1) }

                    break

                }
            }

        }
        for (x in list.indices) {
            var img: String? = null
            if (context != null)
                // An image URL is requested only while the fragment has a context; otherwise the
                // item is added with a null image.
                img = AppUtils.getImageUrl("${list[x].imageId}", "500x400", "full")
            // Built by string templating, so a null title appears as the text "null".
            val title = "${list[x].title}"

            sliderAdapter.addItem(
                SliderItem(
                    img,
                    title, list[x].url
                )
            )
        }

        binding.imgSlider.setSliderAdapter(sliderAdapter)
        binding.imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        binding.imgSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imgSlider.setAutoCycleDirection(1)
        binding.imgSlider.startAutoCycle()

        // Repeats the hide already done by the success branch of getPageIndex.
        AppUtils.hideLoading(requireActivity())
    }

    /**
     * Each entry of blocks becomes one row of MainAdapter; blocks must be non-null, and the
     * activity must be a MainActivity or the cast throws.
     */
    private fun setupRecyclerView(firstPageResponse: PageResponse) {
        val linearLayoutManager =
            LinearLayoutManager(requireActivity())

        binding.recyclerViewMain.layoutManager = linearLayoutManager
        mainAdapter =
            MainAdapter(firstPageResponse.blocks!!, requireActivity(), activity as MainActivity)
        binding.recyclerViewMain.adapter = mainAdapter
    }


    override fun onItemSelected(position: Int, url: String) {
        AppUtils.onItemClick()
        // Items with an empty URL, or with the literal text "null", are ignored apart from the
        // click call above.
        if (url != "" && url != "null") {

            Timber.d("onItemSelected: $url")

            // Open the selected item by its url
            AppUtils.openByUrl(
                url,
                activity as MainActivity
            )

        }


    }


    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward and
     * the activities above it are cleared, and finish() then closes the current activity.
     */
    private fun openMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()
    }

    companion object {
        /**
         * Shared by every instance of the class; it throws UninitializedPropertyAccessException if
         * read before it is assigned.
         */
        lateinit var navController: NavController
    }
}

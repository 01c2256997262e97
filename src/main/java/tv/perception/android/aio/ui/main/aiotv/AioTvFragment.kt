/*
 * Shows a landing page made of content blocks fetched from the view model, with an optional
 * auto-cycling banner slider above a vertical list of the blocks. On view creation, a link in the
 * activity intent is routed by handleDeepLink; with no link, page 5 is loaded. Both paths lead to
 * loadPage or to one of the AppUtils open calls. loadPage observes the network result and, on
 * success, builds the slider and the list from the same PageResponse. Taps on the header items are
 * routed through onClick, and slider taps reach onItemSelected.
 */
package tv.perception.android.aio.ui.main.aiotv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import tv.perception.android.aio.databinding.AioTvBinding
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
import tv.perception.android.aio.utils.slider.model.SliderItem
import tv.perception.android.aio.utils.network.NetworkResult

/**
 * Serves as its own click listener for the header views and as the item listener for the slider
 * adapter.
 */
class AioTvFragment : BaseFragment<AioTvViewModel>(AioTvViewModel::class.java),
    OnItemSelectedListener, View.OnClickListener {

    /**
     * Holds the last successful page response; it is unset until a load succeeds, so it must not
     * be read before then.
     */
    private lateinit var firstPageResponse: PageResponse
    private lateinit var mainAdapter: MainAdapter
    private lateinit var sliderAdapter: SliderAdapter
    /**
     * The binding is only valid between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: AioTvBinding? = null
    private val binding get() = _binding!!

    companion object {
        lateinit var navController: NavController
    }

    /**
     * Shows the progress indicator, then observes the view model's result with the view lifecycle,
     * so updates stop once the view is destroyed. Each branch hides the progress indicator again,
     * and the success branch also hides it from inside setupSlider.
     */
    private fun loadPage(page: Int) {

        AppUtils.showProgress(requireActivity())

        CoroutineScope(coroutineContext).launch {

            val result = viewModel.loadPage(page)

            result.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            AppUtils.hideProgress(requireActivity())
                            // A response can arrive as a network success but still carry success
                            // false; in that case nothing on screen is built.
                            if (it.data.success) {


                                firstPageResponse = it.data.data!!

                                // With no usable full banner, the slider is hidden and the list
                                // gets new layout params with a top margin of _24sdp and a bottom
                                // margin of _35sdp, so it takes the slider's place.
                                if (hasFullBanner(firstPageResponse)) {
                                    setupSlider(firstPageResponse)
                                } else {
                                    binding.imgSlider.visibility = View.GONE
                                    val params = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.setMargins(
                                        0,
                                        resources.getDimension(R.dimen._24sdp).toInt(),
                                        0,
                                        resources.getDimension(R.dimen._35sdp).toInt()
                                    )
                                    binding.recyclerViewMain.layoutParams = params
                                }

                                setupMainList(firstPageResponse)
                            }
                        }
                    }

                    is NetworkResult.Error -> {

                        AppUtils.hideProgress(requireActivity())

                        val message = it.error.message

                        // An error is shown only when it has a message and the fragment still has
                        // a context; otherwise only the progress indicator is hidden.
                        message?.let { msg -> context?.let { ctx -> AppUtils.showError(it.response.code(), msg, ctx) } }
                    }

                    is NetworkResult.Exception -> {

                        AppUtils.hideProgress(requireActivity())

                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage =
                                AppUtils.getErrorMessage(it.exception, requireActivity())
                            showRetrySnackbar(errorMessage, binding.linHome)
                        }
                    }
                    else -> {

                        AppUtils.hideProgress(requireActivity())
                    }
                }

            }
        }
    }

    /**
     * Routes a link by the first matching substring, in the order of the branches, so a link
     * containing both "event" and "movies" opens an event. Any ID that is missing or not a number
     * falls back to loadPage(1).
     */
    private fun handleDeepLink(url: String) {
        if (url == "https://streaming.example/") {
            loadPage(1)
        } else {
            if (url.contains("event")) {
                val parts = url.split("/")
                val categoryId = parts.getOrNull(4)?.toIntOrNull() ?: return loadPage(1)
                val eventId = parts.getOrNull(5) ?: return loadPage(1)
                AppUtils.openEvent(requireActivity(), categoryId, eventId)
            } else if (url.contains("movies")) {
                val movieId = idAfter(url, "movies/") ?: return loadPage(1)
                Timber.d("onItemSelected: $movieId")
                AppUtils.openMovie(movieId, activity as AppCompatActivity)

            } else if (url.contains("series")) {
                val seriesId = idAfter(url, "series/") ?: return loadPage(1)
                AppUtils.openSeries(seriesId, activity as AppCompatActivity)

            } else if (url.contains("cast")) {
                val castId = idAfter(url, "cast/") ?: return loadPage(1)
                AppUtils.openCast(castId, activity as AppCompatActivity)

            } else if (url.contains("page")) {
                val pageId = idAfter(url, "page/") ?: return loadPage(1)
                AppUtils.openPage(pageId, activity as AppCompatActivity)

            } else if (url.contains("videos")) {
                val videoId = arrayListOf<String>()

                // Only the first "&"-separated piece is read: "...?category_id=7&sort=x" gives
                // "...?category_id=7", and the text after "category_id=" parses to 7.
                videoId.addAll(url.split("&").toTypedArray())

                val categoryId = videoId[0].split("category_id=").getOrNull(1)?.toIntOrNull()
                    ?: return loadPage(1)
                AppUtils.openCategory(categoryId, activity as AppCompatActivity)
            } else if (url.contains("category")) {
                val categoryId = idAfter(url, "category/") ?: return loadPage(1)
                AppUtils.openCategory(categoryId, activity as AppCompatActivity)
            } else if (url.contains("packages")) {
                AppUtils.openPackages(activity as AppCompatActivity)

            } else if (url.contains("order")) {
                val orderId = idAfter(url, "order/") ?: return loadPage(1)
                AppUtils.openOrder(orderId, activity as AppCompatActivity)

            } else if (url.contains("index")) {
                loadPage(1)
            } else {
                // Links that match none of the known keywords are passed to openLink, and nothing
                // happens if the fragment is detached.
                activity?.let { AppUtils.openLink(url, it) }
            }
        }
    }

    /**
     * Takes the text after the first marker and parses all of it as an integer. For example,
     * "a/movies/42" gives 42, while "a/movies/42/x" gives null, because "42/x" is not a number.
     */
    private fun idAfter(url: String, marker: String): Int? =
        url.split(marker).getOrNull(1)?.toIntOrNull()

    private fun bindClickListeners() {
        binding.aioLogo.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.lytHome.setOnClickListener(this)
        binding.lytTv.setOnClickListener(this)
        binding.lytMoviesSeries.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
    }

    /**
     * The snackbar stays until it is dismissed. Its action reruns loadPage(5), the same page
     * loaded when no deep link is present. Colours are applied only when a context is present.
     */
    private fun showRetrySnackbar(message: String, view: View) {
        val snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        context?.let { ContextCompat.getColor(it, R.color.yellow_default) }
            ?.let { snackbar.view.setBackgroundColor(it) }
        context?.let {
            snackbar.setActionTextColor(ContextCompat.getColor(it, R.color.white))
        }
        snackbar.setAction("تلاش دوباره") {
            loadPage(5)
        }
            .show()
    }

    /**
     * Finds the first block of type "banner" whose banner type is "full" and stops there. It
     * returns true only if that block has items, so an empty full banner hides the slider even if
     * later banners have items. Every banner block is expected to carry a section and a banner.
     */
    private fun hasFullBanner(page: PageResponse): Boolean {
        val bannersList = arrayListOf<MediaItem>()
        for (i in 0 until page.blocks!!.size) {
            if (page.blocks[i].type == "banner" && page.blocks[i].section!!.banner!!.type == "full") {
                bannersList.addAll(0, page.blocks[i].section!!.items.orEmpty())
                break
            }
        }

        return bannersList.isNotEmpty()
    }

    /**
     * Repeats the banner scan from hasFullBanner, so the slider is filled from the same first
     * full-banner block. Each item is turned into a SliderItem that holds the image URL, the
     * item's id as text, and the title.
     */
    private fun setupSlider(page: PageResponse) {
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setOnItemSelectedListener(this)
        val bannersList = arrayListOf<MediaItem>()
        for (i in 0 until page.blocks!!.size) {
            if (page.blocks[i].type == "banner" && page.blocks[i].section!!.banner!!.type == "full") {
                bannersList.addAll(0, page.blocks[i].section!!.items.orEmpty())
                break
            }
        }

        for (i in bannersList.indices) {
            // The image URL is null when the fragment has no context, and the item is still added.
            val image = context?.let {
                AppUtils.getImageUrl(
                    bannersList[i].imageId.toString(),
                    "500x400",
                    "full"
                )
            }

            val url = bannersList[i].id.toString()
            val title = bannersList[i].title
            sliderAdapter.addItem(SliderItem(image, url, title))
        }

        binding.imgSlider.let {
            it.setSliderAdapter(sliderAdapter)
            it.setIndicatorAnimation(IndicatorAnimationType.SWAP)
            it.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            it.setAutoCycleDirection(1)
            it.startAutoCycle()
        }

        AppUtils.hideProgress(requireActivity())
    }

    private fun setupMainList(page: PageResponse) {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.layoutManager = layoutManager
        // Every block of the page, banners included, is handed to the list adapter.
        mainAdapter = MainAdapter(page.blocks!!, requireActivity(), activity as MainActivity)
        binding.recyclerViewMain.adapter = mainAdapter
    }

    /**
     * Starts MainActivity with CLEAR_TOP, which clears any activities above an existing
     * MainActivity in the task, and then finishes the current activity.
     */
    private fun restartMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = AioTvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navController is assigned twice; the controller of the activity's nav_host_fragment,
        // assigned second, is the one that stays.
        navController = Navigation.findNavController(view)
        val navHost =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController

        // The deep link is cleared from the activity intent once taken, so a recreated view
        // loads page 5 instead of handling the same link again.
        if (activity?.intent?.data != null) {
            if (requireActivity().intent.data != null) {
                val url = requireActivity().intent.data.toString()
                requireActivity().intent.data = null
                handleDeepLink(url)
            }
        } else {
            loadPage(5)
        }
        // The listeners are bound after loading starts, on every view creation, because each new
        // binding has fresh views.
        bindClickListeners()
    }

    /**
     * The header tabs navigate through HomeFragment's shared navController, not the one stored by
     * this fragment.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.aio_logo -> {
                restartMainActivity()
            }
            R.id.img_menu -> {
                (activity as MainActivity).openDrawer()
            }
            R.id.lyt_home -> {
                HomeFragment.navController.navigate(R.id.action_aioTvFragment_to_mainFragment)

            }
            R.id.lyt_tv -> {
                HomeFragment.navController.navigate(R.id.action_aioTvFragment_to_tvFragment)

            }
            R.id.lyt_movies_series -> {
                HomeFragment.navController.navigate(R.id.action_aioTvFragment_to_moviesSeriesFragment)

            }
            R.id.lyt_search -> {
                HomeFragment.navController.navigate(R.id.action_aioTvFragment_to_searchFragment)

            }
        }
    }

    /**
     * AppUtils.resetState runs on every selection. The item is opened only for a non-empty url
     * that is not the literal text "null", which is what toString produces for a null value.
     */
    override fun onItemSelected(position: Int, url: String) {
        AppUtils.resetState()
        if (url != "" && url != "null") {
            Timber.d("onItemSelected: $url")
            AppUtils.openItem(url, activity as MainActivity)
        }
    }
}

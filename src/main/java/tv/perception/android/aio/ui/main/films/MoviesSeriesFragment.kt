/*
 * Shows a content page fetched by id through the view model: a full-width banner slider when the
 * page has one, and a vertical list of all page blocks below it. On view creation it either
 * consumes a deep link from the activity intent and routes it, or loads page 3. getPageIndex
 * records the requested id in lastPageId, which the error snackbar's retry reuses. Bottom-bar
 * clicks navigate through HomeFragment's shared controller, and slider item taps arrive through
 * onItemSelected and are opened as URLs.
 */
package tv.perception.android.aio.ui.main.films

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
import tv.perception.android.aio.databinding.FragmentMoviesSeriesBinding
import tv.perception.android.aio.models.page.PageResponse
import tv.perception.android.aio.models.page.MediaItem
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

class MoviesSeriesFragment :
    BaseFragment<AioTvViewModel>(AioTvViewModel::class.java), OnItemSelectedListener,
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * span, for example from a response that arrives after the view is gone.
     */
    private var _binding: FragmentMoviesSeriesBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Static, so every instance shares it. onViewCreated overwrites it with the controller of
         * the activity's nav_host_fragment.
         */
        lateinit var navController: NavController
    }

    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var mainAdapter: MainAdapter
    private lateinit var firstPageResponse: PageResponse
    /**
     * Starts at 3 to match the default load, and is overwritten by each getPageIndex call.
     */
    private var lastPageId = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMoviesSeriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment. This value
        // replaces the one found from the view just above.
        val navHost =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        val data = activity?.intent?.data
        if (data != null) {
            val url = requireActivity().intent.data
            if (url != null) {
                val urlCheck = url.toString()
                // Clears the link so that the next onViewCreated for this activity, such as after
                // a configuration change, loads page 3 instead of opening the link again.
                requireActivity().intent.data = null
                // Only the root and index links request a page here. Other links open another
                // screen and leave this fragment's list without an adapter.
                handleUrl(urlCheck)
            }
        } else {
            getPageIndex(3)
        }
        setClickListeners()
    }

    private fun getPageIndex(pageId: Int) {
        // Stored before the request so that a failed load is retried with the same id.
        lastPageId = pageId
        AppUtils.showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // Each call adds a new observer bound to the view lifecycle, so observers stop when
            // the view is destroyed.
            viewModel.loadPage(pageId).observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            AppUtils.hideLoading(requireActivity())
                            // On an unsuccessful body nothing more happens, and the loading
                            // indicator stays hidden.
                            if (response.data.isSuccessful()) {
                                firstPageResponse = response.data.data!!

                                if (hasFullBanner(firstPageResponse)) {
                                    setupSlider(firstPageResponse)
                                } else {
                                    binding.imgSlider.visibility = View.GONE
                                    // Replaces the recycler's layout params entirely, so any
                                    // RelativeLayout rules from the XML are dropped. The margins
                                    // are 24sdp above and 35sdp below.
                                    val params = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.setMargins(
                                        0, resources.getDimension(R.dimen._24sdp).toInt(), 0,
                                        resources.getDimension(R.dimen._35sdp).toInt()
                                    )
                                    binding.recyclerViewMain.layoutParams = params
                                }

                                // Runs in both branches, so the list is always rebuilt after a
                                // successful load.
                                setupRecyclerView(firstPageResponse)
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        AppUtils.hideLoading(requireActivity())
                        // No error is shown when the message is null or the fragment is detached.
                        // The loading indicator is still hidden.
                        response.error.message?.let {
                            context?.let { it1 ->
                                AppUtils.showApiError(
                                    response.response.code(),
                                    it, it1
                                )
                            }
                        }
                    }

                    is NetworkResult.Exception -> {
                        AppUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage: String =
                                AppUtils.getErrorMessage(response.exception, requireActivity())
                            // The snackbar offers a retry of lastPageId.
                            showSnackbar(errorMessage, binding.linHome)
                        }
                    }

                    else -> {
                        AppUtils.hideLoading(requireActivity())
                    }
                }
            })
        }
    }

    // Opens the screen that matches the deep link, or loads the default page.
    private fun handleUrl(url: String) {
        // An exact match loads page 1, not the default page 3.
        if (url == "https://videoapp.example/") {
            // Branches are tested with contains in this order, and the first match wins. A URL
            // that contains both "event" and "movies" therefore opens the event.
            getPageIndex(1)
        } else if (url.contains("event")) {
            val eventId = url.split("/").get(4)
            val eventPassword = url.split("/").get(5)
            AppUtils.openEvent(requireActivity(), eventId.toInt(), eventPassword)
        } else if (url.contains("movies")) {
            // The number follows "movies/": ".../movies/42" gives 42. A trailing slash or query
            // string is dropped first. The series, cast, page, category and order branches follow
            // the same rule.
            val videoId = url.split("movies/")[1].substringBefore('?').trimEnd('/').toInt()
            Timber.d("onItemSelected: $videoId")
            AppUtils.openMovie(videoId, activity as AppCompatActivity)
        } else if (url.contains("series")) {
            val seriesId = url.split("series/")[1].substringBefore('?').trimEnd('/').toInt()
            AppUtils.openSeries(seriesId, activity as AppCompatActivity)
        } else if (url.contains("cast")) {
            val castId = url.split("cast/")[1].substringBefore('?').trimEnd('/').toInt()
            AppUtils.openCast(castId, activity as AppCompatActivity)
        } else if (url.contains("page")) {
            val pageId = url.split("page/")[1].substringBefore('?').trimEnd('/').toInt()
            AppUtils.openPage(pageId, activity as AppCompatActivity)
        } else if (url.contains("videos")) {
            // Checked before "category", so a videos URL is read from its query instead. For
            // "...videos?category_id=7&sort=new", the first "&" segment is
            // "...videos?category_id=7", which gives 7. Only the first segment is searched.
            val urlQuery = url.split("&").toTypedArray().toList()
            val category = urlQuery[0].split("category_id=")[1]
            val categoryId = category.toInt()
            AppUtils.openCategory(categoryId, activity as AppCompatActivity)
        } else if (url.contains("category")) {
            val categories = url.split("category/")[1].substringBefore('?').trimEnd('/')
            val categoryId = categories.toInt()
            AppUtils.openCategory(categoryId, activity as AppCompatActivity)
        } else if (url.contains("packages")) {
            AppUtils.openPackages(activity as AppCompatActivity)
        } else if (url.contains("order")) {
            val orderId = url.split("order/")[1].substringBefore('?').trimEnd('/').toInt()
            AppUtils.openOrder(orderId, activity as AppCompatActivity)
        } else if (url.contains("index")) {
            getPageIndex(1)
        } else {
            activity?.let {
                // Skipped when the fragment is detached.
                AppUtils.handleUnknownUrl(url, it)
            }
        }
    }

    private fun setClickListeners() {
        binding.aioLogo.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.lytHome.setOnClickListener(this)
        binding.lytTv.setOnClickListener(this)
        binding.lytAioTv.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
        binding.lytMain.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view or an id with no branch does nothing.
        when (p0?.id) {
            R.id.aio_logo -> {
                openMainActivity()
            }
            R.id.img_menu -> {
                (activity as MainActivity?)!!.openDrawer()
            }
            R.id.lyt_home -> {
                // Uses HomeFragment's controller, not this class's. The action ids start from this
                // fragment's destination, so that controller must currently be on it.
                HomeFragment.navController.navigate(R.id.action_moviesSeriesFragment_to_mainFragment)
            }
            R.id.lyt_tv -> {
                HomeFragment.navController.navigate(R.id.action_moviesSeriesFragment_to_tvFragment)
            }
            R.id.lyt_aio_tv -> {
                HomeFragment.navController.navigate(R.id.action_moviesSeriesFragment_to_aioTvFragment)
            }
            R.id.lyt_search -> {
                HomeFragment.navController.navigate(R.id.action_moviesSeriesFragment_to_searchFragment)
            }
        }
    }

    override fun onItemSelected(position: Int, url: String) {
        // Runs on every tap, including those whose URL is then ignored.
        AppUtils.resetState()
        // Both the empty string and the literal text "null" are treated as having no link.
        if (url != "" && url != "null") {
            Timber.d("onItemSelected: $url")
            AppUtils.openUrl(url, activity as MainActivity)
        }
    }

    private fun showSnackbar(message: String, parentLayout: View) {
        // LENGTH_INDEFINITE keeps the snackbar visible until the action is pressed or it is
        // dismissed.
        val snackbar: Snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_INDEFINITE)
        // Both colors are set only while a context is attached. Otherwise the default styling
        // remains.
        context?.let { ContextCompat.getColor(it, R.color.yellow_default) }?.let {
            snackbar.getView().setBackgroundColor(
                it
            )
        }
        context?.let { ContextCompat.getColor(it, R.color.white) }?.let {
            snackbar.setActionTextColor(
                it
            )
        }
        // Retry reloads the page that was last requested.
        snackbar.setAction("تلاش دوباره") { getPageIndex(lastPageId) }
        snackbar.show()
    }

    /**
     * True only when the first block of type "banner" with banner type "full" has a non-empty item
     * list. The loop stops at that block, so later full banners are never checked. A banner block
     * with a null section or banner throws.
     */
    private fun hasFullBanner(pageResponse: PageResponse): Boolean {
        // Items are inserted at index 0 of an empty list, so they keep their original order.
        val items = ArrayList<MediaItem>()
        val blocks = pageResponse.blocks!!
        for (i in blocks.indices) {
            if (blocks[i].type == "banner" && blocks[i].section!!.banner!!.type == "full") {
                blocks[i].section!!.items?.let { items.addAll(0, it) }
                break
            }
        }
        return items.isNotEmpty()
    }

    private fun setupSlider(pageResponse: PageResponse) {

        // A new adapter is made on each load, so slides from an earlier page are not carried over.
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setOnItemSelectedListener(this)

        val mList = ArrayList<MediaItem>()
        val mBlocks = pageResponse.blocks!!

        for (i in mBlocks.indices) {
            // Repeats the search in hasFullBanner, so both always pick the same block.
            if (mBlocks[i].type == "banner" && mBlocks[i].section!!.banner!!.type == "full") {
                mBlocks[i].section!!.items?.let { mList.addAll(0, it) }
                break
            }
        }
        for (i in mList.indices) {
            sliderAdapter.addItem(
                SliderItem(
                    if (context != null) AppUtils.getImageUrl(
                        mList[i].imageId.toString(),
                        "500x400",
                        "full"
                    ) else null,
                    mList[i].id.toString(),
                    mList[i].title
                )
            )

        }

        // Auto-cycling starts only after the adapter and animations are set.
        binding.imgSlider.setSliderAdapter(sliderAdapter)
        binding.imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        binding.imgSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imgSlider.autoCycleDirection = 1
        binding.imgSlider.startAutoCycle()

        // The success branch has already hidden the indicator, so this call repeats it.
        AppUtils.hideLoading(requireActivity())
    }

    private fun setupRecyclerView(pageResponse: PageResponse) {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.layoutManager = layoutManager

        // Receives every block, including the banner block that the slider also shows.
        mainAdapter =
            MainAdapter(pageResponse.blocks!!, requireActivity(), activity as MainActivity)
        binding.recyclerViewMain.adapter = mainAdapter
    }

    private fun openMainActivity() {
        val mainActivity = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity in the task, clearing the activities above it.
        // The current activity is then finished.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainActivity)
        requireActivity().finish()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. Any pending callback that reads binding after this point throws.
        _binding = null
    }


}

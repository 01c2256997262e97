/*
 * Shows the kids page: it loads one page of content blocks through the shared view model, fills an
 * auto-cycling image slider from the page's first "full" banner block, and lists all blocks in a
 * vertical list. The fragment asks for the page in onViewCreated. getPageIndex observes the result
 * and, on success, stores it in firstPageResponse and decides whether the slider is shown before
 * building the list adapter. Errors go to a dialog helper or a retry snackbar. Click handling
 * moves to sibling screens through the navigation graph, and slider taps open the tapped item's
 * url.
 */
package tv.perception.android.aio.ui.main.kids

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
import timber.log.Timber
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.KidsBinding
import tv.perception.android.aio.models.enums.PageType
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
import tv.perception.android.aio.utils.autoimageslider.SliderView
import tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import tv.perception.android.aio.utils.network.NetworkResult
import tv.perception.android.aio.utils.slider.model.SliderItem

class KidsFragment : BaseFragment<AioTvViewModel>(AioTvViewModel::class.java),
    OnItemSelectedListener, View.OnClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is cleared there so
     * the fragment keeps no views after they are destroyed.
     */
    private var _binding: KidsBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a late network callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated from this fragment's view and used only by onClick, so clicks must not
     * be handled before the view is created.
     */
    lateinit var navController: NavController
    private lateinit var mainAdapter: MainAdapter
    private lateinit var sliderAdapter: SliderAdapter
    /**
     * Holds the last successful page, which both the slider check and the list adapter read.
     */
    private lateinit var firstPageResponse: PageResponse

    /**
     * All the navigation targets share one listener, and onClick tells them apart by view id.
     */
    private fun setupClickListeners() {
        binding.lytHome.setOnClickListener(this)
        binding.lytTv.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
        binding.lytAioTv.setOnClickListener(this)
        binding.aioLogo.setOnClickListener(this)
        binding.lytMoviesSeries.setOnClickListener(this)
    }

    /**
     * The snackbar stays until it is dismissed or its action is tapped. The colours are applied
     * only while the fragment is attached to a context.
     */
    private fun showMessage(message: String, view: View) {
        val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        context?.let { context ->
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(context, R.color.yellow_default)
            )
        }
        context?.let { context ->
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // The retry action calls getPageIndex(4), which shows the progress indicator and requests
        // page index 4.
        snackbar.setAction("تلاش دوباره") {
            getPageIndex(4)
        }
        snackbar.show()
    }

    // Only the items of the first "full" banner block are used for the slider
    private fun hasFullBanner(page: PageResponse): Boolean {
        // The list is only built to test whether it is empty. For example, if the blocks are
        // [banner/"small", banner/"full" with no items, banner/"full" with 3 items], the loop
        // stops at the second block and the result is false.
        val listOfFullBanner = ArrayList<MediaItem>()
        for (it in page.blocks?.indices!!) {
            if (page.blocks!![it].type == "banner" &&
                page.blocks!![it].section!!.banner!!.type == "full"
            ) {
                page.blocks!![it].section!!.items?.let { it1 -> listOfFullBanner.addAll(0, it1) }
                break
            }
        }
        return listOfFullBanner.isEmpty().not()
    }

    /**
     * Builds a new adapter each time, so repeated loads replace the slider content instead of
     * adding to it. The adapter reports taps back through onItemSelected.
     */
    private fun setupSlider(page: PageResponse) {
        sliderAdapter = SliderAdapter(requireActivity())
        sliderAdapter.setOnItemSelectedListener(this)

        val listOfFullBanner = ArrayList<MediaItem>()
        // This repeats the same first-match search as hasFullBanner, so both always pick the same
        // block.
        for (it in page.blocks?.indices!!) {
            if (page.blocks!![it].type == "banner" &&
                page.blocks!![it].section!!.banner!!.type == "full"
            ) {
                page.blocks!![it].section!!.items?.let { it1 -> listOfFullBanner.addAll(0, it1) }
                break
            }
        }

        // Each slider item gets an image URL built from the item's image id only while a context
        // exists, otherwise a null image, together with the item's title and url.
        for (i in listOfFullBanner.indices) {
            sliderAdapter.addItem(
                SliderItem(
                    if (context != null) AppUtils.imageUrl(
                        listOfFullBanner[i].imageId.toString(),
                        "500x400",
                        "full"
                    ) else null,
                    listOfFullBanner[i].title.toString(),
                    listOfFullBanner[i].url
                )
            )
        }

        binding.imgSlider.setSliderAdapter(sliderAdapter)
        binding.imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        binding.imgSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        // The auto-cycle runs right to left.
        binding.imgSlider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_RTL)
        binding.imgSlider.startAutoCycle()

        // Progress has already been hidden in the success path, and hiding it again here is
        // harmless.
        AppUtils.hideProgress(requireActivity())
    }

    private fun setupRecyclerView(page: PageResponse) {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewMain.setLayoutManager(layoutManager)
        // Receives every block of the page, including the banner block already shown in the
        // slider.
        mainAdapter = MainAdapter(
            page.blocks!!,
            requireActivity(),
            activity as MainActivity
        )
        binding.recyclerViewMain.adapter = mainAdapter
    }

    private fun openMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity instance to the top, and the current activity
        // is finished so the back button does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Shows progress before the request, and every result branch hides it again.
     */
    private fun getPageIndex(index: Int) {
        AppUtils.showProgress(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
            // call adds another observer on a new LiveData from loadPage.
            viewModel.loadPage(index).observe(viewLifecycleOwner, {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // A response with success false only hides progress and leaves the
                            // screen empty.
                            if (it.data.success) {
                                AppUtils.hideProgress(requireActivity())
                                firstPageResponse = it.data.data!!
                                if (hasFullBanner(firstPageResponse)) {
                                    setupSlider(firstPageResponse)
                                } else {
                                    binding.imgSlider.visibility = View.GONE
                                    // New params replace the ones from the layout, so any
                                    // RelativeLayout alignment rules set there are dropped. Only
                                    // full width, wrapped height and the top and bottom margins
                                    // from the dimension resources remain.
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
                                // The list is built in both branches, after the slider decision,
                                // so its layout params are already final.
                                setupRecyclerView(firstPageResponse)
                            } else {
                                AppUtils.hideProgress(requireActivity())
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        AppUtils.hideProgress(requireActivity())
                        // An error with no message, or one that arrives while the fragment is
                        // detached, is shown to no one.
                        it.error.message?.let { msg ->
                            context?.let { it2 ->
                                AppUtils.showError(
                                    it.response.code(),
                                    msg,
                                    it2
                                )
                            }
                        }
                    }
                    is NetworkResult.Exception -> {
                        AppUtils.hideProgress(requireActivity())
                        // The snackbar is anchored to binding.linHome, so this branch needs the
                        // view to still exist.
                        CoroutineScope(Dispatchers.Main).launch {
                            val e = it.exception
                            showMessage(
                                AppUtils.getErrorMessage(e, requireActivity()),
                                binding.linHome
                            )
                        }
                    }
                    else -> {
                        AppUtils.hideProgress(requireActivity())
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KidsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This controller comes from the fragment's own view. HomeFragment's shared controller is
        // set separately from the NavHostFragment in the activity, and the Kids screen overwrites
        // it every time its view is created.
        navController = Navigation.findNavController(view)
        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        HomeFragment.navController = navHostFragment.navController
        // The load starts before the click listeners are attached, but its result arrives
        // asynchronously through the observer.
        getPageIndex(PageType.KIDS.value)
        setupClickListeners()
    }

    /**
     * Each layout id maps to one navigation action defined for kidsFragment. Ids with no matching
     * branch do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.aio_logo -> {
                openMainActivity()
            }
            R.id.lyt_home -> {
                navController.navigate(R.id.action_kidsFragment_to_mainFragment)
            }
            R.id.lyt_tv -> {
                navController.navigate(R.id.action_kidsFragment_to_tvFragment)
            }
            R.id.lyt_aio_tv -> {
                navController.navigate(R.id.action_kidsFragment_to_aioTvFragment)
            }
            R.id.lyt_movies_series -> {
                navController.navigate(R.id.action_kidsFragment_to_moviesSeriesFragment)
            }
            R.id.lyt_search -> {
                navController.navigate(R.id.action_kidsFragment_to_searchFragment)
            }
            R.id.img_menu -> {
                (activity as MainActivity?)!!.openDrawer()
            }
        }
    }

    /**
     * The index argument is not used. Only the url decides what opens.
     */
    override fun onItemSelected(index: Int, url: String) {
        AppUtils.resetState()
        // Empty strings and the literal text "null" are skipped. The state reset above still runs
        // for those taps.
        if (url != "" && url != "null") {
            Timber.d("onItemSelected: $url")
            AppUtils.openItem(url, activity as MainActivity)
        }
    }
}

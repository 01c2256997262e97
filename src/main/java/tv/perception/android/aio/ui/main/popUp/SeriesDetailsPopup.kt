/*
 * A popup dialog that loads one series' details through the view model and shows its poster,
 * title, age range, rating, year, description and genre tags. Whether the main button and the play
 * icon appear is decided by the last episode of the last season. onCreateView reads the series id
 * from the arguments, and onResume starts the details request. The click handlers route to login,
 * to the subscription screen, or to a purchase dialog whose confirm button requests a purchase
 * URL, or they open the player. seriesDetailResponse must be assigned before the click handlers do
 * anything, which is why each one checks isInitialized first.
 */
package tv.perception.android.aio.ui.main.popUp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentSeriesDetailPopupBinding
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * The base class is given MovieSeriesPopViewModel's class and supplies the viewModel,
 * coroutineContext, dialog and dismiss members used below; the tag listener interface receives
 * genre tag clicks from TagsAdapter.
 */
@AndroidEntryPoint
class SeriesDetailsPopup :
    Hilt_SeriesDetailsPopup<MovieSeriesPopViewModel>(MovieSeriesPopViewModel::class.java),
    ViewHolderTags.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroy; the non-null accessor below throws if it is
     * used outside that window.
     */
    private var _binding: FragmentSeriesDetailPopupBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the purchase dialog built last, so that its button listeners can cancel it; it is
     * assigned before the dialog is shown, so it is set by the time any click runs.
     */
    private lateinit var alert: AlertDialog

    /**
     * Read from the "seriesId" argument; Bundle.getInt yields 0 when that key is absent, and
     * requireArguments throws when there are no arguments at all.
     */
    var seriesId: Int = 0

    internal lateinit var seriesDetailResponse: SeriesDetailResponse

    private lateinit var tagsAdapter: TagsAdapter
    /**
     * Keeps the spacing decoration from being added again on later fillPage calls, since
     * RecyclerView decorations accumulate.
     */
    private var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        seriesId = requireArguments().getInt("seriesId")
        _binding = FragmentSeriesDetailPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MovieUtils.deleteHawk()
        setOnClickListener()
    }

    /**
     * The branches follow the last episode of the last season. With no seasons, or an empty last
     * season, the button reads coming soon. With hasAccess false or null the button shows a login
     * label when no token is stored, or a purchase label chosen by packageType. Otherwise the
     * button is hidden and the play icon shown. For example, seasons [S1(e1, e2)] with
     * e2.hasAccess == null takes the purchase path.
     */
    internal fun fillPage(seriesDetailResponse: SeriesDetailResponse) {
        if (seriesDetailResponse.seasons.isNullOrEmpty()) {
            binding.btnState.visibility = View.VISIBLE
            binding.txtButton.text = getString(R.string.coming_soon)
        } else if (seriesDetailResponse.seasons?.last()?.episodes.isNullOrEmpty()) {
            binding.btnState.visibility = View.VISIBLE
            binding.txtButton.text = getString(R.string.coming_soon)
        } else if (seriesDetailResponse.seasons?.last()?.episodes?.last()?.hasAccess != true) {
            binding.btnState.visibility = View.VISIBLE

            // Hawk.get returns null when no token is stored, so a signed-out user sees the login
            // label regardless of packageType.
            if (Hawk.get<String>("TOKEN") == null) {
                binding.txtButton.text = getString(R.string.login_register)
            } else {
                // A packageType outside the listed values leaves whatever text the button already
                // had.
                when (seriesDetailResponse.seasons?.last()?.episodes?.last()?.packageType) {
                    0, 2 -> {//buy film
                        binding.txtButton.text = getString(R.string.play_buy_film)
                    }
                    1 -> {//subscription
                        binding.txtButton.text = getString(R.string.play_buy)
                    }
                    3, 4 -> {//buy Cinema ticket
                        binding.txtButton.text = getString(R.string.play_buy_ticket)
                    }
                }
            }
        } else {
            binding.btnState.visibility = View.GONE
            binding.imgPlay.visibility = View.VISIBLE
        }

        //glide
        MovieUtils.setGlide(
            MovieUtils.getConvertedImagePosterPath(
                requireActivity(),
                seriesDetailResponse.id.toString(), "series"
            ), binding.imgPoster
        )
        binding.txtSeriesName.text = seriesDetailResponse.titleFa

        // When there is no age range, its view is hidden rather than left blank.
        if (seriesDetailResponse.ageRange != null) {
            val ageRangeId = seriesDetailResponse.ageRange
            binding.txtViewAgeRange.text =
                MovieUtils.convertAgeRangeIdToName(ageRangeId.toInt())
        } else {
            binding.txtViewAgeRange.visibility = View.GONE
        }
        binding.txtViewImdb.text = "imdb ${seriesDetailResponse.imdbRank}"
        binding.txtViewYear.text = seriesDetailResponse.publishDate.toString()
        // A null description leaves the view's existing text in place.
        if (seriesDetailResponse.description_fa != null) {
            binding.txtViewDescription.text = seriesDetailResponse.description_fa
        }
        initGenresRecyclerView(seriesDetailResponse)
    }


    /**
     * Genre ids equal to 0 are dropped before binding. Each call installs a fresh horizontal
     * layout manager and a new adapter, so calling again replaces the tags rather than appending
     * them. listTags stays empty.
     */
    private fun initGenresRecyclerView(seriesDetailResponse: SeriesDetailResponse) {
        val listTags: ArrayList<Int> = arrayListOf()
        val filteredIntegers: MutableList<Int> =
            seriesDetailResponse.genres.orEmpty().filterNot { it == 0 }.toMutableList()

        binding.recyclerViewGenres.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGenres.setHasFixedSize(true)
        if (firstTime) {
            firstTime = false
            binding.recyclerViewGenres.addItemDecoration(SpacesItemDecoration(50, 0))
        }

        // Passing this makes tag clicks arrive at onGenresItemClickListener.
        tagsAdapter = TagsAdapter(filteredIntegers, this)
        binding.recyclerViewGenres.adapter = tagsAdapter
    }

    //    خرید تک قسمت
    private fun showPopUpPerMovie() {
        val builder = android.app.AlertDialog.Builder(context)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(dialogLayout)
        builder.setCancelable(true)

        val btnPositive = dialogLayout.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = dialogLayout.findViewById<TextView>(R.id.btn_negative)
        val txtViewDialog = dialogLayout.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtViewTitle = dialogLayout.findViewById<TextView>(R.id.txt_view_title)

        txtViewTitle.text = "خرید تک قسمت"
        txtViewDialog.text =
            "کاربر عزیز بعد از خرید، به صورت نامحدود به این قسمت دسترسی خواهید داشت. هزینه خرید فیلم ${
                MovieUtils.priceFormat(
                    seriesDetailResponse.seasons!!.last().episodes?.last()?.price.toString()
                )
            } تومان است."

        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageUrl(seriesDetailResponse.seasons!!.last().episodes?.last()?.id!!)
        }

        btnNegative.setOnClickListener {
            alert.cancel()

        }

        // Created after the listeners are attached; the listeners read alert only when clicked,
        // after this assignment.
        alert = builder.create()

        alert.show()
        val displayRectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        // The transparent background lets the custom layout's own shape show. No explicit size is
        // set here, unlike in showPopUp.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //    خرید بلیط سینما
    private fun showPopUp() {
        val builder = android.app.AlertDialog.Builder(context)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(dialogLayout)
        builder.setCancelable(true)

        val btnPositive = dialogLayout.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = dialogLayout.findViewById<TextView>(R.id.btn_negative)
        val txtViewDialog = dialogLayout.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtViewTitle = dialogLayout.findViewById<TextView>(R.id.txt_view_title)

        txtViewTitle.text = "خرید بلیط"
        txtViewDialog.text =
            "مدت زمان دسترسی به این فیلم خریداری شده سینمایی  ${seriesDetailResponse.seasons!!.last().episodes?.last()?.cinemaExpireHour} " +
                    "ساعت خواهد بود و کاربران در این مدت می توانند فیلم خریداری شده را به صورت نامحدود تماشا کنند." +
                    " پس از اتمام این مدت، فیلم از دسترسی کاربران گرامی خارج خواهد شد. قیمت این محتوا ${
                        MovieUtils.priceFormat(
                            seriesDetailResponse.seasons!!.last().episodes?.last()?.price.toString()
                        )
                    } خواهد بود."

        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageCinemaUrl(seriesDetailResponse.seasons!!.last().episodes!!.last().id)
        }

        btnNegative.setOnClickListener {
            alert.cancel()
        }
        alert = builder.create()
        alert.show()
        val displayRectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sized from the activity's visible frame after show(), once the dialog window exists. For
        // example, a 1080×2000 frame gives 918×1200.
        alert.window!!.setLayout(
            (displayRectangle.width() * 0.85f).toInt(), (displayRectangle.height() * 0.6f).toInt()
        )
    }

    /**
     * Opens the package purchase screen and closes the popup, for subscription-type episodes.
     */
    private fun goToBuySubscribe() {
        val intent = Intent(requireActivity(), BuyPackageActivity::class.java)
        startActivity(intent)
        dismiss()
    }

    /**
     * Used when an episode without access is tapped while no token is stored.
     */
    private fun goToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        startActivity(intent)
        dismiss()
    }

    /**
     * Hides the loading indicator, then starts the player with the whole response serialized. The
     * season position is always the last season's index (size − 1), and the episode position is
     * whatever the caller passes. The cast throws ClassCastException if SeriesDetailResponse is
     * not Serializable.
     */
    private fun goToPlayer(
        position: Int,
        movieId: Int,
        lastSecond: Int,
        seriesDetailResponse: SeriesDetailResponse
    ) {
        MovieUtils.hideLoading(requireActivity())
        val intent = Intent(requireActivity(), PlayerActivity::class.java)
        intent.putExtra("movieId", movieId)
        intent.putExtra("HAS_SERIES", "yes")
        intent.putExtra("LAST_SEC", lastSecond)
        intent.putExtra("SINGLE_SERIES", seriesDetailResponse as Serializable)
        intent.putExtra("EPISODES_POSITION", position)
        intent.putExtra("SEASON_POSITION", seriesDetailResponse.seasons?.size?.minus(1))
        requireActivity().startActivity(intent)
        dismiss()
    }

    /**
     * Shows the loading indicator and observes the view model's LiveData for this id. Each result
     * type hides the indicator. A 401 clears the stored credentials and shows a toast, while other
     * outcomes go to their handlers.
     */
    private fun getSeriesDetails(seriesId: Int) {
        MovieUtils.showLoading(requireActivity())
        // The LiveData is observed with the view as lifecycle owner. The result handlers are
        // launched on the Main dispatcher.
        CoroutineScope(coroutineContext).launch {
            val state = viewModel.getSeriesDetail(seriesId)
            // With no view lifecycle owner (view not created yet or already destroyed), the
            // coroutine returns without observing.
            state.observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                if (it is DefaultResult.Ok) {
                    MovieUtils.hideLoading(requireActivity())

                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        seriesDetailsPopupGetSeriesDetailsOk(it)
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    // After an HTTP 401 both TOKEN and USER_INFO are deleted, so the next fillPage
                    // shows the login label and the button routes to login.
                    if (it.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    } else {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            handleSeriesDetailsError(it)
                        }
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        handleSeriesDetailsException(it)
                    }
                }
            }
        }
    }

    /**
     * Same result dispatch as getSeriesDetails, but observed with the activity as lifecycle owner,
     * so the observer stays tied to the activity rather than to this popup's view.
     */
    private fun getPackageCinemaUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            val state = viewModel.getBuyCinema(movieId)
            state.observe(requireActivity()) {
                if (it is DefaultResult.Ok) {
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        seriesDetailsPopupGetPackageCinemaUrlOk(it)
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    if (it.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    } else {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            seriesDetailsPopupGetPackageCinemaUrlError(it)
                        }
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        seriesDetailsPopupGetPackageCinemaUrlException(it)
                    }
                }
            }
        }
    }

    /**
     * Film or per-episode purchase counterpart of getPackageCinemaUrl, with the same
     * activity-scoped observation and 401 handling.
     */
    private fun getPackageUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            val state = viewModel.getBuyFilm(movieId)
            state.observe(requireActivity()) {
                if (it is DefaultResult.Ok) {
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        seriesDetailsPopupGetPackageUrlOk(it)
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    if (it.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    } else {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            seriesDetailsPopupGetPackageUrlError(it)
                        }
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        seriesDetailsPopupGetPackageUrlException(it)
                    }
                }
            }
        }
    }

    /**
     * Wires the three click targets: the state button, the poster and the more-details button.
     */
    private fun setOnClickListener() {
        binding.btnState.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            // Tracks fillPage's branches, but checks isComingSoon before access. A last season
            // with no episodes produces no action at all.
            if (seriesDetailResponse.seasons.isNullOrEmpty()) {
                MovieUtils.makeToast(requireActivity(), "محتوا موجود نمی باشد")
            } else if (!seriesDetailResponse.seasons?.last()?.episodes.isNullOrEmpty()) {
                if (seriesDetailResponse.seasons?.last()?.episodes?.last()?.isComingSoon == true) {
                    MovieUtils.makeToast(requireActivity(), "این قسمت از سریال به زودی در دسترس قرار می گیرد")
                } else if (seriesDetailResponse.seasons?.last()?.episodes?.last()?.hasAccess != true) {

                    if (Hawk.get<String>("TOKEN") == null) {
                        goToLogin()
                    } else {
                        when (seriesDetailResponse.seasons?.last()?.episodes?.last()?.packageType) {
                            0, 2 -> {//buy film
                                showPopUpPerMovie()
                            }
                            1 -> {//subscription
                                goToBuySubscribe()
                            }
                            3, 4 -> {//buy Cinema ticket
                                showPopUp()
                            }
                        }
                    }
                }
            }
        }

        binding.imgPoster.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            // Playback from the poster happens only when the last episode of the last season has
            // access; otherwise the click is ignored, as it is when there are no seasons or the
            // last season has no episodes yet.
            if (seriesDetailResponse.seasons?.lastOrNull()?.episodes?.lastOrNull()?.hasAccess == true) {
                // The popup is dismissed first; goToPlayer dismisses again after starting the
                // activity.
                dismiss()

                // Clears selected on every episode so that only the last episode is marked when
                // the response reaches the player. A season whose episodes list is null would
                // throw at episodes!!.
                for (x in seriesDetailResponse.seasons!!.indices) {
                    for (y in seriesDetailResponse.seasons!![x].episodes!!.indices) {
                        seriesDetailResponse.seasons!![x].episodes?.get(y)?.selected = false
                    }
                }

                val movieId = seriesDetailResponse.seasons!!.last().episodes!!.last().id

                seriesDetailResponse.seasons!!.last().episodes?.last()?.selected = true

                // The episode position passed is the last index; for example, 8 episodes give
                // position 7.
                seriesDetailResponse.seasons!!.last().episodes?.size?.minus(1)?.let { it1 ->
                    goToPlayer(
                        it1,
                        movieId,
                        0,
                        seriesDetailResponse
                    )
                }

            }
        }

        // Closes the popup and opens the full series details for the same id.
        binding.btnMoreDetail.setOnClickListener {
            dismiss()
            MovieUtils.gotoSerieseDetails(seriesId, requireActivity())
        }
    }

    /**
     * After this, any use of binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Fetches when no response is stored. It also refetches when the first episode of the first
     * season has hasAccess exactly false, so returning from login or purchase refreshes the page.
     * A null hasAccess does not trigger a refetch, and this check looks at the first episode while
     * fillPage uses the last.
     */
    override fun onResume() {
        super.onResume()
        if (!this::seriesDetailResponse.isInitialized) {
            getSeriesDetails(seriesId)
        } else if (!seriesDetailResponse.seasons.isNullOrEmpty()) {
            if (!seriesDetailResponse.seasons!![0].episodes.isNullOrEmpty()) {
                if (seriesDetailResponse.seasons!![0].episodes?.get(0)?.hasAccess == false) {
                    getSeriesDetails(seriesId)
                }
            }
        }


        // Sizes the dialog window only on the first resume: 96% of the display width, wrap-content
        // height, centered. For example, a 1080 px display gives int(1036.8) = 1036.
        if (first) {
            val window = dialog?.window
            val size = Point()
            val display = window?.windowManager?.defaultDisplay
            display?.getSize(size)
            val width = size.x
            val height = size.y
            window?.setLayout((width * 0.96).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            first = false
        }
    }

    /**
     * Delegates to the interface's default implementation.
     */
    override fun onGenresItemClickListener(rvPosition: Int, listTags: List<Int>) {
        super.onGenresItemClickListener(rvPosition, listTags)
    }

    /**
     * Initialized at construction like any property, so declaring it last does not affect
     * onResume.
     */
    private var first = true
}

/*
 * Shows one movie's detail page and runs its actions: like and dislike, bookmark, share, trailer,
 * play, purchase and offline download. A movie id comes from an intent extra or a deep link, and
 * getMovieDetails fetches it into movieDetailResponse; fillPage, setAdapter and initTabLayout then
 * read that response to build the screen. Every server call follows the same pattern: launch in
 * coroutineContext, observe the LiveData from viewModel, and route Ok, Error and Exception to
 * separate handlers on the main dispatcher. A 401 clears the stored login. Downloading runs in
 * order: getAddWatchDownload, getDownload, fetchDownloadOptions, showDownloadOptionsDialog,
 * onSelectDownloadQualityListener and finally startDownload.
 */
package tv.perception.android.aio.ui.movieDetails

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityMovieDetailBinding
import tv.perception.android.aio.models.DownloadItems
import tv.perception.android.aio.models.body.AddWatchBody
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.download.AppUtil
import tv.perception.android.aio.ui.download.DownloadActivity
import tv.perception.android.aio.ui.download.DownloadBottomSheetDialog
import tv.perception.android.aio.ui.download.DownloadTracker
import tv.perception.android.aio.ui.download.ExoDownloadState
import tv.perception.android.aio.ui.download.TrackKey
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.utils.MovieUtils.checkError
import tv.perception.android.aio.utils.MovieUtils.convertAgeRangeIdToName
import tv.perception.android.aio.utils.MovieUtils.getConvertedImageCoverPath
import tv.perception.android.aio.utils.MovieUtils.getConvertedImagePosterPath
import tv.perception.android.aio.utils.MovieUtils.getMovieShareMessage
import tv.perception.android.aio.utils.MovieUtils.getTabCustomView
import tv.perception.android.aio.utils.MovieUtils.hideLoading
import tv.perception.android.aio.utils.MovieUtils.makeToast
import tv.perception.android.aio.utils.MovieUtils.priceFormat
import tv.perception.android.aio.utils.MovieUtils.setGlide
import tv.perception.android.aio.utils.MovieUtils.shareMessageInSosial
import tv.perception.android.aio.utils.MovieUtils.showLoading
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Listens to DownloadBottomSheetDialog through EventListener, so the quality the user picks comes
 * back into onSelectDownloadQualityListener. Many members are internal rather than private so that
 * code elsewhere in the module can read and fill them during the download and detail-loading
 * flows.
 */
@AndroidEntryPoint
class MovieDetailActivity :
    Hilt_MovieDetailActivity<MovieDetailsViewModel>(MovieDetailsViewModel::class.java),
    DownloadBottomSheetDialog.EventListener {
    internal lateinit var binding: ActivityMovieDetailBinding
    lateinit var viewpagerAdapter: MovieDetailViewPagerAdapter

    /**
     * Every method that reads movieDetailResponse, including fillPage and all click listeners,
     * requires it to be set first; an unset lateinit throws on access. onResume checks
     * isInitialized so it does not fetch the details again when the activity returns to the
     * foreground.
     */
    internal lateinit var movieDetailResponse: MovieDetailResponse
    internal lateinit var addWatchResponse: AddWatchResponse
    /**
     * Kept as a field rather than a local so the progress dialog created in fetchDownloadOptions
     * stays reachable after that method returns.
     */
    internal lateinit var pDialog: ProgressDialog
    /**
     * videoId, videoName, videoUrl, subtitlePath, videoLang, defaultVoice and
     * videoDurationInSeconds are copied as they stand into the DownloadItems record built in
     * startDownload. videoUrl must be non-empty for the download flow to go past
     * exoVideoDownloadDecision.
     */
    internal var videoId = 0
    internal var videoName = ""
    internal var videoUrl = ""
    internal var subtitlePath = ""
    internal var videoLang = ""
    internal var defaultVoice = -1
    /**
     * Must be non-null by the time a quality is chosen, because onSelectDownloadQualityListener
     * reads periodCount through !! and throws otherwise.
     */
    internal var myDownloadHelper: DownloadHelper? = null
    /**
     * Filled by fillPage and sent as the watch position when download() calls getAddWatchDownload.
     */
    internal var lastSecond = 0
    internal var videoUri: Uri? = null
    private lateinit var alert: AlertDialog

    /**
     * Id of the movie now shown; it is reused for the snackbar retry and for the reload after
     * onActivityResult. It stays 0 if no id could be read.
     */
    private var defaultMovieId = 0
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters

    private lateinit var dataSourceFactory: DataSource.Factory
    internal var videoDurationInSeconds = 0
    /**
     * Cleared at the start of each fetchDownloadOptions. Its order matches optionsToDownload, so a
     * position picked in the bottom sheet indexes straight into this list.
     */
    internal var trackKeys: ArrayList<TrackKey> = ArrayList()
    /**
     * Labels shown in the quality sheet; they are built only while the list is empty, so later
     * calls reuse the labels from the first build.
     */
    private var optionsToDownload: ArrayList<String> = ArrayList()
    /**
     * In-memory copy of the saved download list; startDownload appends to it and writes it back to
     * Hawk under DOWNLOAD_VIDEO_LIST.
     */
    private var downloadItems: MutableList<DownloadItems> = mutableListOf()
    private lateinit var qualityParams: DefaultTrackSelector.Parameters

    private lateinit var downloadTracker: DownloadTracker
    private lateinit var downloadManager: DownloadManager

    /**
     * requestWindowFeature, called here and again in hideStatusBar, must run before
     * setContentView, which is why the binding is inflated only afterwards. The trailer row is
     * hidden here only when no TRAILER_PATH is stored; fillPage later sets its visibility from the
     * loaded response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        hideStatusBar()
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        setOnClickListener()
        if (Hawk.get<Any?>("TRAILER_PATH") == null){
            binding.trailerLayout.visibility = View.GONE
        }

    }

    /**
     * Needs movieDetailResponse to be loaded, since the adapter is built from it. currentItem = 3
     * opens the page at index 3, the one initTabLayout gives the fourth custom title.
     * offscreenPageLimit 4 keeps up to four pages on each side of the current one alive, so
     * switching tabs does not rebuild them.
     */
    internal fun setAdapter() {
        viewpagerAdapter = MovieDetailViewPagerAdapter(
            supportFragmentManager,
            movieDetailResponse
        )
        binding.viewpager.adapter = viewpagerAdapter
        binding.viewpager.currentItem = 3
        binding.viewpager.offscreenPageLimit = 4
    }

    /**
     * setupWithViewPager creates the tabs from the current adapter, so setAdapter must run first
     * or the tabs will not match the pages. getTabAt returns null for an index with no tab, and ?.
     * then skips that title. The layout direction is forced to left-to-right, so tab 0 is always
     * leftmost whatever the device locale is.
     */
    internal fun initTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))
        binding.tabLayout.getTabAt(0)?.customView =
            getTabCustomView("نظرات", this, true)

        binding.tabLayout.getTabAt(1)?.customView =
            getTabCustomView("عوامل", this, true)

        binding.tabLayout.getTabAt(2)?.customView =
            getTabCustomView("فیلم های مشابه", this, true)

        binding.tabLayout.getTabAt(3)?.customView =
            getTabCustomView("جزئیات", this, true)
        binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Must run before fetchDownloadOptions and startDownload: both read lateinit fields assigned
     * only here (dataSourceFactory, downloadManager) and would throw otherwise.
     */
    internal fun setData() {
        dataSourceFactory = buildDataSourceFactory()
        val application = application as AppAio
        downloadTracker = application.getDownloadTracker()
        downloadManager = application.getDownloadManager();
    }

    /**
     * The id is the run of digits right after "movies/" or "movie/", e.g.
     * ".../movies/123?x=1" gives 123; a link without such digits is ignored. "movies" is tested
     * first because "movie/" does not occur inside "movies/".
     */
    private fun handleUriIntent(uri: String) {
        if (uri.contains("movies")) {
            defaultMovieId = uri.substringAfter("movies/", "").takeWhile { it.isDigit() }.toIntOrNull() ?: return
            getMovieDetails(defaultMovieId)
        } else {
            defaultMovieId = uri.substringAfter("movie/", "").takeWhile { it.isDigit() }.toIntOrNull() ?: return
            getMovieDetails(defaultMovieId)
        }
    }

    /**
     * Creates the track selector with adaptive selection. onSelectDownloadQualityListener later
     * derives its per-quality parameters from trackSelector.parameters.
     */
    private fun init() {
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
        trackSelector.parameters = trackSelectorParameters
        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder()
            .build()
    }

    private fun goToDownloadActivity() {
        val intent = Intent(this, DownloadActivity::class.java)
        startActivity(intent)
    }

    /** Returns a [DataSource.Factory].  */
    private fun buildDataSourceFactory(): DataSource.Factory {
        return (application as AppAio).buildDataSourceFactory()
    }

    /**
     * Assumes movieDetailResponse is set. It also saves a non-empty trailer path to Hawk, and that
     * value is still there when the next detail screen runs its onCreate check.
     */
    internal fun fillPage() {
        hideLoading(this)

        if(movieDetailResponse.trailerPath?.isNotEmpty() == true){
            Hawk.put("TRAILER_PATH", movieDetailResponse.trailerPath)
            binding.trailerLayout.visibility = View.VISIBLE
        } else{
            binding.trailerLayout.visibility = View.GONE
        }
        // userFavorite picks both the bookmark label and its icon; the bookmark click listener
        // reads the same flag to choose between removing and adding.
        if (movieDetailResponse.userFavorite) {
            binding.txtBookmark.text = getText(R.string.remove_list)
            binding.imgBookmark.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_bookmark_fill_yellow
                )
            )
        } else {
            binding.txtBookmark.text = getText(R.string.add_list)
            binding.imgBookmark.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_bookmark_stroke
                )
            )
        }
        binding.txtLikeCount.text = movieDetailResponse.likeCount.toString()
        // A known age id that converts to digits gets a plus prefix, e.g. "12" shows "+12"; a
        // non-numeric name is shown as is. If the conversion returns null the text is left alone
        // but the age row stays visible; only a null ageRange hides the row.
        if (movieDetailResponse.ageRange != null) {
            val ageRange = convertAgeRangeIdToName(movieDetailResponse.ageRange!!)
            if (ageRange != null) {
                binding.tvAge.text = if (TextUtils.isDigitsOnly(ageRange)) "+$ageRange" else ageRange
            }
        } else binding.rlAge.visibility = View.GONE
        // movieLength is divided by 60 with integer division, e.g. 5430 becomes 90 and the
        // remaining 30 is dropped.
        if (movieDetailResponse.movieLength != null) binding.tvTime.text = "${movieDetailResponse.movieLength!! / 60} دقیقه "
        else binding.tvTime.visibility = View.GONE
        binding.txtDislikeCount.text = movieDetailResponse.dislikeCount.toString()
        // The download row shows only when canDownload and hasAccess are both true and packageType
        // is neither 3 nor 4. A null flag counts as false because it is compared with == true.
        if (movieDetailResponse.canDownload == true) {
            if (movieDetailResponse.hasAccess == true) {
                when (movieDetailResponse.packageType) {
                    3, 4 -> {
                        binding.downloadLayout.visibility = View.GONE
                    }
                    else -> {
                        binding.downloadLayout.visibility = View.VISIBLE
                    }
                }
            } else binding.downloadLayout.visibility = View.GONE
        } else {
            binding.downloadLayout.visibility = View.GONE
        }


        // The button label is chosen in priority order: coming soon, then playable, then a login
        // prompt when no TOKEN is stored, then a buy label per packageType. A packageType outside
        // 0 to 4 leaves the current text as it is. The btnState click listener walks the same
        // branches in the same order.
        if (movieDetailResponse.isComingSoon == true) {
            binding.btnState.text = resources.getString(R.string.coming_soon)
        } else {
            if (movieDetailResponse.hasAccess == true) {
                binding.btnState.text = getString(R.string.play)
            } else {
                if (Hawk.get<Any?>("TOKEN") == null) {
                    binding.btnState.visibility = View.VISIBLE
                    binding.btnState.text = getString(R.string.login_register)
                } else {
                    when (movieDetailResponse.packageType) {
                        0, 2 -> {
                            binding.btnState.visibility = View.VISIBLE
                            binding.btnState.text = getString(R.string.play_buy_film)
                        }
                        1 -> {
                            binding.btnState.visibility = View.VISIBLE
                            binding.btnState.text = getString(R.string.play_buy)
                        }
                        3, 4 -> {
                            binding.btnState.visibility = View.VISIBLE
                            binding.btnState.text = getString(R.string.play_buy_ticket)
                        }
                    }
                }
            }
        }
        // Cover and poster paths are built from the movie id under "movies" and loaded into their
        // image views.
        getConvertedImageCoverPath(this, movieDetailResponse.id.toString(), "movies").apply {
            setGlide(this, binding.imgCover)
        }
        getConvertedImagePosterPath(this, movieDetailResponse.id.toString(), "movies").apply {
            setGlide(this, binding.imgPoster)
        }
        binding.txtName.text = movieDetailResponse.titleFa
        // With a null userRank neither like nor dislike state is applied, so the icons keep their
        // layout defaults.
        movieDetailResponse.userRank?.let {
            checkMovieIsLiked(it)
        }

        // A null userWatchedLastSecond counts as 0. The value is later sent with the download
        // watch call.
        lastSecond = movieDetailResponse.userWatchedLastSecond ?: 0

    }

    /**
     * Only 1 counts as liked; any other rank, including 0 or -1, shows the disliked state.
     */
    private fun checkMovieIsLiked(userRank: Int) {
        if (userRank == 1) {
            likeIsSelected()
        } else {
            dislikeIsSelected()
        }
    }

    /**
     * The chosen button is disabled so tapping it again cannot send the same rank twice; the other
     * button stays enabled so the user can switch.
     */
    private fun dislikeIsSelected() {
        binding.imgLike.setImageResource(R.drawable.ic_like_stroke)
        binding.imgDislike.setImageResource(R.drawable.ic_dislike_fill)
        binding.imgLike.isEnabled = true
        binding.imgDislike.isEnabled = false
    }

    private fun likeIsSelected() {
        binding.imgLike.setImageResource(R.drawable.ic_like_fill)
        binding.imgDislike.setImageResource(R.drawable.ic_dislike_stroke)
        binding.imgLike.isEnabled = false
        binding.imgDislike.isEnabled = true
    }

    private fun goToBuySubscribe() {
        startActivity(Intent(this, BuyPackageActivity::class.java))
    }

    /**
     * Shows the loader before the network call; each Error and Exception branch of
     * getAddWatchDownload hides it again.
     */
    private fun download() {
        showLoading(this)
        getAddWatchDownload(movieDetailResponse.id, lastSecond)
    }

    /**
     * Request code 1. onActivityResult reloads the details on any RESULT_OK whatever the request
     * code, so a successful login refreshes access and the button labels.
     */
    private fun goToLogin() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * An indefinite snackbar with a retry action that refetches defaultMovieId; it stays until the
     * user acts or it is replaced. It is not the same method as showErrorSnackBar, whose name
     * differs only in letter case.
     */
    internal fun showErrorSnackbar(message: String, view: View) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.yellow_default
            )
        )
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        snackbar.setAction("تلاش دوباره") {
            getMovieDetails(defaultMovieId)
        }
            .show()
    }

    /**
     * A null lastSecond is sent as 0, so PlayerActivity always gets a LAST_SEC extra.
     */
    private fun goToPlayer(movieId: Int, lastSecond: Int?) {
        hideLoading(this)
        val intent = Intent(this, PlayerActivity::class.java)
        intent.putExtra("movieId", movieId)
        if (lastSecond != null)
            intent.putExtra("LAST_SEC", lastSecond)
        else intent.putExtra("LAST_SEC", 0)
        startActivity(intent)
    }

    /**
     * Used for packageType 0 and 2. The alert field is assigned by builder.create() before show(),
     * and the buttons can only be tapped after show(), so their alert.cancel() calls always find
     * it set.
     */
    private fun showPopUpPerMovie() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val factory: LayoutInflater = this.layoutInflater
        val dialog: View = factory.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(dialog)
        builder.setCancelable(true)

        val btnPositive = dialog.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = dialog.findViewById<TextView>(R.id.btn_negative)
        val txtDescribe = dialog.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_view_title)

        txtTitle.text = "خرید"
        txtDescribe.text =
            "کاربر عزیز بعد از خرید، به صورت نامحدود به این محتوا دسترسی خواهید داشت. هزینه خرید فیلم ${
                priceFormat(
                    movieDetailResponse.price.toString()
                )
            } تومان است."
        // The purchase request starts only after the dialog is closed.
        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageUrl(movieDetailResponse.id)
        }
        btnNegative.setOnClickListener {
            alert.cancel()
        }
        alert = builder.create()
        alert.show()
        // The dialog is sized from the visible window frame, e.g. a 1080x1920 frame gives 918x1152
        // pixels (85% and 60%, truncated by toInt). The transparent background leaves only the
        // inflated layout's own drawing visible.
        val rectangle = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rectangle)

        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.window!!.setLayout(
            (rectangle.width() * 0.85f).toInt(),
            (rectangle.height() * 0.60f).toInt()
        )

    }


    /**
     * Used for packageType 3 and 4. It inflates the same layout as showPopUpPerMovie but sets a
     * different title and text, adds cinemaExpireHour to the text, and buys through
     * getPackageCinemaUrl.
     */
    private fun showPopUp() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val factory: LayoutInflater = this.layoutInflater
        val dialog: View = factory.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(dialog)
        builder.setCancelable(true)

        val btnPositive = dialog.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = dialog.findViewById<TextView>(R.id.btn_negative)
        val txtDescribe = dialog.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_view_title)

        txtTitle.text = "خرید بلیط"
        txtDescribe.text =
            "مدت زمان دسترسی به این فیلم خریداری شده سینمایی  ${movieDetailResponse.cinemaExpireHour} ساعت خواهد بود و کاربران در این مدت می توانند فیلم خریداری شده را به صورت نامحدود تماشا کنند. پس از اتمام این مدت، فیلم از دسترسی کاربران گرامی خارج خواهد شد. قیمت این محتوا ${
                priceFormat(
                    movieDetailResponse.price.toString()
                )
            } تومان است."
        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageCinemaUrl(movieDetailResponse.id)
        }
        btnNegative.setOnClickListener {
            alert.cancel()
        }
        alert = builder.create()
        alert.show()
        val rectangle = Rect()
        val window = window
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        alert.window!!.setLayout(
            (rectangle.width() * 0.85f).toInt(),
            (rectangle.height() * 0.60f).toInt()
        )
    }

    /**
     * The snackbar is built with empty text and a custom content_snackbar view is placed at index
     * 0 of its layout with zero padding, so the message appears only through txt_message.
     */
    private fun showErrorSnackBar(message: String, view: View) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val snackLayout = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackLayout.findViewById<AppCompatTextView>(R.id.txt_message)
        textView.text = message
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(snackLayout, 0)
        snackbar.show()
    }


    /**
     * The body carries the watch position as JSON. Ok hands off to handleAddWatchDownloadResult. A
     * 401 removes TOKEN and USER_INFO, so later TOKEN checks on this screen treat the user as
     * logged out. Other codes and exceptions go to their own handlers, each after the loader is
     * hidden.
     */
    private fun getAddWatchDownload(movieId: Int, userSecond: Int) {
        CoroutineScope(coroutineContext).launch {
            val body = GsonUtils.toJson(AddWatchBody(userSecond))
            // Each call registers a new observer on the LiveData the view model returns; it is
            // tied to this activity's lifecycle.
            viewModel.addWatch(movieId, body).observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            handleAddWatchDownloadResult(response, this@MovieDetailActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        when (response.exception.code()) {
                            401 -> {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                            }
                            else -> {
                                CoroutineScope(Dispatchers.Main).launch {
                                    showAddWatchDownloadError(response, this@MovieDetailActivity)
                                }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showAddWatchDownloadException(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * The rank is 1 for like and -1 for dislike, matching the values sent by the click listeners.
     * The UI has already switched before this call, and the Ok, Error and Exception handlers
     * receive the result afterwards.
     */
    private fun changeLike(movieId: Int, rank: Int) {
        CoroutineScope(coroutineContext).launch {
            viewModel.changeLike(movieId, rank, "movie")
                .observe(this@MovieDetailActivity, { response ->
                    when (response) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                changeLikeOk(response, this@MovieDetailActivity)
                            }
                        }
                        is DefaultResult.Error -> {
                            hideLoading(this@MovieDetailActivity)
                            when (response.exception.code()) {
                                401 -> {
                                    Hawk.delete("TOKEN")
                                    Hawk.delete("USER_INFO")
                                    makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                                }
                                else -> {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        changeLikeError(response, this@MovieDetailActivity)
                                    }
                                }
                            }

                        }
                        is DefaultResult.Exception -> {
                            hideLoading(this@MovieDetailActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                changeLikeException(response, this@MovieDetailActivity)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Central load path for the deep link, the intent extra, the retry snackbar and the post-login
     * reload. Error is handled here through checkError with the HTTP code and message, not through
     * the 401 block used by the other calls.
     */
    private fun getMovieDetails(movieId: Int) {
        showLoading(this)
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getMovieDetail(movieId)
            data.observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            handleMovieDetailsResult(this@MovieDetailActivity, response)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        val code = response.response.code()
                        val message = response.bodyError.message

                        // The message is taken with !!, so an error body without a message throws
                        // here.
                        checkError(code, message!!, this@MovieDetailActivity)
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showMovieDetailsError(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches the purchase data for a single movie and hands Ok to handlePackageUrlOk. There is no
     * showLoading here, so the hideLoading calls only clear a loader that something else showed.
     */
    private fun getPackageUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            viewModel.getBuyFilm(movieId).observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            handlePackageUrlOk(response, this@MovieDetailActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        when (response.exception.code()) {
                            401 -> {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                            }
                            else -> {
                                CoroutineScope(Dispatchers.Main).launch {
                                    handlePackageUrlError(response, this@MovieDetailActivity)
                                }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            handlePackageUrlException(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Same flow as getPackageUrl but uses getBuyCinema and the cinema handlers; it is reached from
     * the ticket dialog.
     */
    private fun getPackageCinemaUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            viewModel.getBuyCinema(movieId).observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            handlePackageCinemaUrlOk(response, this@MovieDetailActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        when (response.exception.code()) {
                            401 -> {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                            }
                            else -> {
                                CoroutineScope(Dispatchers.Main).launch {
                                    handlePackageCinemaUrlError(response, this@MovieDetailActivity)
                                }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            handlePackageCinemaUrlException(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Listeners read movieDetailResponse when they fire, so they use whatever response was loaded
     * last, but a tap before the first load finishes would hit the unset lateinit.
     */
    private fun setOnClickListener() {
        binding.imgLike.setOnClickListener {
            if (Hawk.get<Any?>("TOKEN") == null) showErrorSnackBar(
                "ابتدا وارد شوید",
                binding.root
            )
            else {
                // The liked state is shown at once, before the server answers; changeLike then
                // sends the rank.
                likeIsSelected()
                changeLike(movieDetailResponse.id, 1)
            }
        }

        binding.imgDislike.setOnClickListener {
            if (Hawk.get<Any?>("TOKEN") == null) showErrorSnackBar(
                "ابتدا وارد شوید",
                binding.root
            )
            else {
                dislikeIsSelected()
                changeLike(movieDetailResponse.id, -1)
            }
        }

        // Share does not check the login state.
        binding.shareLayout.setOnClickListener {
            shareMessageInSosial(this, getMovieShareMessage(this, movieDetailResponse.id.toString(), "movies"))
        }

        binding.bookmarkLayout.setOnClickListener {
            if (movieDetailResponse.userFavorite) {
                deleteFromFavorite()
            } else {
                addToBookmark()
            }
        }

        binding.downloadLayout.setOnClickListener {
            if (Hawk.get<Any?>("TOKEN") == null) showErrorSnackBar(
                "ابتدا وارد شوید",
                binding.root
            ) else {
                download()
            }
        }

        // A missing TOKEN sends the user to login. Otherwise packageType picks the action: 1 opens
        // BuyPackageActivity, 0 and 2 open the per-movie dialog, and 3 and 4 open the ticket
        // dialog. Any other value does nothing.
        binding.btnState.setOnClickListener {
            if (movieDetailResponse.isComingSoon == true) {
                makeToast(this, "این فیلم به زودی در دسترس قرار می گیرد")
            } else {
                if (movieDetailResponse.hasAccess == true) {
                    goToPlayer(movieDetailResponse.id, movieDetailResponse.userWatchedLastSecond)
                } else {
                    if (Hawk.get<Any?>("TOKEN") == null) {
                        goToLogin()
                    } else {
                        when (movieDetailResponse.packageType) {
                            1 -> {
                                goToBuySubscribe()
                            }
                            0, 2 -> {
                                showPopUpPerMovie()
                            }
                            3, 4 -> {
                                showPopUp()
                            }
                        }
                    }
                }
            }
        }

        binding.imgViewBackMovies.setOnClickListener {
            onBackPressed()
        }

        // The trailer path and a trailer WATCH_STATE are passed to PlayerActivity, without any
        // movieId or LAST_SEC extras.
        binding.trailerLayout.setOnClickListener {
            val intent = Intent(this, PlayerActivity::class.java)
            intent.putExtra("TRAILER_PATH", movieDetailResponse.trailerPath)
            intent.putExtra("WATCH_STATE", "trailer")
            startActivity(intent)
        }

    }

    /**
     * Ok goes to addToBookmarkOk. The view, and the userFavorite flag the bookmark click reads,
     * change only through those handlers, not here.
     */
    private fun addToBookmark() {
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.addToFavorite(movieDetailResponse.id, "movie")
            data.observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            addToBookmarkOk(response, this@MovieDetailActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        when (response.exception.code()) {
                            401 -> {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                            }
                            else -> {
                                CoroutineScope(Dispatchers.Main).launch {
                                    addToBookmarkError(response, this@MovieDetailActivity)
                                }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            addToBookmarkException(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Mirrors addToBookmark through removeFromFavorite and the delete handlers.
     */
    private fun deleteFromFavorite() {
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.removeFromFavorite(movieDetailResponse.id, "movie")
            data.observe(this@MovieDetailActivity, { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            deleteFromFavoriteOk(response, this@MovieDetailActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@MovieDetailActivity)
                        when (response.exception.code()) {
                            401 -> {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                makeToast(this@MovieDetailActivity, "لطفا ابتدا وارد شوید")
                            }
                            else -> {
                                CoroutineScope(Dispatchers.Main).launch {
                                    deleteFromFavoriteError(response, this@MovieDetailActivity)
                                }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@MovieDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showDeleteFromFavoriteException(response, this@MovieDetailActivity)
                        }
                    }
                }
            })
        }

    }

    /**
     * The current download state lives in the txtDownload view's tag. When no tag is set yet it is
     * seeded with DOWNLOAD_START, so the first call always goes on to fetch download options.
     */
    internal fun getDownload() {
        hideLoading(this)
        if (binding.txtDownload.tag == null) binding.txtDownload.tag = ExoDownloadState.DOWNLOAD_START
        val buttonState = binding.txtDownload.tag as ExoDownloadState

        exoVideoDownloadDecision(buttonState)
    }

    /**
     * A null state or an empty videoUrl stops here with a retry toast. Only DOWNLOAD_START does
     * work; the other states just show their own name in a toast.
     */
    private fun exoVideoDownloadDecision(exoDownloadState: ExoDownloadState?) {
        if (exoDownloadState == null || videoUrl.isEmpty() ) {
            makeToast(this, "لطفا دوباره امتحان کنید...")
            return
        }
        when (exoDownloadState) {
            ExoDownloadState.DOWNLOAD_START -> {
                fetchDownloadOptions()
            }
            ExoDownloadState.DOWNLOAD_PAUSE -> {
                makeToast(this, "DOWNLOAD_PAUSE")
            }
            ExoDownloadState.DOWNLOAD_RESUME -> {
                makeToast(this, "DOWNLOAD_RESUME")

            }
            ExoDownloadState.DOWNLOAD_RETRY -> {
                makeToast(this, "DOWNLOAD_RETRY")

            }
            ExoDownloadState.DOWNLOAD_COMPLETED -> {
                makeToast(this, "DOWNLOAD_COMPLETED")

            }
        }
    }

    /**
     * fetch video tracks
     */
    private fun fetchDownloadOptions() {
        // Runs on the main dispatcher because it creates and shows a dialog. The dialog cannot be
        // cancelled, so it stays up until code holding pDialog dismisses it. DownloadHelper.forHls
        // treats videoUrl as an HLS stream and loads it with dataSourceFactory, so setData must
        // have run first. Preparation runs asynchronously and reports to
        // FetchDownloadOptionsCallback.
        CoroutineScope(Dispatchers.Main).launch {
            trackKeys.clear()
            pDialog = ProgressDialog(this@MovieDetailActivity, R.style.AlertDialogCustom)
            pDialog.setTitle("")
            pDialog.setCancelable(false)
            pDialog.setMessage("آماده شدن برای دانلود...")
            pDialog.show()
            DownloadHelper.forHls(
                this@MovieDetailActivity,
                Uri.parse(videoUrl),
                dataSourceFactory,
                DefaultRenderersFactory(this@MovieDetailActivity)
            ).prepare(FetchDownloadOptionsCallback(this@MovieDetailActivity));

        }
    }

    /**
     * Example: a 720-high H.264 track (video/avc, matched ignoring case) is kept; a 240-high H.264
     * track or a 720-high HEVC track is rejected.
     */
    internal fun shouldDownload(track: Format): Boolean {
        // Download only H.264 video tracks that are not 240p.
        return track.height != 240 && track.sampleMimeType.equals(MimeTypes.VIDEO_H264, true)
    }

    /**
     * Each label shows an estimated size from bitrate times duration divided by 8. For example,
     * 2,000,000 bits per second over 600 seconds gives 150,000,000 bytes, which AppUtil formats;
     * the track height follows the size. The bitrate is widened to Long first, so the product does
     * not overflow Int for long films. The sheet reports the chosen index back through
     * onSelectDownloadQualityListener.
     */
    internal fun showDownloadOptionsDialog() {
        if (optionsToDownload.isEmpty()) {
            for (i in trackKeys.indices) {
                val trackKey = trackKeys[i]
                val appendDownloadOption: String =
                    AppUtil.formatFileSize(trackKey.trackFormat.bitrate.toLong() * videoDurationInSeconds / 8)
                optionsToDownload.add(i, " ($appendDownloadOption)  ${trackKey.trackFormat.height}")
            }
        }
        val downloadBottomSheetDialog = DownloadBottomSheetDialog(optionsToDownload, this)
        downloadBottomSheetDialog.show(this.supportFragmentManager, "");
    }

    /**
     * An empty request URI stops with a retry toast. Otherwise the item is appended to the list
     * saved in Hawk, or, when nothing is saved yet, inserted at index 0 of the in-memory list.
     * isSeries is read with !!, so a null value throws. The request is then queued in the
     * DownloadManager, the list's last entry is added to the app-wide videoModels, the list is
     * saved back and the download screen opens.
     */
    private fun startDownload(downloadRequest: DownloadRequest) {
        val url = downloadRequest.uri.toString()

        if (url.isEmpty()) {
            makeToast(this, "لطفا دوباره امتحان کنید...")
        } else {
            val containsKey = Hawk.contains("DOWNLOAD_VIDEO_LIST")
            if (containsKey) {
                downloadItems = Hawk.get("DOWNLOAD_VIDEO_LIST")
                downloadItems.add(
                    downloadItems.size,
                    DownloadItems(
                        videoId,
                        videoName,
                        videoUrl,
                        movieDetailResponse.isSeries!!,
                        subtitlePath,
                        defaultVoice,
                        videoLang,
                        videoDurationInSeconds
                    )
                )
            } else {
                downloadItems.add(
                    0,
                    DownloadItems(
                        videoId,
                        videoName,
                        videoUrl,
                        movieDetailResponse.isSeries!!,
                        subtitlePath,
                        defaultVoice,
                        videoLang,
                        videoDurationInSeconds
                    )
                )
            }
            downloadManager.addDownload(downloadRequest);

            val videoModel = AppAio.getInstance().videoModels
            videoModel.add(downloadItems[downloadItems.size - 1])

            Hawk.put("DOWNLOAD_VIDEO_LIST", downloadItems)
            goToDownloadActivity()
        }


    }

    /**
     * The three stored quality, voice and subtitle positions are cleared on every resume. Without
     * link data the details load only once, from the movieId extra (0 when absent). With link
     * data, the link is parsed and loaded again on each resume.
     */
    override fun onResume() {
        super.onResume()
        Hawk.delete("LAST_QUALITY_POSITION")
        Hawk.delete("LAST_VOICES_POSITION")
        Hawk.delete("LAST_SUBTITLE_POSITION")
        val intent = intent
        val data = intent?.data
        if (data == null) {
            if (!::movieDetailResponse.isInitialized) {
                if (getIntent() != null) {
                    defaultMovieId = intent?.getIntExtra("movieId", 0)!!
                    getMovieDetails(defaultMovieId)
                }
            }
        } else {
            val uri = getIntent().data
            if (uri != null) {
                handleUriIntent(uri.toString())
            }
        }
    }

    /**
     * Full screen hides the status bar, and FLAG_KEEP_SCREEN_ON keeps the display awake while this
     * activity is visible.
     */
    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            getMovieDetails(defaultMovieId)
        }
    }

    /**
     * Caps video width, height and bitrate at the chosen track's values, so a lower-quality
     * variant within those limits can also qualify. The index into trackKeys must be valid, which
     * holds while optionsToDownload was built from the same list.
     */
    override fun onSelectDownloadQualityListener(selectedPosition: Int) {
        val trackFormat = trackKeys[selectedPosition].trackFormat
        qualityParams = trackSelector.parameters.buildUpon()
            .setMaxVideoSize(trackFormat.width, trackFormat.height)
            .setMaxVideoBitrate(trackFormat.bitrate).build()

        // For each period the earlier selections are cleared, then addTrackSelection is called
        // once per renderer with the same capped parameters.
        var periodIndex = 0
        val periodCount = myDownloadHelper?.periodCount!!
        // repeat the loop as much as the periodCount.
        while (periodIndex < periodCount) {
            val mappedTrackInfo: MappedTrackInfo? = myDownloadHelper?.getMappedTrackInfo(periodIndex)
            var rendererIndex = 0
            // repeat the loop as much as the RendererCount.
            myDownloadHelper?.clearTrackSelections(periodIndex)
            while (rendererIndex < mappedTrackInfo!!.rendererCount) {
                myDownloadHelper?.addTrackSelection(periodIndex, qualityParams)
                rendererIndex++
            }
            // add plus 1 to the periodIndex
            periodIndex++
        }
        // make DownloadRequest if streamKeys used and begin the download.
        val downloadRequest = myDownloadHelper?.getDownloadRequest(Util.getUtf8Bytes(videoUrl))
        if (downloadRequest?.streamKeys?.isEmpty() != true){
            startDownload(downloadRequest!!)
        }
    }

}

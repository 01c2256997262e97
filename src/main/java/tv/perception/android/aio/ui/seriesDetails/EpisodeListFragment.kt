/*
 * Shows a series' seasons as a horizontal list and the selected season's episodes below it, and
 * turns taps into playback, purchase prompts or HLS downloads. A season tap moves seasonIndex and
 * selectedSeasons together and swaps the episode adapter's list. An episode tap checks
 * coming-soon, access, the stored login token and the package type before opening the player,
 * login, the subscription screen or a purchase dialog. Watch and purchase calls go through the
 * view model as LiveData observed on the view lifecycle, and each result is routed to an Ok, Error
 * or Exception handler. A download reads the row's state tag, prepares an HLS DownloadHelper,
 * lists the qualities held in trackKeys in a bottom sheet, and on a choice queues a
 * DownloadRequest and saves the item under DOWNLOAD_VIDEO_LIST in Hawk. init and dataSet create
 * the track selector, data source factory and download manager that this download path reads, so
 * they must run first.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.EpisodeListItemCoverDesktopBinding
import tv.perception.android.aio.databinding.EpisodesListItemBinding
import tv.perception.android.aio.databinding.FragmentEpisodeListBinding
import tv.perception.android.aio.models.DownloadItems
import tv.perception.android.aio.models.body.AddWatchBody
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.download.AppUtil
import tv.perception.android.aio.ui.download.DownloadActivity
import tv.perception.android.aio.ui.download.DownloadBottomSheetDialog
import tv.perception.android.aio.ui.download.DownloadTracker
import tv.perception.android.aio.ui.download.ExoDownloadState
import tv.perception.android.aio.ui.download.TrackKey
import tv.perception.android.aio.ui.download.aioDownloadService
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.ui.seriesDetails.adapter.EpisodesAdapter
import tv.perception.android.aio.ui.seriesDetails.adapter.SeasonsAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Serves as the click listener for both the season list and the episode list, and as the quality
 * sheet's listener, so all three call back into this one fragment.
 */
@AndroidEntryPoint
class EpisodeListFragment() :
    Hilt_EpisodeListFragment<SeriesDetailsViewModel>(SeriesDetailsViewModel::class.java),
    EpisodesAdapter.OnItemClickListener,
    SeasonsAdapter.OnItemClickListener,
    DownloadBottomSheetDialog.EventListener {

    /**
     * The series is kept in the arguments, so the page the system makes again after a rotation
     * or a process restore lists the same series' episodes.
     */
    constructor(seriesDetailResponse: SeriesDetailResponse) : this() {
        arguments = Bundle()
        this.seriesDetailResponse = seriesDetailResponse
    }

    /**
     * The getter and setter both go through requireArguments, so either one throws
     * IllegalStateException while the fragment has no arguments. The one-argument constructor
     * creates the Bundle before the first write.
     */
    var seriesDetailResponse: SeriesDetailResponse
        get() = requireArguments().getSerializable("seriesDetailResponse") as SeriesDetailResponse
        set(value) = requireArguments().putSerializable("seriesDetailResponse", value)

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * the !! throws, so a callback that arrives after the view is gone must not touch it.
     */
    private val binding get() = _binding!!
    private lateinit var seasonAdapter: SeasonsAdapter
    private lateinit var episodesAdapter: EpisodesAdapter
    private var _binding: FragmentEpisodeListBinding? = null
    /**
     * The season used to mark the selected season and episode, and sent to the player as
     * SEASON_POSITION. It is set together with seasonIndex by onItemClick(position) and also by
     * initEpisodesRecyclerView.
     */
    private var selectedSeasons = 0
    /**
     * The season used to look up a tapped episode's flags, price and id. It starts at 0, so the
     * first season's episodes are shown on creation.
     */
    var seasonIndex = 0
    private lateinit var downloadTracker: DownloadTracker
    private lateinit var dataSourceFactory: DataSource.Factory
    private lateinit var downloadManager: DownloadManager
    private var firstTime: Boolean = true
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters
    private lateinit var alert: AlertDialog
    lateinit var pDialog: ProgressDialog
    lateinit var selectedEpisode: MovieDetailResponse
    lateinit var addWatchResponse: AddWatchResponse
    var lastSecond = 0
    var videoUri: Uri? = null
    var videoId = 0
    /**
     * Released before a new helper is prepared and again in onDestroy.
     * onSelectDownloadQualityListener reads periodCount through !!, so it needs a prepared helper
     * here.
     */
    var myDownloadHelper: DownloadHelper? = null
    var subtitlePath = ""
    var videoLang = ""
    var defaultVoice = -1
    /**
     * Multiplied with a track's bitrate to estimate download sizes in showDownloadOptionsDialog;
     * at 0 every estimate is 0 bytes.
     */
    var videoDurationInSeconds = 0
    /**
     * Reloaded from Hawk under DOWNLOAD_VIDEO_LIST when that key exists, and written back after
     * each queued download.
     */
    private var downloadItems: MutableList<DownloadItems> = ArrayList()
    private var optionsToDownload: ArrayList<String> = ArrayList()
    private lateinit var qualityParams: DefaultTrackSelector.Parameters
    var videoName: String = ""
    var videoUrl: String = ""
    /**
     * The quality choices. The sheet's selectedPosition indexes this list directly, so it must not
     * change between showing the sheet and receiving the choice.
     */
    var trackKeys: ArrayList<TrackKey> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentEpisodeListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance itself
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the helper's loading resources, even when the user leaves while preparation is
        // still running.
        myDownloadHelper?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. The season list is built first, then the episodes of seasonIndex. After
        // that, init creates the track selector and dataSet creates the download objects that the
        // download path reads later.
        initSeasonsRecyclerView(seriesDetailResponse)
        initEpisodesRecyclerView(seasonIndex)
        init()
        dataSet()
    }

    private fun init() {
        // Only trackSelector.parameters is used later, as the base that
        // onSelectDownloadQualityListener narrows to one quality. These default parameters place
        // no limits.
        val factory = AdaptiveTrackSelection.Factory()

        trackSelector = DefaultTrackSelector(factory)

        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()

        trackSelector.parameters = trackSelectorParameters


        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
    }

    private fun dataSet() {
        dataSourceFactory = buildDataSourceFactory()
        // The tracker and manager come from the application object, so this fragment does not own
        // them and never releases them.
        downloadTracker = (requireActivity().application as AppAio).downloadTracker
        downloadManager = (requireActivity().application as AppAio).downloadManager
        // On Android 8 and later, starting a service from the background throws
        // IllegalStateException; the catch then starts it as a foreground service.
        try {
            DownloadService.start(requireContext(), aioDownloadService::class.java)
        } catch (e: IllegalStateException) {
            DownloadService.startForeground(requireContext(), aioDownloadService::class.java)
        }
    }

    private fun buildDataSourceFactory(): DataSource.Factory {
        return (requireActivity().application as AppAio).buildDataSourceFactory()

    }

    private fun initSeasonsRecyclerView(seriesDetailResponse: SeriesDetailResponse) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // With null or empty seasons no adapter is created and seasonAdapter stays uninitialized.
        // The season list then shows nothing and never calls onItemClick(position).
        if (!seriesDetailResponse.seasons.isNullOrEmpty()) {
            binding.recyclerViewSeasons.layoutManager = linearLayoutManager

            seasonAdapter = SeasonsAdapter(seriesDetailResponse.seasons!!, this)
            binding.recyclerViewSeasons.itemAnimator = DefaultItemAnimator()
            binding.recyclerViewSeasons.adapter = seasonAdapter

            // Flags are reset on every season and then set on selectedSeasons, so exactly one
            // season shows as selected. With selectedSeasons at 0, that is the first season.
            if(!seriesDetailResponse.seasons.isNullOrEmpty()){
                for (i in 0 until seriesDetailResponse.seasons!!.size) {
                    seriesDetailResponse.seasons!![i].selected = false
                }
                seriesDetailResponse.seasons!![selectedSeasons].selected = true
            }

        }
    }

    private fun initEpisodesRecyclerView(position: Int) {
        // Recorded before the empty checks, so the chosen season is remembered even when it has no
        // episodes.
        selectedSeasons = position

        if(!seriesDetailResponse.seasons.isNullOrEmpty()){
            // A season with null or empty episodes gets no adapter here, and the list keeps
            // whatever adapter it already had.
            if(!seriesDetailResponse.seasons?.get(position)?.episodes.isNullOrEmpty()){
                binding.recyclerViewSeriesEpisodes.layoutManager =
                    LinearLayoutManager(requireContext())
                // useTitleEpisodes and id are read with !!, so a series missing either one throws
                // here.
                episodesAdapter = EpisodesAdapter(
                    seriesDetailResponse.useTitleEpisodes!!,
                    seriesDetailResponse.userCoverEpisodes,
                    seriesDetailResponse.id!!,
                    seriesDetailResponse.seasons?.get(position)?.episodes!!,
                    this
                )

                binding.recyclerViewSeriesEpisodes.itemAnimator = DefaultItemAnimator()
                binding.recyclerViewSeriesEpisodes.adapter = episodesAdapter
                binding.recyclerViewSeriesEpisodes.isNestedScrollingEnabled = true
                // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's
                // items change.
                binding.recyclerViewSeriesEpisodes.setHasFixedSize(true)
            }
        }
    }

    override fun onDownloadClick(episode: MovieDetailResponse, position: Int, binding: ViewBinding) {
        // Without a stored token only a snackbar appears and no server call is made.
        if (Hawk.get<Any>("TOKEN") == null) {
            showErrorSnackBar("ابتدا وارد شوید", this.binding.root)
        } else {
            // The episode is looked up by selectedSeasons and position rather than taken from the
            // episode argument. If any level of that lookup is null, nothing happens.
            seriesDetailResponse.seasons?.get(selectedSeasons)?.episodes?.get(position)?.let {
                // Watch position 0 is sent, and the row binding is passed along so the Ok handler
                // gets the tapped row.
                getAddWatchDownload(it.id!!, 0, binding, position)
            }
        }
    }

    private fun getAddWatchDownload(
        id: Int,
        lastSecond: Int,
        binding: ViewBinding,
        position: Int
    ) {

        // The LiveData is observed with the view lifecycle owner, so the observer is removed when
        // this fragment's view is destroyed.
        CoroutineScope(coroutineContext).launch {
            // The body is AddWatchBody(lastSecond) serialized by GsonUtils. If the view is already
            // destroyed when the coroutine runs, it returns without observing.
            getViewModel().addWatch(id, GsonUtils.toJson(AddWatchBody(lastSecond)))
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->

                    if (result is DefaultResult.Ok) {
                        CoroutineScope(Dispatchers.Main).launch {
                            handleAddWatchOk(result, this@EpisodeListFragment, position, binding)
                        }
                    }
                    if (result is DefaultResult.Error) {
                        // On 401 only a toast is shown. Unlike the purchase calls, this path keeps
                        // the stored token and user info.
                        if (result.exception.code() == 401) {
                            MovieUtils.makeToast(
                                requireContext(),
                                "لطفا ابتدا وارد شوید"
                            )
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                handleAddWatchError(result, this@EpisodeListFragment)
                            }
                        }
                    }
                    if (result is DefaultResult.Exception) {
                        CoroutineScope(Dispatchers.Main).launch {
                            handleAddWatchException(result, this@EpisodeListFragment)
                        }
                    }
                }
        }
    }


    fun getDownload(binding: ViewBinding) {
        // The row can come from either of two item layouts. Any other binding type fails the cast
        // in the else branch.
        if(binding is EpisodesListItemBinding){
            // A row without a tag is treated as not yet downloaded. The tag is set here so later
            // taps read the same state.
            if (binding.imgViewDownload.tag == null) {
                binding.imgViewDownload.tag = ExoDownloadState.DOWNLOAD_START
            }
            val state = binding.imgViewDownload.tag as ExoDownloadState
            exoVideoDownloadDecision(state)
        }else{
            binding as EpisodeListItemCoverDesktopBinding
            if (binding.imgViewDownload.tag == null) {
                binding.imgViewDownload.tag = ExoDownloadState.DOWNLOAD_START
            }
            val state = binding.imgViewDownload.tag as ExoDownloadState
            exoVideoDownloadDecision(state)
        }
    }

    private fun exoVideoDownloadDecision(exoDownloadState: ExoDownloadState?) {

        // videoUrl starts empty, so until it is assigned every call ends with the retry toast.
        if (exoDownloadState == null || videoUrl.isEmpty()) {
            MovieUtils.makeToast(requireContext(), "لطفا دوباره امتحان کنید...")
            return
        }
        // Only DOWNLOAD_START does any work; each other state only shows a toast naming that
        // state.
        when (exoDownloadState) {
            ExoDownloadState.DOWNLOAD_START -> {
                fetchDownloadOptions()
            }
            ExoDownloadState.DOWNLOAD_PAUSE -> {
                MovieUtils.makeToast(requireContext(), "DOWNLOAD_PAUSE")
            }
            ExoDownloadState.DOWNLOAD_RESUME -> {
                MovieUtils.makeToast(requireContext(), "DOWNLOAD_RESUME")
            }
            ExoDownloadState.DOWNLOAD_RETRY -> {
                MovieUtils.makeToast(requireContext(), "DOWNLOAD_RETRY")
            }
            ExoDownloadState.DOWNLOAD_COMPLETED -> {
                MovieUtils.makeToast(requireContext(), "DOWNLOAD_COMPLETED")
            }
        }
    }

    private fun fetchDownloadOptions() {
        MovieUtils.hideLoading(requireActivity())
        CoroutineScope(Dispatchers.Main).launch {
            // Cleared before preparing, so the options come only from the preparation about to
            // run.
            trackKeys.clear()
            pDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom)
            pDialog.setTitle("")
            // Not cancelable, so the user cannot act on the list while preparation runs.
            pDialog.setCancelable(false)
            pDialog.setMessage("آماده شدن برای دانلود...")
            pDialog.show()
            // Any previous helper is released before a new one is built, so only one prepared
            // helper is held at a time.
            myDownloadHelper?.release()
            val helper = DownloadHelper.forHls(
                requireContext(),
                Uri.parse(videoUrl),
                dataSourceFactory,
                DefaultRenderersFactory(requireContext())
            )
            // prepare works asynchronously and reports to the callback, which is given this
            // fragment.
            helper.prepare(DownloadCallback(this@EpisodeListFragment))

        }
    }

    fun showDownloadOptionsDialog() {
        // The labels are rebuilt on each call, so they describe what trackKeys holds now.
        optionsToDownload.clear()
        if (optionsToDownload.isEmpty()) {
            for (position in trackKeys.indices) {
                // Size example: a bitrate of 2,000,000 bits/s over 600 s gives 2,000,000 × 600 / 8
                // = 150,000,000 bytes. Converting to Long first keeps a product such as 5,000,000
                // × 600 = 3,000,000,000 from overflowing Int.
                val fileSize = " (" + AppUtil.formatFileSize(
                    trackKeys[position].trackFormat.bitrate.toLong() * videoDurationInSeconds / 8
                ) + ")"
                // Each label is the formatted size in parentheses, two spaces, then the track
                // height in pixels. Label i describes trackKeys[i], so the sheet's selection maps
                // straight back to a track.
                val item = fileSize + "  " + trackKeys[position].trackFormat.height
                optionsToDownload.add(position, item)

            }
        }
        val dialogList = DownloadBottomSheetDialog(optionsToDownload, this)
        dialogList.show(childFragmentManager, "")
    }

    private fun startDownload(downloadRequest: DownloadRequest) {
        // An empty uri only shows the retry toast; nothing is stored or queued.
        if (downloadRequest.uri.toString().isEmpty()) {
            MovieUtils.makeToast(requireContext(), "لطفا دوباره امتحان کنید...")
        } else {
            // An existing stored list is reloaded first, so entries saved earlier are kept and the
            // new one is appended at the end.
            if (Hawk.contains("DOWNLOAD_VIDEO_LIST")) {
                downloadItems = Hawk.get("DOWNLOAD_VIDEO_LIST")
                downloadItems.add(
                    downloadItems.size,
                    DownloadItems(
                        selectedEpisode.id!!,
                        videoName,
                        videoUrl,
                        true,
                        subtitlePath,
                        defaultVoice,
                        videoLang,
                        videoDurationInSeconds
                    )
                )
            } else {
                // With no stored list, the new item is inserted at index 0 of the in-memory list.
                downloadItems.add(
                    0,
                    DownloadItems(
                        selectedEpisode.id!!,
                        videoName,
                        videoUrl,
                        true,
                        subtitlePath,
                        defaultVoice,
                        videoLang,
                        videoDurationInSeconds
                    )
                )
            }

            // The request goes to the download manager, which tracks it by the request's own id.
            downloadManager.addDownload(downloadRequest)
            // Takes the list's last element. That is the new item when it was appended, or when
            // the list was empty before.
            AppAio.getInstance().videoModels.add(downloadItems[downloadItems.size - 1])
            Hawk.put("DOWNLOAD_VIDEO_LIST", downloadItems)
            // goToDownloadActivity also finishes the host activity.
            goToDownloadActivity()
        }
    }

    override fun onItemClick(episode: MovieDetailResponse, position: Int, startFromTop: Boolean) {
        // The tapped episode is checked in order: coming-soon, then access, then the login token,
        // then the package type.
        val hasComingSoon = seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.isComingSoon
        if (hasComingSoon == true) {
            showErrorSnackBar("این قسمت به زودی برای پخش قرار می گیرد", binding.root)
        } else {
            val hasAccess = seriesDetailResponse.seasons?.get(seasonIndex)?.episodes?.get(position)?.hasAccess
            if (hasAccess ==true) {
                // The selection flag is cleared on every episode of every season; a season with a
                // null episodes list is skipped.
                for (i in seriesDetailResponse.seasons!!.indices) {
                    for (j in seriesDetailResponse.seasons!![i].episodes.orEmpty().indices) {
                        seriesDetailResponse.seasons!![i].episodes?.get(j)?.selected = false
                    }
                }
                // Only the tapped episode of the selected season stays marked. After any season
                // tap, seasonIndex and selectedSeasons hold the same value.
                seriesDetailResponse.seasons!![selectedSeasons].episodes?.get(position)?.selected =
                    true
                // startFromTop sends 0; otherwise the stored userWatchedLastSecond is sent, and it
                // may be null.
                if (startFromTop) {
                    val myId = seriesDetailResponse.seasons?.get(seasonIndex)?.episodes?.get(position)?.id
                    goToPlayer(position, myId!!, 0, seriesDetailResponse)
                } else {
                    val myId = seriesDetailResponse.seasons?.get(seasonIndex)?.episodes?.get(position)?.id
                    val lastSecond = seriesDetailResponse.seasons?.get(seasonIndex)?.episodes?.get(position)?.userWatchedLastSecond
                    goToPlayer(position, myId!!, lastSecond, seriesDetailResponse)
                }
            } else {
                if (Hawk.get<Any>("TOKEN") == null) {
                    goToLogin()
                } else {
                    // Package type 0 or 2 opens the per-episode purchase dialog, 1 opens the
                    // subscription screen, and 3 or 4 opens the ticket dialog. Any other value, or
                    // null, does nothing.
                    when (seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.packageType) {

                        0 -> {
                            showPopUpPerMovie(position)
                        }
                        1 -> {
                            goToBuySubscribe()
                        }
                        2 -> {
                            showPopUpPerMovie(position)
                        }
                        3 -> {
                            showPopUp(position)
                        }
                        4 -> {
                            showPopUp(position)
                        }
                    }
                }
            }
        }
    }



    private fun goToPlayer(
        position: Int,
        movieId: Int,
        lastSecond: Int?,
        seriesDetailResponse: SeriesDetailResponse?
    ) {
        val intent = Intent(requireContext(), PlayerActivity::class.java)
        intent.putExtra("movieId", movieId)
        intent.putExtra("HAS_SERIES", "yes")
        // The cast to Serializable? picks the Serializable overload of putExtra, which accepts the
        // null that the Int overload would not.
        intent.putExtra("LAST_SEC", lastSecond as Serializable?)
        intent.putExtra("SINGLE_SERIES", seriesDetailResponse as Serializable?)
        intent.putExtra("EPISODES_POSITION", position)
        // The season position comes from selectedSeasons, while movieId was looked up by
        // seasonIndex. The two are equal after any season tap.
        intent.putExtra("SEASON_POSITION", selectedSeasons)
        requireActivity().startActivity((intent))
    }

    private fun showPopUpPerMovie(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(view)
        builder.setCancelable(true)

        // The buttons are wired before alert exists. Their listeners run only after the dialog is
        // shown, and by then alert holds it.
        restAlertDialog(view, position)

        alert = builder.create()
        alert.show()

        val displayRectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        alert.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: a 1080 × 2000 visible frame gives a 918 × 1200 dialog. The size is applied
        // after show(), once the dialog's window has been set up.
        alert.window!!.setLayout(
            (displayRectangle.width() * 0.85f).toInt(),
            (displayRectangle.height() * 0.6f).toInt()
        )
    }

    /**
     * Uses the same layout and sizing as showPopUpPerMovie; only the texts and the purchase call
     * differ.
     */
    private fun showPopUp(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(view)
        builder.setCancelable(true)

        restAlertDialogTicket(view, position)

        alert = builder.create()
        alert.show()

        val displayRectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        alert.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.window!!.setLayout(
            (displayRectangle.width() * 0.85f).toInt(),
            (displayRectangle.height() * 0.6f).toInt()
        )
    }

    private fun restAlertDialog(view: View, position: Int) {

        val positiveButton = view.findViewById<TextView>(R.id.btn_positive)
        val negativeButton = view.findViewById<TextView>(R.id.btn_negative)
        val txtViewDescribeDialog = view.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtViewTitle = view.findViewById<TextView>(R.id.txt_view_title)

        txtViewTitle.text = "خرید تک قسمت"

        // The price is read from the seasonIndex season and formatted with MovieUtils.priceFormat
        // inside the description.
        val price = seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.price

        txtViewDescribeDialog.text =
            "کاربر عزیز بعد از خرید، به صورت نامحدود به این قسمت دسترسی خواهید داشت. هزینه خرید محتوا ${
                MovieUtils.priceFormat(
                    price.toString()
                )
            } تومان است."

        positiveButton.setOnClickListener {
            alert.cancel()
            // The dialog is cancelled before the purchase request starts, and the episode id is
            // read with !!.
            seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.id!!.let {
                getPackageUrl(
                    it
                )
            }
        }

        negativeButton.setOnClickListener { alert.cancel() }
    }

    private fun restAlertDialogTicket(view: View, position: Int) {

        val positiveButton = view.findViewById<TextView>(R.id.btn_positive)
        val negativeButton = view.findViewById<TextView>(R.id.btn_negative)
        val txtViewDescribeDialog = view.findViewById<TextView>(R.id.txt_view_describe_dialog)
        val txtViewTitle = view.findViewById<TextView>(R.id.txt_view_title)

        txtViewTitle.text = "خرید بلیط"

        val price = seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.price

        // The ticket text also shows cinemaExpireHour as the length of the access period.
        txtViewDescribeDialog.text =
            "مدت زمان دسترسی به این محتوا خریداری شده " +
                    "سینمایی  ${seriesDetailResponse.seasons!![seasonIndex].episodes?.get(position)?.cinemaExpireHour} ساعت خواهد بود و کاربران در این مدت می توانند محتوا " +
                    "خریداری شده را به صورت نامحدود تماشا کنند. پس از اتمام این مدت، محتوا از دسترسی کاربران گرامی خارج خواهد شد. قیمت این محتوا ${
                        MovieUtils.priceFormat(
                            price.toString()
                        )
                    } خواهد بود."

        positiveButton.setOnClickListener {
            alert.cancel()
            // Unlike the per-episode dialog, episodes is read with !! here, so a null list throws.
            seriesDetailResponse.seasons!![seasonIndex].episodes!![position].id!!.let {
                getPackageCinemaUrl(
                    it
                )
            }
        }
        negativeButton.setOnClickListener { alert.cancel() }
    }

    private fun getPackageCinemaUrl(movieId: Int) {
        // Runs the ticket purchase request. If the view is already gone when the coroutine starts,
        // nothing is observed.
        CoroutineScope(coroutineContext).launch {
            getViewModel().getBuyCinema(movieId)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->

                    if (result is DefaultResult.Ok) {
                        CoroutineScope(Dispatchers.Main).launch {
                            handlePackageCinemaOk(result, this@EpisodeListFragment)
                        }
                    }
                    if (result is DefaultResult.Error) {
                        if (result.exception.code() == 401) {
                            // On 401 the stored token and user info are removed. The next tap on a
                            // locked episode then fails onItemClick's token check and goes to
                            // login.
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")

                            MovieUtils.makeToast(
                                requireContext(),
                                "لطفا ابتدا وارد شوید"
                            )
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                handlePackageCinemaError(result, this@EpisodeListFragment)
                            }
                        }
                    }
                    if (result is DefaultResult.Exception) {
                        CoroutineScope(Dispatchers.Main).launch {
                            showCinemaUrlError(result)
                        }
                    }
                }
        }
    }

    private fun getPackageUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            // The per-episode purchase request. Its results are routed like getPackageCinemaUrl's,
            // with openPackageUrl called on success.
            getViewModel().getBuyFilm(movieId)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->


                    if (result is DefaultResult.Ok) {
                        CoroutineScope(Dispatchers.Main).launch {
                            openPackageUrl(result)
                        }
                    }
                    if (result is DefaultResult.Error) {
                        if (result.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(
                                requireActivity(),
                                "لطفا ابتدا وارد شوید"
                            )
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                checkPackageError(result)
                            }
                        }
                    }
                    if (result is DefaultResult.Exception) {
                        CoroutineScope(Dispatchers.Main).launch {
                            checkPackageException(result)
                        }
                    }
                }
        }
    }

    private fun goToBuySubscribe() {
        val intent = Intent(requireActivity(), BuyPackageActivity::class.java)
        startActivity(intent)
    }

    private fun goToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        startActivityForResult(intent, 1)
    }

    override fun onItemClick(position: Int) {
        seasonIndex = position
        selectedSeasons = position
        // For an empty season the episode list is detached, so no episode of the previous season
        // stays shown.
        if (!seriesDetailResponse.seasons?.get(position)?.episodes.isNullOrEmpty()) {
            // episodesAdapter is created by the first season that has episodes. A series whose
            // first season was empty therefore builds it here.
            if (::episodesAdapter.isInitialized) {
                episodesAdapter.updateList(seriesDetailResponse.seasons?.get(position)?.episodes!!)
                // The adapter is set again because an earlier empty season may have detached it.
                binding.recyclerViewSeriesEpisodes.adapter = episodesAdapter
            } else {
                initEpisodesRecyclerView(position)
            }
        } else {
            binding.recyclerViewSeriesEpisodes.adapter = null
        }
        // The season highlight follows the tap whether or not the season has episodes.
        seasonAdapter.selectSeason(position)
    }

    private fun showErrorSnackBar(message: String, view: View) {
        // The snackbar is made with empty text, its padding is removed and the custom view is
        // inserted at index 0 of its layout, so the custom message is what shows.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.content_snackbar, null)
        val snakeBarLayout = snackbar.view as Snackbar.SnackbarLayout

        val txtViewMessage = customView.findViewById<AppCompatTextView>(R.id.txt_message)
        txtViewMessage.text = message
        snakeBarLayout.setPadding(0, 0, 0, 0)
        snakeBarLayout.addView(customView, 0)
        snackbar.show()
    }

    private fun goToDownloadActivity() {
        startActivity(Intent(requireActivity(), DownloadActivity::class.java))
        // Finishing the host activity means pressing back on the download screen does not return
        // here.
        requireActivity().finish()

    }

    fun shouldDownload(track: Format): Boolean {
        // Example: a 720-pixel H.264 track passes, while a 240-pixel track or a non-H.264 track
        // fails. The MIME comparison ignores case, and a null sampleMimeType fails.
        return track.height != 240 && track.sampleMimeType.equals(MimeTypes.VIDEO_H264, true)
    }

    override fun onSelectDownloadQualityListener(selectedPosition: Int) {
        val selectedItem = trackKeys[selectedPosition]
        // Example: picking a 1280 × 720 track at 2,500,000 bits/s caps video at 1280 × 720 and
        // 2,500,000, so selection takes that track or a lower one.
        qualityParams = trackSelector.parameters.buildUpon()
            .setMaxVideoSize(
                selectedItem.trackFormat.width,
                selectedItem.trackFormat.height
            )
            .setMaxVideoBitrate(selectedItem.trackFormat.bitrate).build()

        // Each period's earlier selections are cleared before the capped parameters are added, so
        // a second choice replaces the first instead of adding to it.
        for (j in 0 until myDownloadHelper?.periodCount!!) {
            val mappedTrackInfo = myDownloadHelper?.getMappedTrackInfo(j)
            myDownloadHelper?.clearTrackSelections(j)
            for (k in 0 until mappedTrackInfo!!.rendererCount) {
                myDownloadHelper?.addTrackSelection(j, qualityParams)

            }
        }
        // The UTF-8 bytes of videoUrl are stored as the request's custom data.
        val downloadRequest =
            myDownloadHelper?.getDownloadRequest(
                Util.getUtf8Bytes(videoUrl)
            )
        // Nothing to download for the chosen quality
        if (downloadRequest != null && downloadRequest.streamKeys.isEmpty()) {
            return
        }
        startDownload(downloadRequest!!)
    }

}

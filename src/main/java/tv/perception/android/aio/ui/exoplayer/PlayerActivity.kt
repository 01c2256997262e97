/*
 * Runs full-screen video playback for a movie, series episode or trailer on ExoPlayer, with
 * optional IMA ads, side-loaded VTT subtitles and timed on-screen captions. onCreate reads the
 * intent extras and either plays a trailer directly or, after a 3 s delay, calls getAddWatch,
 * whose success path (handleAddWatch) supplies the watch data that startPlaying and playVideo use.
 * Once the player reaches READY, three Handler loops take over: playerTime ticks each second for
 * captions and the skip-title button, watchUpdate reports progress every intervalSecond seconds,
 * and nextEpisodeRunnable checks for the next-episode prompt. Ad events, lifecycle callbacks and
 * the settings and series dialogs all change one shared player and trackSelector, and
 * destroyPlayer stops the loops and releases them.
 */
package tv.perception.android.aio.ui.exoplayer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Random
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivityPlayerBinding
import tv.perception.android.aio.databinding.ContentPlayerControllerBinding
import tv.perception.android.aio.models.NoAccessToMovieErrorBodyResponse
import tv.perception.android.aio.models.StyleItems
import tv.perception.android.aio.models.body.AddWatchBody
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.Subtitle
import tv.perception.android.aio.ui.exoplayer.fragments.SeriesDialogFragment
import tv.perception.android.aio.ui.exoplayer.fragments.SettingDialogFragment
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class PlayerActivity : BaseActivity<PlayerViewModel>(PlayerViewModel::class.java), Player.EventListener,
    CallBackSetting, AdEvent.AdEventListener, NoAccessToContentDialog.EventListener, PlaybackPreparer,
    View.OnScrollChangeListener, OnCaptionClickListener {
    /**
     * Replaced in initPlayerComponent, which preparePlayback calls again. Code that keeps a
     * reference should re-read this field afterwards rather than hold the old player.
     */
    private lateinit var player: SimpleExoPlayer
    lateinit var binding: ActivityPlayerBinding
    lateinit var playerBinding: ContentPlayerControllerBinding

    /**
     * Period, in seconds, of the watchUpdate reporting loop; for example 30 gives a 30,000 ms
     * delay between reports.
     */
    var intervalSecond: Int = 0
    private var movieId: Int = 0
    /**
     * Resume point in seconds from the LAST_SEC extra; every prepare path seeks to lastSecond *
     * 1000 ms.
     */
    private var lastSecond: Int = 0
    lateinit var videoUri: Uri
    lateinit var addWatchResponse: AddWatchResponse
    lateinit var seriesDetailResponse: SeriesDetailResponse
    /**
     * Lets other code test the lateinit seriesDetailResponse before reading it, because reading it
     * unset throws UninitializedPropertyAccessException.
     */
    internal fun hasSeriesDetail() = ::seriesDetailResponse.isInitialized
    var bandwidthList: MutableList<Int> = mutableListOf()
    var resolutionsList: MutableList<Int> = mutableListOf()
    val bandwidthNumber: MutableList<Int> = ArrayList()
    /**
     * Three separate Handlers are kept so that removeCallbacks on one loop (watch updates,
     * next-episode check, per-second ticker) never cancels another.
     */
    private val handler = Handler()
    private val nextEpisodeHandler = Handler()
    /**
     * Stream URL played when the watch data has no subtitles; parseOffline also uses it as
     * videoUri.
     */
    var defaultM3u8: String = ""
    /**
     * Holds the HAS_SERIES extra; only the exact string "yes" turns on the episode auto-advance
     * and the next-episode prompt.
     */
    private var isSeries = ""
    private var episodesPosition = 0
    private var seasonsPosition = 0
    /**
     * Player duration in ms, captured once on the first READY state.
     */
    private var realDurationMillis: Long = 0

    private lateinit var dataSourceFactory: DataSource.Factory
    private lateinit var defaultBandwidthMeter: DefaultBandwidthMeter
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var mediaSource: MediaSource
    /**
     * While true, onPlayerStateChanged does not start the per-second playerTime loop, so captions
     * and the skip-title button stay idle during ads.
     */
    private var isAdsPlaying: Boolean = false
    /**
     * Set once an ad is clicked, skipped or completed; onResume then prepares plain content
     * instead of requesting the ad tag again.
     */
    var adsStateChange: Boolean = false
    private lateinit var imaAdsLoader: ImaAdsLoader
    var adsUri: Uri? = null

    private var handlerPlayer = Handler()
    /**
     * Counts automatic retries in onPlayerError and is never reset, so at most one retry happens
     * per activity instance.
     */
    private var requestCountError = 0

    /**
     * Content position in ms saved by updateStartPosition; onResume seeks here when it is
     * non-zero.
     */
    private var startPosition: Long = 0

    private var lastSeenTrackGroupArray: TrackGroupArray? = null

    /**
     * Computes the remaining time in seconds; with duration 2,700,000 ms and position 2,550,000 ms
     * that is 150 s, under the 200 s threshold, so the next-episode layout and controller are
     * shown and the loop stops. Otherwise it checks again in 60 s.
     */
    private val nextEpisodeRunnable: Runnable = object : Runnable {
        override fun run() {
            var position = player.duration - player.currentPosition
            position /= 1000
            if (position < 200) {
                playerBinding.nextEpisodeLayout.visibility = View.VISIBLE
                binding.videoViewPlayer.showController()
                nextEpisodeHandler.removeCallbacks(this)
            } else {
                nextEpisodeHandler.postDelayed(this, 60000)
            }
        }
    }

    /**
     * Caption currently on screen; playerTime clears it once playback leaves its [startTime,
     * endTime] window.
     */
    var currentCaption: CaptionResponse? = null
    /**
     * Filled by getCaptionList; playerTime scans it only when it is non-empty.
     */
    var captionListResponse: List<CaptionResponse> = listOf()
    /**
     * Guards auto-advance so a repeated ENDED state cannot start the next episode twice.
     */
    var goToNextEpisodeAutomaticly = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView; window features cannot be requested after the content is
        // set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)

        binding = ActivityPlayerBinding.inflate(layoutInflater)
        // Binds the controller views from the same root, because the controller layout sits inside
        // the activity layout's view tree.
        playerBinding = ContentPlayerControllerBinding.bind(binding.root)
        setContentView(binding.root)

        // The player must exist before any branch below calls playVideo or prepares a source.
        initPlayerComponent()

        // The internet notice card is shown for a fixed 10 s and then hidden, whatever the network
        // state.
        playerBinding.cardViewInternet.visibility = View.VISIBLE
        Handler().postDelayed(
            {
                playerBinding.cardViewInternet.visibility = View.GONE
            }, 10000
        )
        // Trailer mode: hides settings and plays the given path after 1.5 s, with no watch-data
        // request, so no subtitles, captions or progress reporting are set up.
        if (intent.hasExtra("TRAILER_PATH")) {
            playerBinding.imgSetting.visibility = View.GONE
            Handler().postDelayed(
                {
                    videoUri = Uri.parse(intent.getStringExtra("TRAILER_PATH"))
                    playVideo(buildMediaSource(videoUri))
                }, 1500
            )
        } else {
            movieId = intent.getIntExtra("movieId", 0)
            lastSecond = intent.getIntExtra("LAST_SEC", 0)
            if (intent.getStringExtra("HAS_SERIES") != null) {
                isSeries = intent.getStringExtra("HAS_SERIES")!!
                // A series passed in is also stored in Hawk under SINGLE_SERIES; onActivityResult
                // deletes that entry on RESULT_OK.
                if (intent.getSerializableExtra("SINGLE_SERIES") != null) {
                    seriesDetailResponse =
                        intent.getSerializableExtra("SINGLE_SERIES") as SeriesDetailResponse
                    Hawk.put("SINGLE_SERIES", seriesDetailResponse)
                }
                episodesPosition = intent.getIntExtra("EPISODES_POSITION", 0)
                seasonsPosition = intent.getIntExtra("SEASON_POSITION", 0)
            }

            // A data URI on the intent is handed to MovieUtils.handleUriIntent, and getAddWatch is
            // skipped in that case.
            if (intent?.data != null) {
                intent.data?.toString()
                    ?.let {
                        MovieUtils.handleUriIntent(it, this)
                    }
            } else {
                // The watch request runs 3 s after creation on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000)
                    getAddWatch(movieId, lastSecond)
                }
            }
        }

        preparation()

    }

    private fun preparation() {
        setOnClickListener()
        // Keeps the display awake for the whole time this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Reposts itself first, so the one-second tick continues even if later steps throw. Position
     * is whole seconds, for example 65,900 ms gives 65.
     */
    private val playerTime: Runnable = object : Runnable {
        override fun run() {
            handlerPlayer.postDelayed(this, 1000)
            val position = (player.currentPosition / 1000).toInt()

            if (this@PlayerActivity::addWatchResponse.isInitialized) {
                // The skip button appears only strictly between titleStartTime and titleEndTime. A
                // position at or before the start leaves the visibility as it was.
                if (addWatchResponse.titleStartTime != null) {
                    if (addWatchResponse.titleEndTime != null) {
                        if (position > addWatchResponse.titleStartTime!!) {
                            if (position < addWatchResponse.titleEndTime!!) {
                                binding.btnSkipTitle.visibility = View.VISIBLE
                            } else {
                                binding.btnSkipTitle.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Drops the current caption once the position leaves its window. Any exception while
            // checking, or having no caption, hides all caption views.
            if (currentCaption != null) {
                try {
                    if (position < currentCaption!!.startTime) {
                        currentCaption = null
                    }
                    if (position > currentCaption!!.endTime) {
                        currentCaption = null
                    }
                } catch (e: Exception) {
                    hideCaption()
                }
            } else {
                hideCaption()
            }

            // handleCaption may then re-select a caption in the same tick, so a caption whose
            // window still holds is shown again right after this clearing.
            if (captionListResponse.isNotEmpty()) {
                handleCaption(position)
            }

        }
    }

    /**
     * Takes the first caption whose window contains the position (start inclusive, end exclusive)
     * and stops there. A caption already shown once gets the compact repeat banner, but only if
     * neither the text nor the GIF view is visible. Example: windows [10,20) and [15,30) at
     * position 16 pick the first.
     */
    private fun handleCaption(playerPosition: Int) {
        for (i in captionListResponse.indices) {
            if (playerPosition >= captionListResponse[i].startTime
                && playerPosition < captionListResponse[i].endTime
            ) {
                currentCaption = captionListResponse[i]

                if (currentCaption?.isAdShown == true) {
                    if (binding.tvEquation.visibility != View.VISIBLE && binding.imgCaptionGif.visibility != View.VISIBLE) {
                        showCaptionRepeated(captionListResponse[i])
                    } else {
                        showCaption(captionListResponse[i])
                    }
                } else {
                    showCaption(captionListResponse[i])
                }

                // Marks the caption as shown on every matching tick, so only its very first tick
                // takes the full showCaption path for a caption with isAdShown false.
                captionListResponse[i].isAdShown = true

                break
            }
        }
    }

    private fun hideCaption() {
        binding.tvEquation.visibility = View.GONE
        binding.imgCaptionGif.visibility = View.GONE
        binding.llCaptionRepeat.visibility = View.GONE
    }

    /**
     * Text captions set their text, colours and animation only when the text view is hidden, so
     * the per-second calls do not restart the scroll. Colours are hex values without the leading
     * '#', which is prepended here. Any other type loads an animated image keyed by captionId.
     */
    private fun showCaption(caption: CaptionResponse) {
        if (caption.type.equals("text")) {
            if (binding.tvEquation.visibility != View.VISIBLE) {
                binding.tvEquation.visibility = View.VISIBLE
                binding.tvEquation.text = caption.textFa
                binding.tvEquation.setTextColor(Color.parseColor("#${caption.textColor}"))
                binding.tvEquation.setBackgroundColor(Color.parseColor("#${caption.backgroundColor}"))
                binding.imgCaptionGif.visibility = View.GONE

                launch {
                    runCaption()
                }

                // Clicking opens caption.url in a browser; the non-null assertion throws if the
                // caption has no url.
                binding.tvEquation.setOnClickListener {
                    onCaptionItemClick(caption.url!!)
                }
            }
        } else {
            val imgUrl = MovieUtils.getImageAssetsCaption(this, caption.captionId.toString())
            MovieUtils.setGlideGif(imgUrl, binding.imgCaptionGif)

            binding.tvEquation.visibility = View.GONE
            binding.imgCaptionGif.visibility = View.VISIBLE

            binding.imgCaptionGif.setOnClickListener {
                onCaptionItemClick(caption.url!!)
            }
        }
    }

    /**
     * Shows the compact banner with the caption title and points its click at the caption URL.
     */
    private fun showCaptionRepeated(caption: CaptionResponse) {
        if (binding.llCaptionRepeat.visibility != View.VISIBLE) {
            binding.llCaptionRepeat.visibility = View.VISIBLE
        }
        binding.tvCaptionTitle.text = caption.title.toString()
        binding.llCaptionRepeat.setOnClickListener {
            onCaptionItemClick(caption.url!!)
        }
    }

    private suspend fun runCaption() {
        withContext(Dispatchers.Main) {
            val animate: Animation = AnimationUtils.loadAnimation(this@PlayerActivity, R.anim.sliding_text)
            // Scroll duration grows with text length at 200 ms per character; 25 characters give
            // 5,000 ms.
            animate.duration = (binding.tvEquation.text.length * 200).toLong() // set dynamic duration animation
            binding.tvEquation.startAnimation(animate)
            // Returning true consumes every touch, so the user cannot scroll the caption strip by
            // hand while it animates.
            binding.horizontalScroll.setOnTouchListener { _, _ -> true }
        }
    }

    private var firstTime = true
    private val watchUpdate: Runnable = object : Runnable {
        override fun run() {
            // Reposts before reporting, so the loop runs every intervalSecond seconds until
            // destroyPlayer removes it.
            handler.postDelayed(this, intervalSecond * 1000L)
            // Reads addWatchResponse without a guard, so this loop may only be started after the
            // watch data is set. A missing watchUpdateId is sent as "0".
            movieId = addWatchResponse.movieId!!
            updateWatch(
                if (this@PlayerActivity::addWatchResponse.isInitialized && null != addWatchResponse.watchUpdateId) addWatchResponse.watchUpdateId.toString() else "0",
                getPlayerTime()
            )
        }
    }

    /**
     * Removes any pending report before posting, so repeated calls leave exactly one watchUpdate
     * scheduled.
     */
    fun handleInterval() {
        handler.removeCallbacks(watchUpdate)
        handler.postDelayed(watchUpdate, intervalSecond * 1000L)
    }

    /**
     * The episode-list button is shown only when the watch data carries a seasonId.
     */
    fun updateViewMoviesSeries(addWatchResponse: AddWatchResponse) {
        if (addWatchResponse.seasonId != null) {
            playerBinding.btnEpisodeList.visibility = View.VISIBLE
        } else {
            playerBinding.btnEpisodeList.visibility = View.GONE
        }
    }

    /**
     * Picks the source type by substring of the last path segment: "mp3" or "mp4" gives a
     * progressive source, "m3u8" gives HLS, and anything else, including a null segment, is
     * treated as DASH. For example "index.m3u8" yields HLS and "manifest.mpd" yields DASH.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val lastPathSegment = uri.lastPathSegment

        val userAgent = Util.getUserAgent(binding.videoViewPlayer.context, "Exo2")

        return if (lastPathSegment?.contains("mp3") == true || lastPathSegment?.contains("mp4") == true) {
            ProgressiveMediaSource
                .Factory(DefaultHttpDataSourceFactory(userAgent))
                .createMediaSource(uri)

        } else if (lastPathSegment?.contains("m3u8") == true) {

            HlsMediaSource
                .Factory(DefaultHttpDataSourceFactory(userAgent))
                .createMediaSource(uri)

        } else {

            // DASH segments are fetched with the literal user agent "Exo2", while the manifest
            // uses the full user-agent string built above.
            val dashChunkSourceFactory = DefaultDashChunkSource.Factory(
                DefaultHttpDataSourceFactory("Exo2", null)
            )

            val manifestDataSourceFactory: DataSource.Factory =
                DefaultHttpDataSourceFactory(userAgent)

            DashMediaSource
                .Factory(dashChunkSourceFactory, manifestDataSourceFactory)
                .createMediaSource(uri)

        }
    }

    fun getPlayerTime(): Int {
        player.currentPosition
        // Truncates to whole seconds; 125,999 ms reports 125.
        return player.currentPosition.toInt() / 1000
    }

    /**
     * Observes the add-watch result with this activity as lifecycle owner. Success goes to
     * handleAddWatch on the main dispatcher. A 401 or 402 response parses the error body into
     * NoAccessToMovieErrorBodyResponse and shows NoAccessToContentDialog, and any other failure
     * code is ignored.
     */
    private fun getAddWatch(id: Int, lastSecond: Int) {
        CoroutineScope(coroutineContext).launch {

            viewModel.addWatch(id, GsonUtils.toJson(AddWatchBody(lastSecond))).apply {
                observe(this@PlayerActivity) { item ->
                    if (item.isSuccessful) {
                        CoroutineScope(Dispatchers.Main).launch {
                            handleAddWatch(item, id)
                        }
                    } else {
                        if (item.code() == 401 || item.code() == 402) {
                            // Both branches do the same thing; the series flag does not change how
                            // the no-access dialog is built.
                            if (isSeries == "yes") {
                                val errorDto = GsonUtils.fromJson(
                                    item.errorBody()?.string(),
                                    NoAccessToMovieErrorBodyResponse::class.java
                                )
                                NoAccessToContentDialog(
                                    isUserLogin(),
                                    errorDto.data,
                                    this@PlayerActivity
                                ).show(supportFragmentManager, "")
                            } else {
                                val errorDto = GsonUtils.fromJson(
                                    item.errorBody()?.string(),
                                    NoAccessToMovieErrorBodyResponse::class.java
                                )
                                NoAccessToContentDialog(
                                    isUserLogin(),
                                    errorDto.data,
                                    this@PlayerActivity
                                ).show(supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a loading indicator and hides it on every result branch. On success, stores the
     * caption list that the playerTime loop then scans each second.
     */
    fun getCaptionList() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {

            viewModel.getCaptionList(movieId).apply {
                observe(this@PlayerActivity) { data ->
                    when (data) {
                        is DefaultResult.Ok -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                captionListResponse = data.body.data!!
                            }
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            MovieUtils.checkError(
                                data.response.code(),
                                data.bodyError.message ?: "",
                                this@PlayerActivity
                            )
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(this@PlayerActivity, data.exception.message.toString())
                            }
                        }
                    }
                }
            }
        }

    }


    fun calculateDuration() {
        var duration = 0
        val separatedByColons = playerBinding.exoDuration.text.split(":").toTypedArray()
        for (i in separatedByColons.indices) { // loop through the array of strings
            duration += separatedByColons[separatedByColons.size - 1 - i].toInt() * 60.0.pow((separatedByColons.size - 1 - i).toDouble()).toInt()
        }
    }

    /**
     * On success replaces seriesDetailResponse, which the next-episode helpers and the series
     * dialog read. An error only hides the loader.
     */
    fun getSeriesDetails(seriesId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {

            viewModel.getSeriesDetail(seriesId).apply {
                observe(this@PlayerActivity) { data ->
                    when (data) {
                        is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            seriesDetailResponse = data.body.data!!
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(this@PlayerActivity, data.exception.message.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current second for the given watch id. Only a successful reply is recorded, by
     * saving that second in Hawk under SECOND_INTERVAL; failures are dropped silently.
     */
    private fun updateWatch(watchUpdateId: String, lastSec: Int) {
        CoroutineScope(coroutineContext).launch {

            viewModel.updateWatch(watchUpdateId, GsonUtils.toJson(AddWatchBody(lastSec))).apply {
                observe(this@PlayerActivity) { data ->
                    when (data) {
                        is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {
                            Hawk.put("SECOND_INTERVAL", lastSec)
                        }
                        is DefaultResult.Error -> {
                        }
                        is DefaultResult.Exception -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * When subtitles exist, styles the subtitle view before playback starts. The style index from
     * configSubtitles.style picks an entry of the STYLES_ITEMS list kept in Hawk, and the size
     * code maps "0" to 0.7, "1" to 0.9, "2" to 1.1 and anything else to 1.0, scaled by ExoPlayer's
     * default fraction 0.0533 (for "2", 0.0586).
     */
    fun startPlaying(addWatchResponse: AddWatchResponse) {
        if (!addWatchResponse.subtitles.isNullOrEmpty()) {
            val styleItems: List<StyleItems> = Hawk.get("STYLES_ITEMS")
            if (addWatchResponse.configSubtitles != null) {
                val textColor =
                    styleItems[addWatchResponse.configSubtitles!!.style?.toInt()!!].textColor
                val backgroundColor =
                    styleItems[addWatchResponse.configSubtitles!!.style?.toInt()!!].backgroundColor
                val borderColor =
                    styleItems[addWatchResponse.configSubtitles!!.style?.toInt()!!].borderColor
                // The font asset is loaded on each call; a missing asset makes
                // Typeface.createFromAsset throw.
                val mTypeFaceFont = Typeface.createFromAsset(assets, "fonts/iran_sans_regular.ttf")
                var selectedSize = 1.0f
                when (addWatchResponse.configSubtitles!!.size) {
                    "0" -> {
                        selectedSize = 0.7f
                    }
                    "1" -> {
                        selectedSize = 0.9f
                    }
                    "2" -> {
                        selectedSize = 1.1f
                    }
                }
                // Color.parseColor throws IllegalArgumentException on a malformed colour string,
                // so the stored style colours must be valid hex.
                val captionStyle = CaptionStyleCompat(
                    Color.parseColor(textColor),
                    Color.parseColor(backgroundColor),
                    CaptionStyleCompat.EDGE_TYPE_NONE,
                    Color.TRANSPARENT,
                    Color.parseColor(borderColor),
                    mTypeFaceFont
                )
                binding.videoViewPlayer.subtitleView?.setStyle(captionStyle)
                binding.videoViewPlayer.subtitleView?.setFractionalTextSize(selectedSize * 0.0533f)
            } else {
                val mTypeFaceFont = Typeface.createFromAsset(assets, "fonts/iran_sans_regular.ttf")
                val captionStyle = CaptionStyleCompat(
                    Color.parseColor("#ffffff00"), Color.parseColor("#00000000"),
                    CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT,
                    Color.parseColor("#ffffff00"), mTypeFaceFont
                )
                binding.videoViewPlayer.subtitleView?.setStyle(captionStyle)
                binding.videoViewPlayer.subtitleView?.setFractionalTextSize(0.0533f)
            }
        }
        playFirstTimeWithCaption()
        setVideoPlayerCallBack()
    }

    private fun setVideoPlayerCallBack() {
        val adEventListener = AdEvent.AdEventListener { event -> event.ad }
    }

    /**
     * With subtitles, each entry becomes a VTT text format plus a single-sample source for its
     * URL. These are merged with the main video built from videoUri, so videoUri must already be
     * set. Without subtitles the defaultM3u8 stream is played alone.
     */
    private fun playFirstTimeWithCaption() {
        val subtitlePaths: MutableList<MediaSource> = ArrayList()
        val sub: MutableList<Format> = ArrayList()
        if (!addWatchResponse.subtitles.isNullOrEmpty()) {
            for (i in addWatchResponse.subtitles!!.indices) {
                sub.add(
                    i,
                    Format.createTextSampleFormat(
                        null,
                        MimeTypes.TEXT_VTT,
                        C.SELECTION_FLAG_DEFAULT,
                        addWatchResponse.subtitles!![i].lang,
                        Format.NO_VALUE,
                        Format.OFFSET_SAMPLE_RELATIVE,
                        null
                    )
                )
                subtitlePaths.add(
                    i,
                    SingleSampleMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(
                            Uri.parse(addWatchResponse.subtitles!![i].url),
                            sub[i],
                            C.TIME_UNSET
                        )
                )
            }
            mediaSource = MergingMediaSource(
                buildMediaSource(videoUri),
                *subtitlePaths.toTypedArray()
            )
            playVideo(mediaSource)
            // defaultVoice equal to 1 starts playback with renderer 2, the one the subtitle
            // handlers toggle, turned off.
            if (addWatchResponse.defaultVoice != null && addWatchResponse.defaultVoice == 1) {
                disablesSubtitles()
            }
        } else {
            // Kept in the mediaSource field as well, because onResume, onPlayerError and
            // createPlayerWithAds re-prepare from that field.
            mediaSource = buildMediaSource(Uri.parse(defaultM3u8))
            playVideo(mediaSource)
        }
    }

    fun makeSubtitleUrl(subtitle: Subtitle, movieId: Int): String {
        return "https://asset.streaming.example/subtitle/" + movieId + "/" + subtitle.lang
    }

    /**
     * A non-empty adsUri routes to createPlayerWithAds, which wraps the mediaSource field rather
     * than this argument. Otherwise it prepares without resetting position or state, seeks to
     * lastSecond (125 becomes 125,000 ms) and starts.
     */
    private fun playVideo(mediaSource: MediaSource) {
        if (adsUri != null && adsUri.toString().isNotEmpty()) {
            createPlayerWithAds()
        } else {
            player.prepare(mediaSource, false, false)
            player.seekTo(lastSecond * 1000L)
            player.playWhenReady = true
        }
    }

    /**
     * Re-prepares the saved mediaSource once at the saved resume point. Because requestCountError
     * is never cleared, a second error is left to the player view.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        if (adsUri.toString().isNotEmpty()) {
            if (requestCountError < 1 && ::mediaSource.isInitialized) {
                requestCountError += 1
                player.prepare(mediaSource, false, false)
                player.seekTo(lastSecond * 1000L)
                player.playWhenReady = true
            }
        }

    }

    /**
     * Builds the final player from the renderers factory supplied by AppAio and a track selector
     * that forces the highest supported bitrate. The load control buffers at least 15 s and at
     * most 50 s, needs 2.5 s to start and 5 s after a rebuffer, and uses time thresholds over byte
     * size.
     */
    private fun initPlayerComponent() {
        defaultBandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val defaultLoadControl: LoadControl = DefaultLoadControl()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector)
            .setLoadControl(defaultLoadControl).build()

        dataSourceFactory = DefaultDataSourceFactory(this, "test")
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val renderersFactory = (application as AppAio).buildRenderersFactory(true)
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setForceHighestSupportedBitrate(true).build()
        )
        lastSeenTrackGroupArray = null


        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        val loadControl: LoadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
            15000,
            50000,
            2500,
            5000
        ).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()
        // The player built above is released before the field is replaced, so only the second
        // instance is attached to the view and listeners.
        player.release()
        player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).build()

        player.addAnalyticsListener(EventLogger(trackSelector))
        // Registers this activity as the view's PlaybackPreparer, so the view's play action in
        // idle or error state calls preparePlayback.
        binding.videoViewPlayer.setPlaybackPreparer(this)
        binding.videoViewPlayer.player = player
        player.addListener(this)
        binding.videoViewPlayer.requestFocus()

    }

    private fun enablesSubtitles() {
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder()
                .setRendererDisabled(2, false)
                .build()
        )
    }

    /**
     * Builds on the current parameters so the quality and language choices already made are kept
     * while renderer 2 is turned off.
     */
    private fun disablesSubtitles() {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setRendererDisabled(2, true)
                .build()
        )
    }

    /**
     * Prefers the given audio language among the available tracks and resumes playback.
     */
    private fun setAudioTrack(voice: String) {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setPreferredAudioLanguage(voice)
                .build()
        )
        player.playWhenReady = true
    }

    /**
     * Caps adaptive selection at the given bitrate in bits per second and resumes playback.
     */
    private fun setQualityTrack(quality: Int) {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoBitrate(quality)
                .build()
        )

        player.playWhenReady = true
    }

    /**
     * Removes any dialog still shown under the same tag before showing a new one, so at most one
     * series dialog exists. seriesDetailResponse must already be set.
     */
    private fun openSeriesFragments() {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("openSeries")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.commit()
        SeriesDialogFragment(seriesDetailResponse, seasonsPosition, movieId)
            .show(supportFragmentManager, "openSeries")
    }

    /**
     * Same single-instance pattern as the series dialog, under the tag openSettings.
     */
    private fun openSettingFragments() {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("openSettings")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.commit()
        SettingDialogFragment()
            .show(supportFragmentManager, "openSettings")
    }

    /**
     * Stops the watch-report and per-second loops and clears the saved quality, voice and subtitle
     * selections from Hawk, so the next playback starts with default settings. It then releases
     * the player and the ad loader.
     */
    private fun destroyPlayer() {
        handler.removeCallbacks(watchUpdate)
        handlerPlayer.removeCallbacks(playerTime)
        Hawk.delete("LAST_QUALITY_POSITION")
        Hawk.delete("LAST_VOICES_POSITION")
        Hawk.delete("LAST_SUBTITLE_POSITION")
        releasePlayer()
    }

    private fun releasePlayer() {
        updateStartPosition()
        player.release()
        releaseImaAdsLoader()
    }

    /**
     * Detaches the loader from the player before releasing it and clears any ad views left in the
     * overlay. This is a no-op if no ad loader was ever built.
     */
    private fun releaseImaAdsLoader() {
        if (::imaAdsLoader.isInitialized) {
            imaAdsLoader.setPlayer(null)
            imaAdsLoader.release()
            if (binding.videoViewPlayer.overlayFrameLayout != null) {
                binding.videoViewPlayer.overlayFrameLayout!!.removeAllViews()
            }
        }
    }

    /**
     * Remove-then-post keeps exactly one playerTime tick pending, even though READY can be
     * reported many times.
     */
    private fun handlePlayerDelay() {
        handlerPlayer.removeCallbacks(playerTime)
        handlerPlayer.postDelayed(playerTime, 1000)
    }

    /**
     * Pauses and saves the content position, which excludes ad time, never below 0.
     */
    private fun updateStartPosition() {
        player.playWhenReady = false
        startPosition = Math.max(0, player.contentPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyPlayer()
    }

    /**
     * Tears down the player before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        destroyPlayer()
        finish()
    }

    private fun pausePlayer() {
        player.playWhenReady = false
    }

    /**
     * Matches on the event type's name. STARTED and LOADED mark an ad as playing. CLICKED,
     * SKIPPED, COMPLETED and ALL_ADS_COMPLETED clear that flag and set adsStateChange, and CLICKED
     * also releases the ad loader. Other types are ignored.
     */
    override fun onAdEvent(event: AdEvent?) {
        if (event != null) {
            when (event.type.name) {
                AdEventType.STARTED.name -> {
                    isAdsPlaying = true
                }

                AdEventType.LOADED.name -> {
                    isAdsPlaying = true
                }

                AdEventType.AD_PROGRESS.name -> {
                }

                AdEventType.PAUSED.name -> {
                }

                AdEventType.SKIPPABLE_STATE_CHANGED.name -> {
                }

                AdEventType.CONTENT_PAUSE_REQUESTED.name -> {
                }

                AdEventType.CLICKED.name -> {
                    adsStateChange = true
                    isAdsPlaying = false
                    releaseImaAdsLoader()
                }

                AdEventType.SKIPPED.name -> {
                    isAdsPlaying = false
                    adsStateChange = true
                    // Reports the skip with the ad's description followed directly by the current
                    // second; description "x" at 42 s sends "x42".
                    CoroutineScope(coroutineContext).launch {
                        viewModel.skipAdsRequest(
                            event.ad.description +
                                    player.currentPosition / 1000
                        )
                    }
                }

                AdEventType.CONTENT_RESUME_REQUESTED.name -> {

                }

                AdEventType.COMPLETED.name -> {
                    adsStateChange = true
                    isAdsPlaying = false
                }

                AdEventType.ALL_ADS_COMPLETED.name -> {
                    adsStateChange = true
                    isAdsPlaying = false
                }

                AdEventType.FIRST_QUARTILE.name -> {

                }

                AdEventType.MIDPOINT.name -> {

                }

                AdEventType.THIRD_QUARTILE.name -> {

                }
                else -> {
                }
            }
        }
    }

    /**
     * Appends fixed player-size, page and cache-busting query parameters to the ad tag. A null tag
     * produces an empty Uri, which playVideo then treats as no ads.
     */
    fun createAdsUri(ads: String?, id: Int): Uri {
        return Uri.parse(
            if (ads != null) {
                "$ads&domain=streaming.example&wPlayer=842&hPlayer=480&page=/movie/$id&cachebuster=${getRandomNumber()}"
            } else ""
        )
    }

    /**
     * Uniform in 100000..999999, so the cache buster always has six digits.
     */
    private fun getRandomNumber(): String {
        val rnd = Random()
        return (rnd.nextInt(900000) + 100000).toString()
    }

    override fun onResume() {
        super.onResume()
        // A null adsUri turns into the string "null", which is checked explicitly here. With ads
        // and an ad already finished, clicked or skipped, content is re-prepared at the saved
        // position; otherwise ads are requested again. Without ads the saved position is restored
        // only when it is non-zero.
        if (adsUri.toString() != "null" && adsUri.toString().isNotEmpty()) {
            if (adsStateChange) {
                // Reads the lateinit mediaSource, so this branch requires that a source has
                // already been built.
                player.prepare(mediaSource, false, false)
                player.playWhenReady = true
                if (startPosition != 0L) {
                    player.seekTo(startPosition)
                }
            } else {
                createPlayerWithAds()
            }
        } else {
            if (startPosition != 0L) {
                player.prepare(mediaSource, false, false)
                player.seekTo(startPosition)
                player.playWhenReady = true
            } else {
                player.playWhenReady = true
            }
        }
    }

    /**
     * Sets IMA to play ad breaks automatically in Persian with 30 s media and VAST load timeouts.
     * Any earlier loader is released first so only one is tied to the player. The content source
     * is wrapped in an AdsMediaSource that renders ads into the player view.
     */
    private fun createPlayerWithAds() {
        // Create an AdsLoader.

        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        imaSdkSettings.setAutoPlayAdBreaks(true)
        imaSdkSettings.language = "fa"

        releaseImaAdsLoader()
        imaAdsLoader = ImaAdsLoader.Builder(this)
            .setAdEventListener(this)
            .setImaSdkSettings(imaSdkSettings)
            .setMediaLoadTimeoutMs(30000)
            .setVastLoadTimeoutMs(30000)
            .buildForAdTag(adsUri!!)

        // Create the AdsMediaSource using the AdsLoader and MediaSource.
        val adsMediaSource = AdsMediaSource(
            mediaSource,
            DataSpec(adsUri!!), adsUri!!, DefaultMediaSourceFactory(dataSourceFactory),
            imaAdsLoader,
            binding.videoViewPlayer
        )

        // Set up the player to play the ad media source and begin loading the ads.
        imaAdsLoader.setPlayer(player)

        // Content then resumes from lastSecond, not from startPosition.
        player.prepare(adsMediaSource)
        player.seekTo(lastSecond * 1000L)
        player.playWhenReady = true
    }

    /**
     * Only pauses; resources are kept until destroyPlayer.
     */
    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        player.playWhenReady = false
    }

    /**
     * The play and pause buttons swap visibility so that only one shows at a time;
     * onPlayerStateChanged also sets them on READY.
     */
    private fun setOnClickListener() {
        playerBinding.imgPlay.setOnClickListener {
            player.playWhenReady = true
            playerBinding.imgPlay.visibility = View.GONE
            playerBinding.imgPause.visibility = View.VISIBLE
        }
        playerBinding.imgPause.setOnClickListener {
            player.playWhenReady = false
            playerBinding.imgPause.visibility = View.GONE
            playerBinding.imgPlay.visibility = View.VISIBLE
        }
        playerBinding.imgViewBack.setOnClickListener {
            finish()
        }
        playerBinding.lytControl.setOnClickListener {
            binding.videoViewPlayer.showController()
        }
        playerBinding.imgSetting.setOnClickListener {
            try {
                openSettingFragments()
            } catch (_: Exception) {

            }
        }
        playerBinding.btnEpisodeList.setOnClickListener {
            openSeriesFragments()
        }

        playerBinding.lytBack.setOnClickListener {
            finish()
        }

        // Closing the prompt also cancels the pending check, so the prompt does not come back for
        // this episode.
        playerBinding.btnClose.setOnClickListener {
            playerBinding.nextEpisodeLayout.visibility = View.GONE
            nextEpisodeHandler.removeCallbacks(nextEpisodeRunnable)
        }

        playerBinding.btnPlayNextEpisode.setOnClickListener {
            val nextSeasonPosition = getNextSeasonPosition()
            val nextEpisodePosition = getNextEpisodePosition()
            goToNextEpisodePlayer(nextEpisodePosition, nextSeasonPosition)
        }

        binding.btnSkipTitle.setOnClickListener {
            // Seeks to the title end in seconds; 90 becomes 90,000 ms. This needs addWatchResponse
            // with a non-null titleEndTime.
            player.seekTo(addWatchResponse.titleEndTime!!.toLong() * 1000)
        }
    }

    /**
     * With seasons of 10 and 8 episodes: season 0 episode 3 gives 4; season 0 episode 9 gives 0
     * for the next season; season 1 episode 7, the last of the last, returns 7 unchanged. Requires
     * the current season to exist with a non-null episode list.
     */
    private fun getNextEpisodePosition(): Int {
        val thisSeasonEpisodesList = seriesDetailResponse.seasons?.get(seasonsPosition)?.episodes
        return if (thisSeasonEpisodesList?.size!! - 1 == episodesPosition) {
            if (seriesDetailResponse.seasons!!.size - 1 == seasonsPosition) {
                episodesPosition
            } else {
                0
            }
        } else {
            episodesPosition + 1
        }
    }

    /**
     * Advances the season only from a season's last episode, and stays put at the very end. With
     * seasons of 10 and 8, position (0, 9) gives 1 and (1, 7) gives 1.
     */
    private fun getNextSeasonPosition(): Int {
        val thisSeasonEpisodesList = seriesDetailResponse.seasons?.get(seasonsPosition)?.episodes
        return if (thisSeasonEpisodesList?.size!! - 1 == episodesPosition) {
            if (seriesDetailResponse.seasons!!.size - 1 == seasonsPosition) {
                seasonsPosition
            } else {
                seasonsPosition + 1
            }
        } else {
            seasonsPosition
        }
    }

    /**
     * Returns the item at the positions computed by the two helpers above; at the final episode it
     * returns the current episode.
     */
    private fun getNextEpisodeItem(): MovieDetailResponse? {
        val thisSeasonEpisodesList = seriesDetailResponse.seasons?.get(seasonsPosition)?.episodes
        return if (thisSeasonEpisodesList?.size!! - 1 == episodesPosition) {
            if (seriesDetailResponse.seasons!!.size - 1 == seasonsPosition) {
                seriesDetailResponse.seasons!![seasonsPosition].episodes?.get(episodesPosition)
            } else {
                seriesDetailResponse.seasons!![seasonsPosition + 1].episodes?.get(0)
            }
        } else {
            seriesDetailResponse.seasons!![seasonsPosition].episodes?.get(episodesPosition + 1)
        }
    }

    /**
     * Moves the selected flag from the current episode to the target and starts a fresh
     * PlayerActivity. The extras are the ones onCreate reads, with LAST_SEC 0 so the episode
     * starts from the beginning. This activity finishes so the new one replaces it.
     */
    private fun goToNextEpisodePlayer(nextEpisodePosition: Int, nextSeasonPosition: Int) {
        seriesDetailResponse.seasons?.get(seasonsPosition)?.episodes?.get(episodesPosition)?.selected =
            false
        seriesDetailResponse.seasons?.get(nextSeasonPosition)?.episodes?.get(nextEpisodePosition)?.selected =
            true
        val intent = Intent(this, PlayerActivity::class.java)
        intent.putExtra("movieId", getNextEpisodeItem()?.id)
        intent.putExtra("HAS_SERIES", "yes")
        intent.putExtra("LAST_SEC", 0)
        intent.putExtra("SINGLE_SERIES", seriesDetailResponse)
        intent.putExtra("EPISODES_POSITION", nextEpisodePosition)
        intent.putExtra("SEASON_POSITION", nextSeasonPosition)
        startActivity(intent)
        finish()
    }

    /**
     * Position 0 caps the bitrate and keeps forcing the highest supported bitrate under that cap;
     * any other position only caps it through setQualityTrack.
     */
    override fun onQualityClick(position: Int, bandwidth: Int) {
        super.onQualityClick(position, bandwidth)
        if (position == 0) {
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setMaxVideoBitrate(bandwidth)
                    .setForceHighestSupportedBitrate(true)
                    .build()
            )
        } else setQualityTrack(bandwidth)
    }

    override fun onSoundClick(lang: String) {
        super.onSoundClick(lang)
        setAudioTrack(lang)
    }

    /**
     * Position 0 turns subtitles off. Any other position is offset by one into the subtitle list,
     * so position 2 prefers subtitles[1].lang, and renderer 2 is turned back on.
     */
    override fun onSubtitlesClick(position: Int, subtitle: String) {
        super.onSubtitlesClick(position, subtitle)
        if (position == 0) {
            disablesSubtitles()
            player.playWhenReady
        } else {
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setRendererDisabled(2, false)
                    .setPreferredTextLanguage(
                        addWatchResponse.subtitles?.get(position - 1)?.lang
                    )
                    .build()
            )
            player.playWhenReady = true
        }
    }

    override fun onClosedPressed() {
        onBackPressed()
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }

    /**
     * On READY, starts the per-second loop unless an ad is playing and shows the pause icon. On
     * the first READY only, it records the duration and, for a series that is not at its last
     * episode, schedules the next-episode check 60 s later. On ENDED, a series moves once to the
     * next episode.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (playbackState == Player.STATE_READY) {
            if (!isAdsPlaying) {
                handlePlayerDelay()
            }

            playerBinding.imgPlay.visibility = View.GONE
            playerBinding.imgPause.visibility = View.VISIBLE
            if (firstTime) {
                firstTime = false
                realDurationMillis = player.duration
                if (isSeries == "yes") {
                    if (!isLastEpisodeOfLastSeason()) {
                        nextEpisodeHandler.postDelayed(
                            {
                                nextEpisodeRunnable.run()
                            }, 60000
                        )
                    }
                }
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            if (isSeries == "yes") {
                if (goToNextEpisodeAutomaticly) {
                    if (!isLastEpisodeOfLastSeason()) {
                        goToNextEpisodeAutomaticly = false
                        val nextSeasonPosition = getNextSeasonPosition()
                        val nextEpisodePosition = getNextEpisodePosition()
                        goToNextEpisodePlayer(nextEpisodePosition, nextSeasonPosition)
                    }
                }
            }
        }
    }

    /**
     * True only when both helpers return the current positions, which happens only at the last
     * episode of the last season. At every other place at least one position changes.
     */
    private fun isLastEpisodeOfLastSeason(): Boolean {
        val nextEpisodePosition = getNextEpisodePosition()
        val nextSeasonPosition = getNextSeasonPosition()
        if (nextEpisodePosition == episodesPosition) {
            if (nextSeasonPosition == seasonsPosition) {
                return true
            }
        }
        return false
    }

    /**
     * Reloads watch data for the chosen episode from second 0.
     */
    override fun onSeriesDismiss(epizodId: Int) {
        super.onSeriesDismiss(epizodId)
        getAddWatch(epizodId, 0)

    }

    /**
     * Points videoUri at defaultM3u8, runs parseOfflinePlaylist off the main thread, then starts
     * playback on the main thread. The settings button is shown at once, before that work
     * finishes.
     */
    fun parseOffline(addWatchDownloadResponse: AddWatchResponse) {
        videoUri = Uri.parse(defaultM3u8)

        CoroutineScope(Dispatchers.Default).launch {
            parseOfflinePlaylist(addWatchDownloadResponse)
            withContext(Dispatchers.Main) {
                startPlaying(addWatchDownloadResponse)
            }
        }
        playerBinding.imgSetting.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the whole player and replays the last built source. If none was built, it falls
     * back to videoUri; with neither set, nothing is prepared.
     */
    override fun preparePlayback() {
        // This releases the current player, builds new player components, and prepares the saved
        // source on the new player.
        releasePlayer()
        initPlayerComponent()
        if (::mediaSource.isInitialized) {
            playVideo(mediaSource)
        } else if (::videoUri.isInitialized) {
            playVideo(buildMediaSource(videoUri))
        }
    }

    /**
     * On success opens the returned purchase URL in a browser. On a 401 it deletes the stored
     * TOKEN and USER_INFO and shows a fixed message; other errors show the server message.
     */
    override fun getPackageUri() {
        CoroutineScope(coroutineContext).launch {
            viewModel.getBuyFilm(movieId).apply {
                observe(this@PlayerActivity) { data ->
                    when (data) {
                        is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.openUrlInBrowser(data.body.data?.url.toString(), this@PlayerActivity)
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            if (data.exception.code() == 401) {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                MovieUtils.makeToast(
                                    this@PlayerActivity,
                                    "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"
                                )
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MovieUtils.makeToast(this@PlayerActivity, data.bodyError.message.toString())
                                }
                            }
                        }

                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(this@PlayerActivity, data.exception.message.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as getPackageUri, but for the cinema purchase endpoint.
     */
    override fun getPackageCinemaUrl() {
        CoroutineScope(coroutineContext).launch {
            viewModel.getBuyCinema(movieId).apply {
                observe(this@PlayerActivity) { data ->
                    when (data) {
                        is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.openUrlInBrowser(data.body.data?.url.toString(), this@PlayerActivity)
                        }

                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            if (data.exception.code() == 401) {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                MovieUtils.makeToast(
                                    this@PlayerActivity,
                                    "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"
                                )
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MovieUtils.makeToast(this@PlayerActivity, data.bodyError.message.toString())
                                }
                            }
                        }

                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@PlayerActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(this@PlayerActivity, data.exception.message.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful result drops the cached series from Hawk and requests the watch data again at
     * the current resume second.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            Hawk.delete("SINGLE_SERIES")
            getAddWatch(movieId, lastSecond)
        }
    }

    /**
     * Caption clicks from all three caption views end here and open the URL in a browser.
     */
    override fun onCaptionItemClick(url: String) {
        MovieUtils.openUrlInBrowser(url, this)
    }
}

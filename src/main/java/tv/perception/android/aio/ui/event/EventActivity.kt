/*
 * Plays one event's video in an ExoPlayer view, optionally wrapped in an IMA ad pipeline, and
 * shows the event's chapter items and a list of similar events. Tapping a chapter releases the
 * player and then starts two things at once: a background job that downloads and parses the HLS
 * master playlist to build the quality menu, and playLiveSection, which rebuilds the player and
 * prepares the content with or without ads. The player, mediaSource, adsUri and adsStateChange are
 * shared by the lifecycle callbacks, the ad listener and the click handlers. adsStateChange
 * records that ads were skipped, completed or clicked, and later resumes and rebuilds then skip
 * the ad loader. Any prepare call needs a player built by initPlayerComponent, and most paths
 * release the old player and build a new one first.
 */
package tv.perception.android.aio.ui.event

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.net.URL
import java.util.Random
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityEventBinding
import tv.perception.android.aio.databinding.ContentPlayerLiveControllerBinding
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.Quality
import tv.perception.android.aio.utils.ScreenUtils
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.event.adapter.SimilarEventAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.QualitiesAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.exoplayer.fragments.SettingDialogFragment
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * One instance serves as the adapter click listener, player listener, IMA ad listener, settings
 * callback and the player view's playback preparer, so callbacks from all of these land on the
 * same fields.
 */
@AndroidEntryPoint
class EventActivity :
    Hilt_EventActivity<EventViewModel>(EventViewModel::class.java),
    SimilarEventAdapter.OnItemClickListener,
    Player.EventListener, EventChildItemAdapter.OnItemClickListener,
    CallBackSetting, ViewHolderQualities.OnItemClickListener,
    AdEvent.AdEventListener, PlaybackPreparer {
    /**
     * Bound to the same root view as binding, so the player controller views are looked up inside
     * the activity layout.
     */
    lateinit var playerBinding: ContentPlayerLiveControllerBinding
    private lateinit var defaultBandwidthMeter: DefaultBandwidthMeter
    private lateinit var dataSourceFactory: DataSource.Factory
    /**
     * Reassigned by every initPlayerComponent call, so any reference held elsewhere may point to a
     * released instance.
     */
    lateinit var player: SimpleExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * These three are reset to unset values by clearStartPosition and written from the player by
     * updateStartPosition, and they are saved and restored with the instance state.
     */
    private var startAutoPlay = false
    private var startWindow = 0
    private var startPosition: Long = 0
    /**
     * Only ever incremented, so onPlayerError re-prepares the source for an ad error at most once
     * per activity instance.
     */
    private var requestCountError = 0
    /**
     * Last content source built, without ads. When it is null, onResume has nothing to re-prepare;
     * the subscribe button sets it to null for that reason.
     */
    private var mediaSource: MediaSource? = null
    private var similarEventList: MutableList<Item> = ArrayList()
    var allSimilarEventList: MutableList<Item> = ArrayList()
    /**
     * A null or empty Uri means no ads; createAdsUri returns an empty Uri when the server gives no
     * ad tag.
     */
    var adsUri: Uri? = null
    private var imaAdsLoader: ImaAdsLoader? = null
    var isScreenLandscape: Boolean = false
    lateinit var videoUri: Uri
    /**
     * Comes from the EVENT_ID intent extra, 0 when it is absent, and is replaced when a similar
     * event is tapped.
     */
    var eventID: Int = 0
    lateinit var eventResponse: EventResponse
    /**
     * Becomes true once an ad is skipped, completed or clicked. It is saved in the instance state
     * so a recreated activity doesn't show the ads again.
     */
    var adsStateChange: Boolean = false
    private lateinit var eventItemsAdapter: EventChildItemAdapter
    private lateinit var qualitiesAdapter: QualitiesAdapter
    private val similarEventAdapter = SimilarEventAdapter()
    lateinit var callBackSetting: CallBackSetting
    lateinit var binding: ActivityEventBinding
    /**
     * Posted 7000 ms after the controller becomes visible and removed when it hides, so the
     * controls hide themselves after seven seconds.
     */
    private val mShowHideControllerRunnable = Runnable { binding.videoViewPlayer.hideController() }
    /**
     * Created with no looper argument during field initialisation, so it posts to the main
     * thread's looper.
     */
    private val mShowHindControllerHandler: Handler = Handler()
    /**
     * Master playlist URL of the current chapter; choosing quality row 0 reloads playback from it.
     */
    var defaultM3u8: String = ""
    /**
     * Filled in ascending order by parseOfflineWithoutPlaying; row i of the quality menu, for i of
     * 1 or more, maps to index i - 1 here.
     */
    private var bandwidthList: MutableList<Int> = emptyList<Int>().toMutableList()
    private var resolutionsList: MutableList<Int> = emptyList<Int>().toMutableList()
    private var firstTime: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initPlayerComponent, which attaches the player to
        // binding.videoViewPlayer.
        binding = ActivityEventBinding.inflate(layoutInflater)
        playerBinding = ContentPlayerLiveControllerBinding.bind(binding.root)
        setContentView(binding.root)
        initPlayerComponent()
        eventID = intent.getIntExtra("EVENT_ID", 0)
        callBackSetting = this
        // The connection notice stays visible for ten seconds after launch and then hides.
        playerBinding.cardViewInternet.visibility = View.VISIBLE
        Handler().postDelayed({
            playerBinding.cardViewInternet.visibility = View.GONE
        }, 10000)
        setOnClickListener()
        playerBinding.txtViewLive.visibility = View.GONE
        playerBinding.exoPosition.visibility = View.VISIBLE
        playerBinding.exoDuration.visibility = View.VISIBLE



        // On recreation, restore the saved track parameters and start position; on a fresh start,
        // use default parameters and an unset position, which plays from the default start.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS)
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            startWindow = savedInstanceState.getInt(KEY_WINDOW)
            startPosition = savedInstanceState.getLong(KEY_POSITION)
            adsStateChange = savedInstanceState.getBoolean(ADS_STATE)
        } else {
            trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
            clearStartPosition()
        }

        // Each time the controller appears, a hide is scheduled seven seconds later; hiding the
        // controller cancels the pending hide.
        binding.videoViewPlayer.setControllerVisibilityListener { visibility ->
            if (binding.videoViewPlayer.isControllerVisible) {
                mShowHindControllerHandler.postDelayed(mShowHideControllerRunnable, 7000)
            } else {
                mShowHindControllerHandler.removeCallbacks(mShowHideControllerRunnable)
            }
        }
    }

    /**
     * ADS_STATE is read from a nested "newBundy" bundle when present, otherwise from the top level.
     * This runs after onCreate, so it replaces the value onCreate read.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val newBundy = savedInstanceState.getBundle("newBundy")
        adsStateChange = newBundy?.getBoolean(ADS_STATE) ?: savedInstanceState.getBoolean(ADS_STATE)
        Log.i("samdoe", "adsStateChange -> $adsStateChange")
    }

    /**
     * Marks the tapped row, saves its index under LAST_QUALITY_POSITION so initQualityRecyclerView
     * can restore it, then forwards the choice to onQualityClick.
     */
    override fun onQualityItemClickListener(position: Int, list: List<Quality>) {
        resetQualityColor(list)
        list[position].isSelected = true
        playerBinding.recyclerViewQualities.adapter?.notifyDataSetChanged()
        Hawk.put("LAST_QUALITY_POSITION", position)
        // For Auto, both arguments become the second-highest bandwidth. With bandwidthList
        // [800000, 1500000, 3000000] that is 1500000, which is not 0, so the bitrate is capped at
        // 1500000. With fewer than two entries the index is out of range, the exception is
        // swallowed, autoPosition stays at the tapped row (0), and the master playlist is
        // reloaded.
        if (list[position].quality == "Auto") {
            var autoPosition: Int = position
            try {
                autoPosition = bandwidthList[bandwidthList.size - 2]
            } catch (e: Exception) {

            }
            callBackSetting.onQualityClick(autoPosition, autoPosition)
        } else {
            // Row 0 is Auto, so the bandwidth index is shifted down by one; for example, row 2
            // selects bandwidthList[1].
            callBackSetting.onQualityClick(position, bandwidthList[position - 1])
        }

    }

    /**
     * Builds the quality menu as an Auto row followed by one row per bandwidth entry, labelled
     * with the matching height from resolutionsList. With heights [360, 720, 1080] the rows are
     * Auto, 360, 720, 1080. An empty list or a single bandwidth gives only Auto.
     */
    private fun initQualityRecyclerView() {
        val qualities: MutableList<Quality> = ArrayList()
        qualities.clear()
        if (bandwidthList.isEmpty() && resolutionsList.isEmpty()) {
            qualities.add(0, Quality(quality = "Auto", isSelected = true))
        } else if (bandwidthList.size == 1) {
            qualities.add(0, Quality(quality = "Auto", isSelected = true))
        } else {
            qualities.add(0, Quality(quality = "Auto", isSelected = true))
            for (i in bandwidthList.indices) {
                qualities.add(Quality(quality = resolutionsList[i].toString()))
            }
        }

        val linearLayoutManager = LinearLayoutManager(this)
        playerBinding.recyclerViewQualities.layoutManager = linearLayoutManager
        playerBinding.recyclerViewQualities.setHasFixedSize(true)
        val spacingInPixels = SpacesItemDecoration(0, 5)
        qualitiesAdapter = QualitiesAdapter(qualities, this)
        // RecyclerView throws if stable ids are changed after observers register. This adapter was
        // just created, so the flag can be set.
        val hasObservers = qualitiesAdapter.hasObservers()
        if (!hasObservers)
            qualitiesAdapter.setHasStableIds(true)
        playerBinding.recyclerViewQualities.adapter = qualitiesAdapter
        // The stored row index is applied to the list just built, and only when it is below
        // qualities.size.
        if (Hawk.get<Int>("LAST_QUALITY_POSITION") != null && Hawk.get<Int>("LAST_QUALITY_POSITION") < qualities.size) {
            val lastPosition = Hawk.get<Int>("LAST_QUALITY_POSITION")
            resetQualityColor(qualities)
            qualities[lastPosition].isSelected = true
            playerBinding.recyclerViewQualities.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears the selection flag on every row; callers then set exactly one row.
     */
    private fun resetQualityColor(list: List<Quality>) {
        for (i in list.indices) {
            list[i].isSelected = false
        }
    }

    /**
     * Position 0 rebuilds the plain content source from the master playlist and prepares it
     * without resetting position or state, so any bitrate cap applied earlier stays on the track
     * selector. Any other position only caps the video bitrate.
     */
    override fun onQualityClick(position: Int, bandwidth: Int) {
        super.onQualityClick(position, bandwidth)
        if (position == 0) {
            videoUri = defaultM3u8.toUri()
            mediaSource = buildMediaSource(videoUri)
            player.prepare(mediaSource!!, false, false)
            player.playWhenReady = true
        } else {
            setQualityTrack(bandwidth)
        }
    }

    /**
     * Builds on the current parameters so other constraints stay in place. Forcing the highest
     * supported bitrate makes the selector take the best track under the cap instead of adapting.
     */
    private fun setQualityTrack(quality: Int) {
        val trackParams = trackSelector.buildUponParameters()
            .setMaxVideoBitrate(quality)
            .setForceHighestSupportedBitrate(true)
            .build()
        trackSelector.parameters = trackParams
        player.playWhenReady = true
    }

    override fun onSoundClick(lang: String) {
        super.onSoundClick(lang)
        setAudioTrack(lang)
    }

    /**
     * Also limits video to SD size. Because it builds on the current parameters, a bitrate cap
     * from setQualityTrack stays in effect.
     */
    private fun setAudioTrack(voice: String) {
        val trackParams = trackSelector.buildUponParameters()
            .setMaxVideoSizeSd()
            .setPreferredAudioLanguage(voice)
            .build()
        trackSelector.parameters = trackParams
        player.playWhenReady = true
    }

    /**
     * Removes any dialog already shown under the same tag before showing a new one, so at most one
     * settings dialog exists.
     */
    private fun openSettingFragments() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag(
            "openSettings"
        )
        if (prev != null) {
            ft.remove(prev)
        }
        ft.commit()
        val dialogFragment: DialogFragment = SettingDialogFragment()
        dialogFragment.show(supportFragmentManager, "openSettings")
    }

    /**
     * Called from onPlayerError for source errors; it only shows the loading spinner.
     */
    fun fileNotFound() {
        binding.progressBarLoading.visibility = View.VISIBLE
    }

    fun createRecyclerViewSimilar(list: List<Item>) {
        binding.recyclerViewSimilarEvent.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSimilarEvent.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewSimilarEvent.adapter = similarEventAdapter
        similarEventAdapter.submitList(list)
        similarEventAdapter.setOnItemClickListener(this)
    }

    /**
     * The selection is set before the adapter is attached so the first bind already highlights it.
     * jumpTo must be a valid index into list.
     */
    fun createItemList(list: List<Item>, jumpTo: Int) {
        eventItemsAdapter = EventChildItemAdapter(list, this, this)
        selectedPosition(list, jumpTo)
        binding.recyclerViewData.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewData.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewData.adapter = eventItemsAdapter
        eventItemsAdapter.setOnItemClickListener(this)
    }

    /**
     * Leaves exactly one item selected; a position outside the list throws.
     */
    private fun selectedPosition(list: List<Item>, position: Int) {
        for (i in list.indices) {
            list[i].selected = false
        }

        list[position].selected = true
    }

    /**
     * Shows the login/subscription panel with a prompt; the button text and the subscribe route
     * are handled by the click listener set in setOnClickListener.
     */
    fun showBuyPackage() {
        binding.layoutLogin.visibility = View.VISIBLE
        binding.txtViewState.text = "برای تماشای برنامه لطفا اشتراک خریداری نمایید"
        binding.btnState.text = "خرید اشتراک"
    }

    /**
     * Each call registers a new LiveData observer tied to this activity's lifecycle. Success is
     * handled by GetSimilarEventOkLambda on the main dispatcher. An HTTP 401 deletes the stored
     * TOKEN and USER_INFO and asks the user to log in. Other exceptions are passed to
     * GetSimilarEventErrorLambda.
     */
    private fun getSimilarEvent() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getSimilarEvent(eventID).observe(this@EventActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            GetSimilarEventOkLambda(result, this@EventActivity)()
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@EventActivity)
                        if (result.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@EventActivity, "لطفا ابتدا وارد شوید")
                        }
                    }

                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@EventActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            GetSimilarEventErrorLambda(result, this@EventActivity)()
                        }

                    }
                }

            }
        }

    }

    /**
     * Rebuilds similarEventList from allSimilarEventList, dropping items whose id equals itemID
     * and always keeping items with a null id. For example, ids [3, 7, null] with itemID 7 give
     * [3, null]. The field is replaced, not cleared in place.
     */
    private fun removeCurrentItemFromList(itemID: Int): List<Item> {
        similarEventList = emptyList<Item>().toMutableList()
        for (m in allSimilarEventList.indices) {
            val item: Item = allSimilarEventList[m]
            if (item.id != null) {
                if (item.id == itemID) {
                    continue
                }
            }
            similarEventList.add(allSimilarEventList[m])
        }
        return similarEventList
    }

    /**
     * Same result handling as getSimilarEvent, applied to the event's child items; jumpTo and id
     * go to GetItemsOkLambda.
     */
    fun getItems(id: Int, jumpTo: Int) {
        CoroutineScope(coroutineContext).launch {
            viewModel.getEventChildItems(id).observe(this@EventActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            GetItemsOkLambda(this@EventActivity, result, jumpTo, id)()
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@EventActivity)
                        if (result.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@EventActivity, "لطفا ابتدا وارد شوید")
                        }
                    }

                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@EventActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            GetItemsErrorLambda(result, this@EventActivity)()
                        }
                    }
                }
            }
        }
    }

    /**
     * The extra parameters start with "&", so they extend the query string already in the ad tag.
     * They add a fixed player size of 842 by 480, a page path with the event id, and a fresh cache
     * buster. A null tag yields an empty Uri, which the playback paths treat as having no ads.
     */
    fun createAdsUri(ads: String?, id: Int): Uri {
        return (if (ads != null) "${ads}&domain=media-portal.example&wPlayer=842&hPlayer=480&page=/event/${id}&cachebuster=${getRandomNumber()}" else "").toUri()
    }

    private fun getRandomNumber(): String {
        // nextInt(900000) returns 0 to 899999; adding 100000 gives 100000 to 999999, which is
        // always six digits.
        return (Random().nextInt(999999 - 100000 + 1) + 100000).toString()
    }

    private fun setOnClickListener() {
        // Clearing mediaSource stops onResume from re-preparing the old content after the user
        // comes back. Without a stored token the user goes to login for a result with request code
        // 1; otherwise to subscription.
        binding.btnState.setOnClickListener {
            mediaSource = null
            if (Hawk.get<String?>("TOKEN") == null) {
                MovieUtils.goToLoginSectionForResult(this, 1)
            } else {
                MovieUtils.goToSubscribeSection(this)
            }
        }

        // Tapping the video closes the quality panel.
        binding.videoViewPlayer.setOnClickListener {
            playerBinding.cntLayoutQualities.visibility = View.GONE
        }

        playerBinding.imgFullScreenEnterExit.setOnClickListener {
            fullScreenEnterExit()
        }

        playerBinding.imgViewSetting.setOnClickListener {
            if (playerBinding.cntLayoutQualities.visibility == View.VISIBLE) {
                playerBinding.cntLayoutQualities.visibility = View.GONE
            } else {
                playerBinding.cntLayoutQualities.visibility = View.VISIBLE
            }
        }

        playerBinding.imgViewBack.setOnClickListener {
            finish()
        }

        playerBinding.lytTitle.setOnClickListener {

        }

        // Both buttons seek 15 seconds from the current position.
        playerBinding.playerRewind.setOnClickListener {
            player.seekTo(player.currentPosition - 15000)
        }

        playerBinding.playerFastForward.setOnClickListener {
            player.seekTo(player.currentPosition + 15000)
        }
    }

    /**
     * Reads the current display rotation. In landscape it forces portrait and restores the 300 dp
     * video height; otherwise it forces landscape and fills the screen. isScreenLandscape is what
     * onConfigurationChanged reads to swap the icon and the extra controls.
     */
    private fun fullScreenEnterExit() {
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        when (display.orientation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.videoViewPlayer.layoutParams =
                    RelativeLayout.LayoutParams(
                        binding.videoViewPlayer.layoutParams.width,
                        ScreenUtils.convertDIPToPixels(this, playerHeight)
                    )
                playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_full_screen)
                isScreenLandscape = false
                hide()
            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.videoViewPlayer.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_full_screen)
                isScreenLandscape = true
                hide()
            }
        }

    }

    /**
     * In landscape, back returns to portrait instead of leaving. In portrait, the player is
     * released before the activity finishes. super is not called, so the default back handling
     * never runs.
     */
    override fun onBackPressed() {
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        when (display.orientation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.videoViewPlayer.layoutParams =
                    RelativeLayout.LayoutParams(
                        binding.videoViewPlayer.layoutParams.width,
                        ScreenUtils.convertDIPToPixels(this, playerHeight)
                    )
                playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_full_screen)
                isScreenLandscape = false
                hide()
            }
            else -> {
                releasePlayer()
                finish()
            }
        }
    }

    /**
     * A similar event without an id is ignored. Otherwise playback stops, the activity switches to
     * the new event id and reloads, and adsStateChange is reset so that event's ads play again.
     */
    override fun onItemClick(item: Item, position: Int) {
        item?.id?.let {
            releasePlayer()
            eventID = it
            getSimilarEvent()
            adsStateChange = false
        }
    }

    /**
     * Also called from onPlayerStateChanged to move to the next chapter. The player and ad loader
     * are released before the access check, so without access playback stays stopped.
     * eventResponse must already be initialised. The playlist parse runs in the background while
     * playLiveSection starts playback at once, so the quality menu fills in later.
     */
    override fun onItemChapterClick(item: Item, position: Int) {
        player.release()
        removeAds()
        if (eventResponse.hasAccess) {
            selectedPosition(eventResponse.items as MutableList<Item>, position)
            binding.recyclerViewData.adapter?.notifyDataSetChanged()
            playerBinding.txtViewTitleChannel.text = eventResponse.items[position].fa
            defaultM3u8 = item.m3u8Path.toString()
            videoUri = defaultM3u8.toUri()
            parseOfflineWithoutPlaying(defaultM3u8)
            playLiveSection(videoUri)
        }
    }

    /**
     * Pauses and records the content position, which excludes ad time, clamped to at least 0.
     */
    private fun updateStartPosition() {
        player.playWhenReady = false
        startPosition = Math.max(0L, player.contentPosition)
    }

    /**
     * Builds the player twice: the first instance, with default load control, is released at once
     * and replaced by one using the app's renderers factory, a new track selector and a custom
     * load control. Each call creates a fresh track selector, so quality or audio parameters set
     * before a rebuild don't carry over. Callers release the previous player first, because the
     * first assignment replaces it without releasing it.
     */
    private fun initPlayerComponent() {
        defaultBandwidthMeter = DefaultBandwidthMeter()
        trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())

        val defaultLoadControl = DefaultLoadControl()

        player = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setLoadControl(defaultLoadControl)
            .build()

        dataSourceFactory = DefaultDataSourceFactory(this, "test")

        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val renderersFactory = (application as AppAio).buildRenderersFactory(true)
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        trackSelector.setParameters(trackSelector.parameters)
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        // Buffers between 15 and 50 seconds, needs 2.5 seconds to start and 5 seconds after a
        // rebuffer. A byte target of -1 lets the default be computed from the selected tracks, and
        // time thresholds take priority over size.
        val loadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
            15000,
            50000,
            2500,
            5000
        ).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()
        player.release()
        player = SimpleExoPlayer.Builder(this, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        player.addAnalyticsListener(EventLogger(trackSelector))
        // The view calls preparePlayback when the user retries after an error; this activity also
        // receives every player event.
        binding.videoViewPlayer.setPlaybackPreparer(this)
        binding.videoViewPlayer.player = player
        player.addListener(this)

        binding.videoViewPlayer.requestFocus()
    }

    /**
     * Walks the cause chain of a source error looking for BehindLiveWindowException; errors of any
     * other type return false at once.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * READY hides the spinner. ENDED moves to the next chapter unless the last one just played:
     * with 4 items and lastSelectedPosition 2 it becomes 3 and item 3 plays, and at 3 nothing
     * happens. This requires createItemList to have run.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                binding.progressBarLoading.visibility = View.GONE
            }
            Player.STATE_ENDED -> {
                Log.i("samdoe", "here")
                if ((eventItemsAdapter.list.size - 1) != eventItemsAdapter.lastSelectedPosition) {
                    eventItemsAdapter.lastSelectedPosition += 1
                    onItemChapterClick(
                        eventItemsAdapter.list[eventItemsAdapter.lastSelectedPosition],
                        eventItemsAdapter.lastSelectedPosition
                    )
                }
            }
        }
    }

    /**
     * Falling behind a live window rebuilds the player and re-prepares the last content source
     * from a cleared start position; other errors just record the position.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        if (isBehindLiveWindow(error)) {
            clearStartPosition()
            player.release()
            initPlayerComponent()
            mediaSource?.let {
                player.prepare(it)
                player.playWhenReady = true
            }
        } else {
            updateStartPosition()
        }
        // Source errors show the spinner. Other errors re-prepare the content once when there is
        // an ad Uri and a source. A null adsUri renders as "null", which is non-empty, so it
        // passes this check too.
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            fileNotFound()
        } else if (adsUri.toString().isNotEmpty() && requestCountError < 1 && mediaSource != null) {
            requestCountError += 1
            player.prepare(mediaSource!!, false, false)
            player.playWhenReady = true
        }
    }

    /**
     * When a discontinuity arrives while an error is pending, the position is recorded so a later
     * restart can resume from it.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (player.playbackError != null) {
            updateStartPosition()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("sammdoe", "onResume")
        if (mediaSource != null) {
            // On these API levels the player was released in onPause.
            if (Util.SDK_INT <= 23) initPlayerComponent()
            // Comparing with "null" is needed because toString on a null Uri gives that text.
            if (adsUri.toString() != "null" && adsUri.toString().isNotEmpty()) {
                // Once ads were skipped, completed or clicked, the content replays from the start
                // without the ad loader. Otherwise the ad pipeline is rebuilt when the player is idle.
                if (adsStateChange) {
                    player.prepare(mediaSource!!, false, false)
                    player.playWhenReady = true
                    player.seekTo(0)
                } else if (player.playbackState == Player.STATE_IDLE) {
                    createPlayerWithAds()
                }
            } else {
                player.prepare(mediaSource!!, false, false)
                player.playWhenReady = true
            }
        }
        // Similar events are fetched when no event response has loaded yet, or when the user still
        // lacks access. Returning from login or subscription therefore reloads and can pick up new
        // access.
        if (::eventResponse.isInitialized) {
            if (!eventResponse.hasAccess) {
                getSimilarEvent()
            }
        } else {
            getSimilarEvent()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * On API 23 and below the player is released here and rebuilt in onResume; on newer levels
     * only onDestroy releases it.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            binding.videoViewPlayer.onPause()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT <= 23) {
            player.playWhenReady = false
            binding.videoViewPlayer.onPause()
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * updateStartPosition also pauses playback as a side effect before the values are written to
     * the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        updateTrackSelectorParameters()
        updateStartPosition()
        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters)
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
        outState.putInt(KEY_WINDOW, startWindow)
        outState.putLong(KEY_POSITION, startPosition)
        outState.putBoolean(ADS_STATE, adsStateChange)
    }

    private fun updateTrackSelectorParameters() {
        trackSelectorParameters = trackSelector.parameters
    }

    /**
     * The isInitialized guard covers calls before onCreate builds the player; the ad loader is
     * torn down whether or not a player exists.
     */
    private fun releasePlayer() {
        Log.i("samdoe", "releasePlayer")
        if (::player.isInitialized) {
            updateTrackSelectorParameters()
            updateStartPosition()
            player.release()
        }
        removeAds()
    }

    /**
     * The loader is detached from the player before release, and the ad overlay views are cleared
     * so no ad UI remains on the player view.
     */
    private fun removeAds() {
        if (imaAdsLoader != null) {
            imaAdsLoader!!.setPlayer(null)
            imaAdsLoader!!.release()
            binding.videoViewPlayer.overlayFrameLayout?.removeAllViews()
        }
    }

    /**
     * The unset index and time tell ExoPlayer there is no saved position, so playback starts at
     * the default position with auto-play on.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Always starts from a newly built player. Ads are used only when adsUri is non-empty and no
     * ad was skipped, completed or clicked yet; otherwise the plain source plays from the start.
     */
    fun playLiveSection(videoUri: Uri) {
        hideErrorLayout()
        player.release()
        initPlayerComponent()
        mediaSource = buildMediaSource(videoUri)
        if (adsUri != null && adsUri.toString().isNotEmpty() && !adsStateChange) {
            createPlayerWithAds()
        } else {
            player.prepare(mediaSource!!, false, false)
            player.playWhenReady = true
            player.seekTo(0)
        }
    }

    /**
     * Needs non-null mediaSource and adsUri. Any previous loader is removed first. IMA plays ad
     * breaks automatically with its UI in "fa" and waits up to 30 seconds for ad media and for the
     * VAST response. The content is wrapped in an AdsMediaSource that uses the player view for the
     * ad overlay. The loader is given the player before prepare, as ImaAdsLoader requires.
     */
    private fun createPlayerWithAds() {
        removeAds()
        val settings = ImaSdkFactory.getInstance().createImaSdkSettings()
        settings.setAutoPlayAdBreaks(true)
        settings.language = "fa"
        imaAdsLoader =
            ImaAdsLoader.Builder(this)
                .setAdEventListener(this)
                .setImaSdkSettings(settings)
                .setMediaLoadTimeoutMs(30000)
                .setVastLoadTimeoutMs(30000)
                .buildForAdTag(adsUri!!)
        val adsMediaSource = AdsMediaSource(
            mediaSource!!,
            DataSpec(adsUri!!), adsUri!!, DefaultMediaSourceFactory(dataSourceFactory),
            imaAdsLoader!!,
            binding.videoViewPlayer
        )
        imaAdsLoader!!.setPlayer(player)
        player.prepare(adsMediaSource)
        player.playWhenReady = true
    }

    private fun hidePlayerComponent() {

    }

    private fun hide() {

    }

    /**
     * Hides the login/subscription panel that showBuyPackage displays.
     */
    private fun hideErrorLayout() {
        binding.layoutLogin.visibility = View.GONE
    }

    /**
     * The source type is chosen by a substring test on the last path segment, checked in order:
     * "mp3" or "mp4" gives progressive, then "m3u8" gives HLS, and anything else, including a
     * missing segment, gives DASH. Order matters: "mp4_list.m3u8" contains "mp4" and so becomes
     * progressive. The DASH chunk source uses the bare "Exo2" user agent, not the composed one.
     */
    private fun buildMediaSource(uri: Uri): MediaSource? {
        val fileName = uri.lastPathSegment
        val userAgent = Util.getUserAgent(binding.videoViewPlayer.context, "Exo2")
        return when {
            fileName != null && (fileName.contains("mp3") || fileName.contains("mp4")) -> {
                ProgressiveMediaSource.Factory(
                    DefaultHttpDataSourceFactory(userAgent)
                )
                    .createMediaSource(uri)
            }
            fileName != null && fileName.contains("m3u8") -> {
                HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                    .createMediaSource(uri)
            }
            else -> {
                DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(
                        DefaultHttpDataSourceFactory(
                            "Exo2",
                            null
                        )
                    ),
                    DefaultHttpDataSourceFactory(userAgent)
                )
                    .createMediaSource(uri)
            }
        }
    }

    /**
     * Runs on the Default dispatcher. It downloads the master playlist and, from its tags, saves
     * audio names and languages plus bandwidths and heights to Hawk and to the fields, then
     * rebuilds the quality menu on the main thread. Any exception shows a not-found message
     * instead.
     */
    fun parseOfflineWithoutPlaying(url: String?) {
        CoroutineScope(Dispatchers.Default).launch {
            videoUri = url!!.toUri()
            try {
                val inputStream: InputStream? = URL(url).openStream()
                if (inputStream != null) {
                    val hlsPlaylistParser = HlsPlaylistParser()
                    val hlsMasterPlaylist =
                        inputStream.use { hlsPlaylistParser.parse(videoUri, it) }
                    val tagList = ArrayList<String>()
                    val externalList = ArrayList<String>()
                    val inLineList = ArrayList<String>()
                    // Audio media tags go to externalList; every other tag, including stream
                    // entries, goes to inLineList.
                    for (i in 0 until hlsMasterPlaylist.tags.size) {
                        tagList.add(i, hlsMasterPlaylist.tags[i])
                        if (tagList[i].startsWith("#EXT-X-MEDIA:TYPE=AUDIO")) {
                            externalList.add(tagList[i])
                        } else {
                            inLineList.add(tagList[i])
                        }
                    }
                    // Group 1 captures NAME and group 2 captures LANGUAGE, each as one leading
                    // character plus one to nine letters from the class. For NAME="English" group
                    // 1 is the opening quote plus English, and the quote is stripped below.
                    val audioHeaderPattern =
                        Pattern.compile("^#EXT-X-MEDIA:TYPE=AUDIO.*GROUP-ID=.*NAME=(.[A-Za-z\u0600-\u06FF]{1,9}).*LANGUAGE=(.[A-Za-z\u0600-\u06FF]{1,9})")
                    val audioTags = ArrayList<String>()
                    val audioLanguages = ArrayList<String>()
                    var count = 0
                    // Each matcher runs its own find on the same line, so group 1 and group 2 come
                    // from the same match. A line that doesn't match adds to neither list.
                    for (j in externalList.indices) {
                        val audioMatcher: Matcher =
                            audioHeaderPattern.matcher(externalList[j])
                        val audioLangMatcher: Matcher =
                            audioHeaderPattern.matcher(externalList[j])
                        val nameLanguageMatcher =
                            audioHeaderPattern.matcher(externalList[j])
                        if (audioMatcher.find()) {
                            audioTags.add(count, audioMatcher.group(1))
                            count++
                        }
                        if (audioLangMatcher.find()) {
                            audioLanguages.add(audioLangMatcher.group(2))
                        }
                    }
                    for (u in audioTags.indices)
                        audioTags[u] = audioTags[u].replace("\"", "")
                    for (y in audioLanguages.indices)
                        audioLanguages[y] = audioLanguages[y].replace("\"", "")


                    // Only stream entries with PROGRAM-ID=1 and both BANDWIDTH and RESOLUTION
                    // match. For example,
                    // "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=1500000,RESOLUTION=1280x720"
                    // yields 1500000 and "1280x720".
                    val pattern: Pattern =
                        Pattern.compile("^#EXT-X-STREAM-INF:PROGRAM-ID=1.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*")
                    val bandWidthTagsList = ArrayList<String>()
                    val resolutionList = ArrayList<String>()

                    for (k in 0 until inLineList.size) {

                        val matcher: Matcher = pattern.matcher(inLineList[k])
                        val matcherResolution: Matcher = pattern.matcher(inLineList[k])
                        val matcherCut: Matcher = pattern.matcher(inLineList[k])

                        if (matcher.find()) {
                            bandWidthTagsList.add(matcher.group(1))
                        }
                        if (matcherResolution.find()) {
                            resolutionList.add(matcherResolution.group(2))
                        }
                    }
                    val bandwidth = ArrayList<Int>()
                    val resolutions = ArrayList<Int>()

                    // Keeps only the height from WIDTHxHEIGHT, so "1280x720" becomes 720.
                    for (u in resolutionList.indices)
                        resolutions.add(u, resolutionList[u].split("x")[1].toInt())
                    for (i in bandWidthTagsList.indices)
                        bandwidth.add(i, bandWidthTagsList[i].toInt())

                    // Sorting descending and then reversing leaves both lists ascending: [3000000,
                    // 800000, 1500000] ends as [800000, 1500000, 3000000]. The two lists are
                    // sorted separately, so the i-th bandwidth is paired with the i-th smallest
                    // height, not with the height from its own line.
                    if (bandwidth.size > 1) {
                        bandwidth.sortDescending()
                    }
                    if (resolutions.size > 1) {
                        resolutions.sortDescending()
                    }
                    bandwidth.reverse()
                    resolutions.reverse()
                    Hawk.put("LANGUAGES_SOUND", audioLanguages)
                    Hawk.put("NAME", audioTags)
                    Hawk.put("BANDWIDTH", bandwidth)
                    Hawk.put("RESOLUTIONS", resolutions)

                    bandwidthList = bandwidth
                    resolutionsList = resolutions
                    // Views may only be touched on the main thread
                    withContext(Dispatchers.Main) {
                        initQualityRecyclerView()
                    }

                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        ParseOfflineFileMissingToast(this@EventActivity)()
                    }
                    finish()
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ParseOfflineFileNotFound(this@EventActivity)()
                }
            }
        }
    }

    /**
     * Landscape shows the exit icon, settings, quality list and seek buttons. Portrait hides them
     * along with the channel image.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isScreenLandscape) {
            playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_exit_full_screen)
            playerBinding.imgViewSetting.visibility = View.VISIBLE
            playerBinding.recyclerViewQualities.visibility = View.VISIBLE
            playerBinding.playerFastForward.visibility = View.VISIBLE
            playerBinding.playerRewind.visibility = View.VISIBLE
        } else {
            playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_full_screen)
            playerBinding.imgViewSetting.visibility = View.GONE
            playerBinding.imgViewChannel.visibility = View.GONE
            playerBinding.recyclerViewQualities.visibility = View.GONE
            playerBinding.playerFastForward.visibility = View.GONE
            playerBinding.playerRewind.visibility = View.GONE
        }
    }

    /**
     * Matches on the event type's name. Skipping, completing, finishing all ads or clicking marks
     * ads as done, so later resumes and rebuilds play the content without the ad loader. A click
     * also tears the loader down at once, and a skip also runs OnAdEventLambda.
     */
    override fun onAdEvent(p0: AdEvent?) {
        p0?.let {
            when (it.type.name) {
                "SKIPPED" -> {
                    adsStateChange = true
                    CoroutineScope(coroutineContext).launch {
                        OnAdEventLambda(it, this@EventActivity)()
                    }
                }
                "ALL_ADS_COMPLETED" -> {
                    adsStateChange = true
                }
                "COMPLETED" -> {
                    adsStateChange = true
                }
                "CLICKED" -> {
                    adsStateChange = true
                    removeAds()
                }
            }
        }
    }

    /**
     * Invoked by the player view's retry action. It rebuilds the player and re-prepares the last
     * content source without ads, keeping position and state.
     */
    override fun preparePlayback() {
        player.release()
        initPlayerComponent()
        mediaSource?.let {
            player.prepare(it, false, false)
            player.playWhenReady = true
        }
    }

    companion object {
        /**
         * Portrait video height in dp, converted to pixels when leaving landscape; the other
         * constants are the bundle keys used for save and restore.
         */
        private const val playerHeight = 300
        private const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_WINDOW = "window"
        private const val KEY_POSITION = "position"
        private const val ADS_STATE = "adsState"
    }

    /**
     * The login result for request code 1 is not handled here; the refresh comes from onResume
     * calling getSimilarEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Plays a TV channel in one ExoPlayer screen: its live stream, past EPG programmes, NVOD entries
 * and event chapters, with optional IMA ads. Channel details from the view model go to checkType,
 * which hands them to startChannelSection or startNvod. Those build the EPG list and send the
 * post* request that returns a stream path. The play* methods then parse the HLS playlist for
 * qualities and prepare the player. Shared fields such as livePositionIndex, positionSelected,
 * playingEpgID, epgId, date, diffTime and adsStateChange carry the selection into the player and
 * ad callbacks. Handlers and a Timer keep watch reports and the airing entry current until
 * releasePlayerAndCallbacks.
 */
package tv.perception.android.aio.ui.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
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
import java.net.URL
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityChannelBinding
import tv.perception.android.aio.databinding.ContentPlayerLiveControllerBinding
import tv.perception.android.aio.models.DaysModel
import tv.perception.android.aio.models.body.EpgIdBody
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.Quality
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.QualitiesAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.exoplayer.fragments.AllChannelsDialogFragment
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.ui.notifications.EPG_Notification
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ScreenUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * The activity is itself the listener for player events, IMA ad events, every adapter and the
 * dialogs. Each callback below therefore reads and edits the same fields, and the order in which
 * the callbacks arrive decides what plays next.
 */
@AndroidEntryPoint
class ChannelLiveActivity : Hilt_ChannelLiveActivity<ChannelViewModel>(ChannelViewModel::class.java),
    Player.EventListener,
    AdEvent.AdEventListener,
    AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener,
    CallBackSetting,
    EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer, ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener, DialogClickCallback {

    companion object {
        /**
         * Bundle keys. onSaveInstanceState stores the track selector parameters, the autoplay
         * flag, the window index and the position under them, and onCreate reads them back.
         */
        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_POSITION = "position"
        private const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        private const val KEY_WINDOW = "window"
        /**
         * Milliseconds that hide() waits before it reapplies the fullscreen system UI flags
         * through mHideRunnable.
         */
        private const val UI_ANIMATION_DELAY = 300
        /**
         * Player height in dp for portrait. portraitScreen converts it to pixels for the player
         * and the overlays that cover it.
         */
        private const val playerHeight = 300

        // Click handlers for the player and channel controls, wired up in setOnclickListener
        fun playerControllerClick(activity: ChannelLiveActivity, it: View?) {
            // Any tap closes the quality panel. When the controller is showing, the tap also
            // switches the view to onPause or onResume, depending on whether the player is
            // playing.
            activity.playerBinding.cntLayoutQualities.visibility = View.GONE
            if(activity.binding.playerViewLiveVideo.isControllerVisible){
                if(activity.player.isPlaying){
                    activity.binding.playerViewLiveVideo.onPause()
                }else{
                    activity.binding.playerViewLiveVideo.onResume()
                }
            }
        }

        /**
         * btnRefresh only appears after onPlayerError has given up. Resetting livePlayerErrorCount
         * gives the next attempt a fresh budget of five source-error retries. An event restarts
         * its chapter from 0 and needs videoUri. Anything else rebuilds the live stream and needs
         * channelPostDetailsResponse.
         */
        fun refreshClick(activity: ChannelLiveActivity, it: View?) {
            activity.binding.progressBarLoading.visibility = View.VISIBLE
            activity.binding.btnRefresh.visibility = View.GONE
            activity.livePlayerErrorCount = 0
            if(activity.isEventPlaying){
                activity.playEventVideo(activity.videoUri!!,0)
            }else{
                activity.playLiveSection(activity.channelPostDetailsResponse!!)
            }
        }

        /**
         * onCreate deletes Hawk's ALL_CHANNEL_CUSTOM key, so this button does nothing until that
         * key has been stored again.
         */
        fun allChannelsClick(activity: ChannelLiveActivity, it: View?) {
            if(Hawk.get<Any>("ALL_CHANNEL_CUSTOM") != null){
                activity.openAllChannelsFragments()
            }
        }

        /**
         * A favorite flag of null counts as not favourite, so the tap adds the channel. Only an
         * explicit true removes it.
         */
        fun favoriteClick(activity: ChannelLiveActivity, it: View?) {
            if(activity.channelDetailsResponse.favorite == true){
                activity.deleteFromFavorite()
            }else{
                activity.addToBookmark()
            }
        }

        /**
         * Replays the current event from its first chapter. childEventResponse must already be
         * loaded with at least one item, or the index lookup fails.
         */
        fun eventChapterClick(activity: ChannelLiveActivity, it: View?) {
            activity.binding.llEventFinished.visibility = View.INVISIBLE
            activity.onItemChapterClick(activity.childEventResponse.items[0], 0)

            activity.eventChildAdapter.updateColorItems(0)
        }

        /**
         * Returns from a finished event to live. It drops the ad loader and clears epgId and date,
         * so later list building falls back to today and the airing entry. Then it refetches the
         * channel details.
         */
        fun backClick(activity: ChannelLiveActivity,binding: ActivityChannelBinding, it: View?) {

            activity.binding.llEventFinished.visibility = View.INVISIBLE
            activity.releaseImaAdsLoader()
            activity.epgId = 0
            activity.date = ""
            // NVOD channels play the airing entry with a seek offset, so the flag is raised before
            // the details reload that starts playback.
            if(activity.nvodSection){
                activity.playNVODLive = true
            }
            activity.showLiveElements()
            activity.getChannelDetails(activity.channelId)
            activity.binding.btnChannelEvents.background = activity.resources.getDrawable(R.drawable.rounded_button_white)

            val paramBtnLiveBack = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // btnLiveBack goes back to full size because the end-of-event ResizeWidthAnimation
            // leaves it at whatever width it had reached.
            binding.btnLiveBack.layoutParams = paramBtnLiveBack
        }
    }

    // for ads
    private var imaAdsLoader: ImaAdsLoader? = null

    /**
     * The instance is replaced in initPlayerComponent, and again through preparePlayback and after
     * an event login. Each rebuild reattaches the view, this listener and the analytics logger, so
     * code must not keep its own reference.
     */
    internal lateinit var player: SimpleExoPlayer
    /**
     * Read only by createPlayerWithAds, where it feeds DefaultMediaSourceFactory for the ad media.
     */
    private var dataSourceFactory: DataSource.Factory? = null
    private lateinit var daysAdapter: DaysAdapter

    /**
     * The stream currently loaded. refreshClick and onPlayerError replay events from it, so it
     * must be set before those paths run.
     */
    internal var videoUri: Uri? = null
    /**
     * The ad tag built by createAdsUri. The play* methods treat null or an empty Uri as no ads.
     */
    internal var adsUri: Uri? = null
    /**
     * checkType sets these two flags. They pick the branch that onEpgItemClickListener and the
     * STATE_ENDED handling take.
     */
    internal var channelSection = false
    private var nvodSection = false

    lateinit var binding: ActivityChannelBinding
    lateinit var playerBinding: ContentPlayerLiveControllerBinding

    /**
     * Index in the EPG list of the entry being played. watchLiveUpdate, selectFirstEpg, the item
     * click and STATE_ENDED move it forward.
     */
    private var positionSelected = 0

    /**
     * The last index findPositionEpg matched. It is kept between calls, so a list without epgId
     * returns the previous match, which is 0 at first.
     */
    private var positionEpg = 0
    private var isLastChildEvent = false
    /**
     * Counts source errors retried in a row. STATE_READY and refreshClick set it back to 0. After
     * five retries, the next source error shows the refresh button instead.
     */
    private var livePlayerErrorCount = 0

    /**
     * Quality, audio and subtitle choices edit this selector. initPlayerComponent builds it twice,
     * and only the second instance is given to the player that stays.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Snapshot of the selector parameters for onSaveInstanceState. It is refreshed before saving
     * and before every release.
     */
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * The last source built by buildMediaSource. createPlayerWithAds wraps it, and preparePlayback
     * and onPlayerError prepare it again.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Start state restored from the bundle. Without a bundle, clearStartPosition turns autoplay on
     * and sets the window and position to ExoPlayer's unset markers.
     */
    private var startAutoPlay = false
    private var startWindow = 0
    private var startPosition: Long = 0

    /**
     * Position in ms that playerTime advances like a clock for NVOD live playback. 0 means it has
     * not yet been seeded from the player, and in that state onIsPlayingChanged does not clamp.
     */
    private var updatePlayerPosition:Long = 0


    /**
     * Set before the orientation request, so onConfigurationChanged and initPlayer choose the
     * layout from it rather than from the new configuration.
     */
    var isScreenLandscape = false

    /**
     * Runs mHideRunnable. hide() removes any pending call before posting, so at most one is
     * queued.
     */
    private val mHideHandler = Handler()

    lateinit var selectedEventItem: EventResponse
    private var eventDialogFragment: DialogFragmentEvents? = null
    internal lateinit var channelDetailsResponse: ChannelDetailsResponse
    lateinit var childEventResponse: EventResponse
    lateinit var eventResponse: List<EventResponse>
    /**
     * Filled by parseOfflineWithoutPlaying in ascending order. Quality row p, for p above 0, maps
     * to bandwidthList[p - 1], because row 0 is Auto.
     */
    private var bandwidthList: MutableList<Int> = mutableListOf()
    private var resolutionsList: MutableList<Int> = mutableListOf()
    private val mHideRunnable = Runnable { fullScreenCall() }
    private var defaultBandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * Drives the controller auto-hide set up by the visibility listener in onCreate.
     */
    private val mShowHindControllerHandler = Handler()
    private val mShowHideControllerRunnable = Runnable {
        binding.playerViewLiveVideo.hideController()
    }
    private var addWatchResponse: AddWatchResponse? = null
    private var mVisible = false
    internal var channelList: List<ChannelDetailsResponse> = ArrayList()
    /**
     * Index of the entry airing now. It is -1 when nothing airs or another day is shown.
     * findLivePositionIndex sets it, and the NVOD end-of-entry path can move it forward by one.
     */
    internal var livePositionIndex = -1
    /**
     * Filled by getPaymentUrl. btnState opens it for pay-per-view channels with a non-zero price.
     */
    internal var payPerViewPaymentUrl = ""
    /**
     * The stream path last handed to parseOfflineWithoutPlaying.
     */
    internal var defaultM3u8 = ""
    /**
     * Id of the entry findLivePositionIndex found airing. startChannelSection and startNvod treat
     * a requested epgId equal to it as a request for live.
     */
    private var liveEpgID = 0
    /**
     * Start and end of the airing entry, in the same unit as MovieUtils.getCurrentTimestamp. The
     * end minus the device time becomes the delay of the refresh timer.
     */
    var currentEpgStartTimeStamp: Long = 0
    var currentEpgEndTimeStamp: Long = 0
    /**
     * 0 means no channel is known yet. initPlayer then parses the deep link in the intent data.
     */
    internal var channelId = 0
    /**
     * The list the user last picked from. watchLiveUpdate, selectFirstEpg and STATE_ENDED index
     * into it, so it must match the adapter's list.
     */
    var newEpgList: List<Epg> = ArrayList()
    internal var epgAdapter: EpgAdapter? = null
    /**
     * True while an event chapter plays. It moves refresh, error and end-of-playback handling to
     * chapters, and it makes initPlayer resume instead of refetching the channel.
     */
    internal var isEventPlaying = false
    lateinit var eventChildAdapter: EventChildItemAdapter
    /**
     * Id sent by updateWatch. handleDelay sets it together with the report interval.
     */
    private var watchUpdateId = 0
    /**
     * True while the live controls show. Its observer starts or cancels the next-EPG refresh
     * timer.
     */
    private var isShowingLive = MutableLiveData<Boolean>()
    /**
     * Id that EpgAdapter shows as playing. eventChildViewer sets it to -1 while a chapter plays,
     * so no EPG row is marked.
     */
    internal var playingEpgID = 0

    /**
     * EPG entry requested by the intent, a deep link or a day reload. 0 means play live.
     */
    internal var epgId = 0
    /**
     * Position of epgId in the list. createLiveEpg sets it, and startChannelSection and startNvod
     * read it right after that call.
     */
    private var epgIdPosition = 0
    /**
     * Details of the stream being played. playLiveSection, playEpgSection, refreshClick and the
     * error retry read it with !!, so it must be assigned before them.
     */
    internal var channelPostDetailsResponse: ChannelDetailsResponse? = null
    private var reminderDialogFragment: ReminderDialogFragment? = null
    /**
     * Milliseconds. It is the offset that NVOD live playback seeks to and also the period of
     * watchLiveUpdate, for example as computed by diffTimeCalculate.
     */
    internal var diffTime = 0L
    /**
     * Request code for a login started from an event. A RESULT_OK answer rebuilds the player and
     * replays selectedEventItem.
     */
    val EVENT_LOGIN_REQUEST_CODE = 2
    /**
     * Request code for the time settings screen. Its result rechecks the device clock and
     * reschedules the EPG timer.
     */
    val TIME_SETTING_REQUEST_CODE = 4
    /**
     * checkSystemTime sets this true when the device clock is within 90 seconds of the server.
     * Nothing here sets it back to false. handleNextLiveEpg schedules nothing while it is false.
     */
    private var systemTimeIsValid = false
    /**
     * Assigned to this activity in onCreate, so a quality pick comes back to this activity's
     * onQualityClick.
     */
    lateinit var callBackSetting: CallBackSetting

    /**
     * The single live-EPG refresh timer. Each new schedule cancels the previous one first.
     */
    var timer: Timer? = null
    /**
     * Active reminders keyed by EPG id. onCreate loads them from Hawk's EPG_REMINDER key, and
     * every toggle saves them back.
     */
    var epgReminderMap = HashMap<Int, Epg>()
    /**
     * Requested day from the intent or a deep link, as YYYYMMDD or YYYY-MM-DD. An empty string
     * means today.
     */
    private var date = ""
    /**
     * Separate handlers for watch reports, the one-second playerTime tick and live EPG stepping.
     * Each chain can then be removed without touching the others.
     */
    private var handler = Handler()
    private var handlerPlayer = Handler()
    private var handlerLivePlayer = Handler()
    /**
     * Watch-report period in ms. handleDelay replaces the default from the server's
     * intervalSecond.
     */
    private var delay = 100000L
    private var qualitiesAdapter: QualitiesAdapter? = null
    /**
     * When true, the NVOD stream is treated as live. Finished ads seek to diffTime, and
     * onIsPlayingChanged keeps playback from running past updatePlayerPosition.
     */
    private var playNVODLive = false
    /**
     * Any handled ad event sets this true. From then on the play* methods skip the ads path and
     * initPlayer resumes instead of rebuilding the ad player. onAllChannelsClick clears it for the
     * next channel.
     */
    internal var adsStateChange = false
    /**
     * Counts retries of non-source errors in onPlayerError. Nothing here resets it, so that retry
     * happens at most once per activity.
     */
    private var requestCountError = 0
    /**
     * Index of the chapter playing. STATE_ENDED uses it to start the next chapter or to show the
     * finished overlay.
     */
    private var eventPositionPlaying = 0
    /**
     * True until the first onPause, so initPlayer reads the intent extras only on the first
     * resume. Later resumes keep whatever channel and entry the user switched to.
     */
    private var refreshPage = true

    // Moves the live selection to the next EPG entry every diffTime milliseconds
    private val watchLiveUpdate: Runnable = object : Runnable {
        override fun run() {
            // Reposting before doing any work keeps the chain firing every diffTime ms until
            // releasePlayerAndCallbacks removes it. Once past the live index, each tick does
            // nothing. Example: positionSelected 3 and livePositionIndex 5: one tick selects and
            // requests 4, and the next reaches 5 and reloads live details.
            handlerLivePlayer.postDelayed(this, diffTime)
            positionSelected++
            if (positionSelected < livePositionIndex) {
                resetAllColors(newEpgList)
                newEpgList[positionSelected].selected = true
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelDetails(positionSelected)
            } else if (positionSelected == livePositionIndex) {
                getChannelDetails(channelId)
            }
        }
    }

    private val watchUpdate: Runnable = object : Runnable {
        override fun run() {
            // Sends a watch report every delay ms. handleDelay restarts the chain with the
            // server's interval.
            handler.postDelayed(this, delay)
            updateWatch(watchUpdateId)
        }
    }

    private val playerTime: Runnable = object : Runnable {
        override fun run() {

            // Reschedules itself every second. The first tick copies the player position, and
            // later ticks add 1000 whatever the player does, so the value runs like a clock.
            // Example: seeded at 30000, it reads 33000 three ticks later.
            handlerPlayer.postDelayed(this, 1000)
            if(updatePlayerPosition==0.toLong()){
                updatePlayerPosition=player.currentPosition
            }else{
                updatePlayerPosition+=1000 //1000 = 1 second
                Log.i("janedoe",updatePlayerPosition.toString())

            }

        }
    }

    /**
     * The binding must exist before initPlayerComponent attaches the player to playerViewLiveVideo
     * and before the click listeners are wired. Playback itself starts later, from onResume
     * through initPlayer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        playerBinding = ContentPlayerLiveControllerBinding.bind(binding.root)
        setContentView(binding.root)
        initPlayerComponent()
        // Deleted so the channel-list buttons stay inert until the key is stored again.
        Hawk.delete("ALL_CHANNEL_CUSTOM")
        if (Hawk.contains("EPG_REMINDER")) {
            epgReminderMap = Hawk.get("EPG_REMINDER")
        }

        callBackSetting = this
        MovieUtils.deleteHawk()
        setOnclickListener()
        // A saved bundle restores the track parameters and the start position. Otherwise the
        // parameters are defaults and the start position is unset.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(
                KEY_TRACK_SELECTOR_PARAMETERS
            )
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            startWindow = savedInstanceState.getInt(KEY_WINDOW)
            startPosition = savedInstanceState.getLong(KEY_POSITION)
        } else {
            trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
            clearStartPosition()
        }
        binding.playerViewLiveVideo.setControllerVisibilityListener { visibility ->
            // Hide the controller automatically a few seconds after it appears
            if (binding.playerViewLiveVideo.isControllerVisible) {
                mShowHindControllerHandler.postDelayed(mShowHideControllerRunnable, 7000)
            } else {
                mShowHindControllerHandler.removeCallbacks(mShowHideControllerRunnable)
            }
        }

        // Observes isShowingLive for as long as the activity lives, so every showLiveElements or
        // hideLiveElements call starts or cancels the timer.
        handleIsShowingLiveStateLiveData()

    }

    /**
     * Preselects index 2 of the server's day list, so a non-empty list needs at least three days.
     * An empty list is shown with nothing selected.
     */
    internal fun preparationDaysRecyclerView() {
        val daysList = channelDetailsResponse.daysList

        if (daysList.isNotEmpty()) {
            daysList[2].selected = true
        }

        initDaysRecyclerView(daysList)
    }

    private fun initDaysRecyclerView(list: List<DaysModel>) {
        // The third argument reverses the layout. goToNextDay moves to a lower index to reach the
        // following day.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        binding.recyclerViewDays.layoutManager = mLayoutManager
        daysAdapter = DaysAdapter(list, this, this)
        binding.recyclerViewDays.setHasFixedSize(true)
        binding.recyclerViewDays.isNestedScrollingEnabled = false
        binding.recyclerViewDays.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewDays.adapter = daysAdapter
        // With no requested date, the list scrolls to index 2, the day preselected above.
        if (date == "") {
            binding.recyclerViewDays.smoothScrollToPosition(2)
        } else {
            // A compact date is normalised to match DaysModel.date. YYYYMMDD gets a dash at 4 and
            // then at 7, which counts the first dash, giving YYYY-MM-DD.
            if (!date.contains("-")) {
                date = MovieUtils.run { date.insert(4, "-") }
                date = MovieUtils.run { date.insert(7, "-") }
            }
            // The last matching day wins. With no match the first day, index 0, is used.
            var selectedPosition = 0
            var position = 0
            for (item in list) {
                if (item.date == date) selectedPosition = position
                position++
            }
            for (items in list) {
                items.selected = false
            }
            // No entry counts as airing until the new day's list is processed.
            livePositionIndex = -1
            list[selectedPosition].selected = true
            binding.recyclerViewDays.adapter?.notifyDataSetChanged()
            binding.recyclerViewDays.smoothScrollToPosition(selectedPosition + 1)
            // Loads that day's EPG without auto-selecting its first entry.
            getNewEpgList(channelId, list[selectedPosition].date, false)
        }
    }

    /**
     * Types 0 and 2 run as a regular channel, and any other type runs as NVOD with elapsed time
     * and duration shown. channelSection is set only after startChannelSection returns, while
     * nvodSection is set before startNvod runs.
     */
    internal fun checkType(channelDetailsResponse: ChannelDetailsResponse) {
        if (channelDetailsResponse.type == 0 || channelDetailsResponse.type == 2) {
            startChannelSection(channelDetailsResponse)
            channelSection = true
        } else {
            playerBinding.exoDuration.visibility = View.VISIBLE
            playerBinding.exoPosition.visibility = View.VISIBLE
            nvodSection = true
            startNvod(channelDetailsResponse)
        }
    }


    /**
     * With access, a requested epgId other than the airing one is marked and requested through
     * postChannelDetailsWithEpg. Otherwise the airing entry is marked and the live stream is
     * requested. Without access, the login layout shows and the list is built for browsing only.
     */
    private fun startChannelSection(channelDetailsResponse: ChannelDetailsResponse) {
        if (channelDetailsResponse.hasAccess == true) {
            if (epgId != 0 && liveEpgID != epgId) {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                    // Must run before the next line, because it sets epgIdPosition for the
                    // requested id.
                    createLiveEpg(channelDetailsResponse.epg)
                    channelDetailsResponse.epg[epgIdPosition].selected = true
                    playingEpgID = channelDetailsResponse.epg[epgIdPosition].id
                }
                postChannelDetailsWithEpg(epgId)
            } else {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                    if (livePositionIndex != -1) {
                        channelDetailsResponse.epg[livePositionIndex].selected = true
                    }
                    createLiveEpg(channelDetailsResponse.epg)
                }
                postLiveSection()
            }
        } else {
            showErrorLogin()
            if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                if (livePositionIndex != -1) {
                    channelDetailsResponse.epg[livePositionIndex].selected = true
                }
                createLiveEpg(channelDetailsResponse.epg)
            }
        }
    }

    /**
     * ======================================================== show live nvod section ===============================================
     */

    private fun startNvod(channelDetailsResponse: ChannelDetailsResponse) {
        // Same split as startChannelSection, but an airing entry is played through
        // postChannelDetails, which gives NVOD offset playback. postLiveSection is used only when
        // nothing airs. playNVODLive turns on when today's adapter selection is the airing entry.
        if (channelDetailsResponse.hasAccess == true) {
            if (epgId != 0 && liveEpgID != epgId) {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                    // Creates epgAdapter and sets epgIdPosition; the lines below read both.
                    createLiveEpg(channelDetailsResponse.epg)
                    if (isToday()) {
                        // isToday reads daysAdapter, so preparationDaysRecyclerView must already
                        // have run.
                        if (epgAdapter!!.selectedPositionItem == livePositionIndex) {
                            playNVODLive = true
                        }
                    }

                    channelDetailsResponse.epg[epgIdPosition].selected = true
                    playingEpgID = channelDetailsResponse.epg[epgIdPosition].id
                }
                // The requested entry becomes the current position for later stepping.
                positionSelected = epgIdPosition
                postChannelDetailsWithEpg(epgId)
            } else {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)

                    if (livePositionIndex != -1) {
                        playingEpgID = channelDetailsResponse.epg[livePositionIndex].id
                        channelDetailsResponse.epg[livePositionIndex].selected = true
                        postChannelDetails(livePositionIndex)
                    } else {
                        postLiveSection()
                    }
                    createLiveEpg(channelDetailsResponse.epg)
                    if (isToday()) {
                        if (epgAdapter!!.selectedPositionItem == livePositionIndex) {
                            playNVODLive = true
                        }
                    }
                }
            }
        } else {
            showErrorLogin()
            if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                if (livePositionIndex != -1) {
                    channelDetailsResponse.epg[livePositionIndex].selected = true
                }
                createLiveEpg(channelDetailsResponse.epg)
            }
        }
    }

    // True when the day selected in the days list is the current date
    internal fun isToday(): Boolean {
        // Compares the strings exactly, so both sides must use the same date format.
        // getCurrentDate returns the part before the first space.
        return getCurrentDate() == daysAdapter.getSelectedDayDate()
    }

    private fun showErrorLogin() {
        binding.layoutLogin.visibility = View.VISIBLE
    }

    /**
     * Rebuilds epgAdapter for a live-day list and picks the title and the scroll target. A
     * requested epgId found at position p above 0 becomes epgIdPosition. A match at 0, or no
     * match, keeps the airing entry's title. Scrolling targets the row before the chosen one.
     */
    private fun createLiveEpg(epg: List<Epg>) {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerViewEpg.layoutManager = linearLayoutManager
        binding.recyclerViewEpg.setHasFixedSize(true)
        binding.recyclerViewEpg.isNestedScrollingEnabled = false
        if (epgId != 0) {
            val findPositionEpg = findPositionEpg(epg)
            // playingEpgID follows the matched entry even when the title below follows the airing
            // one.
            playingEpgID = epg[findPositionEpg].id
            if (findPositionEpg == 0) {
                binding.recyclerViewEpg.scrollToPosition(livePositionIndex - 1)
                if (livePositionIndex != -1) {
                    playerBinding.txtViewTitleChannel.text =
                        epg[livePositionIndex].title
                } else {
                    playerBinding.txtViewTitleChannel.text = ""
                }
            } else {
                epgIdPosition = findPositionEpg
                binding.recyclerViewEpg.scrollToPosition(epgIdPosition - 1)
                playerBinding.txtViewTitleChannel.text = epg[epgIdPosition].title
            }
        } else {
            if (livePositionIndex != -1) {
                playerBinding.txtViewTitleChannel.text =
                    epg[livePositionIndex].title
                playingEpgID = epg[livePositionIndex].id
                binding.recyclerViewEpg.scrollToPosition(livePositionIndex)
            } else {
                playerBinding.txtViewTitleChannel.text = ""
            }
        }
        // Built last, so it receives the playingEpgID chosen above together with the current
        // device timestamp.
        epgAdapter = EpgAdapter(
            this,
            epg,
            playingEpgID,
            MovieUtils.getCurrentTimestamp(),
            channelDetailsResponse.hasAccess,
            this
        )
        binding.recyclerViewEpg.adapter = epgAdapter
    }

    private fun createCurrentTime(): String {
        return MovieUtils.getCurrentTime()
    }

    /**
     * With an adapter, plays only when a row is selected (selectedPositionItem not -1) and a path
     * exists; otherwise it shows a toast. Without an adapter, any path plays. The playlist parse
     * and playback run side by side: playback waits one second on the main thread but is not
     * joined to the parse.
     */
    internal fun playLiveSection(channelDetails: ChannelDetailsResponse) {
        // epgAdapter stays null until createLiveEpg has run.
        if (epgAdapter != null) {
            if (epgAdapter!!.selectedPositionItem != -1 && channelDetails.m3u8Path != null) {

                defaultM3u8 = channelDetails.m3u8Path.toString()
                // channelPostDetailsResponse must be assigned before this runs.
                adsUri = createAdsUri(channelPostDetailsResponse!!.ads, channelId)
                videoUri = Uri.parse(defaultM3u8)
                parseOfflineWithoutPlaying(defaultM3u8)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    // Resolves to the private Uri overload, which starts live playback at the
                    // source's default position.
                    playLiveSection(videoUri!!)
                }
            } else {
                MovieUtils.hideLoading(this)
                binding.progressBarLoading.visibility = View.GONE
                MovieUtils.makeToast(this, "فایل موجود نمی باشد")
            }
        } else {
            if (channelDetails.m3u8Path != null) {
                defaultM3u8 = channelDetails.m3u8Path.toString()
                adsUri = createAdsUri(channelPostDetailsResponse!!.ads, channelId)
                videoUri = Uri.parse(defaultM3u8)
                parseOfflineWithoutPlaying(defaultM3u8)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    playLiveSection(videoUri!!)
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun showLiveElements() {
        if (channelSection) {
            playerBinding.exoDuration.visibility = View.GONE
            playerBinding.exoPosition.visibility = View.GONE
        }
        playerBinding.txtViewLive.visibility = View.VISIBLE
        playerBinding.txtViewLive.setImageResource(R.drawable.ic_live_red)
        binding.btnGoToLive.text = resources.getString(R.string.live_play)
        binding.btnGoToLive.background = resources.getDrawable(R.drawable.rounded_button_primary)
        binding.eventChildRecylerView.visibility = View.GONE
        binding.txtEventChildTitle.visibility = View.GONE
        binding.btnChannelEvents.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnGoToLive.setTextColor(resources.getColor(R.color.background_blue))
        isShowingLive.postValue(true)
        isEventPlaying = false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun hideLiveElements() {
        playerBinding.exoDuration.visibility = View.VISIBLE
        playerBinding.exoPosition.visibility = View.VISIBLE
        playerBinding.txtViewLive.visibility = View.VISIBLE
        playerBinding.txtViewLive.setImageResource(R.drawable.ic_live_white)
        binding.btnGoToLive.text = resources.getString(R.string.go_to_live_play)
        binding.btnGoToLive.background = resources.getDrawable(R.drawable.rounded_button_white)
        binding.btnGoToLive.setTextColor(resources.getColor(R.color.background_blue))
        isShowingLive.postValue(false)
    }

    /**
     * Plays a past entry from position 0 after the same one-second delay, with the same ads
     * handling as playLiveSection. Without a path it leaves the progress bar visible and shows a
     * toast.
     */
    internal fun playEpgSection(channelDetailsResponse: ChannelDetailsResponse) {
        if (channelDetailsResponse.m3u8Path != null) {
            defaultM3u8 = channelDetailsResponse.m3u8Path.toString()
            adsUri = createAdsUri(channelPostDetailsResponse!!.ads, channelId)
            videoUri = Uri.parse(defaultM3u8)
            parseOfflineWithoutPlaying(defaultM3u8)
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                playLiveVideo(videoUri!!, 0)
            }
        } else {
            binding.progressBarLoading.visibility = View.VISIBLE
            MovieUtils.makeToast(this, "فایل موجود نمی باشد")
        }
    }

    /**
     * For a requested date other than today, selects the epgId entry (index 0 when absent), titles
     * it and, for logged-in users, requests its stream through postChannelDetailsBanner. Otherwise
     * it only rebuilds the adapter with the current playingEpgID and scrolls near the airing
     * entry.
     */
    internal fun createEpg(epg: List<Epg>) {
        if (date != "" && !isToday()) {

            binding.recyclerViewEpg.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewEpg.setHasFixedSize(true)
            binding.recyclerViewEpg.isNestedScrollingEnabled = false
            var position = 0
            // The last id match wins. position stays 0 when epgId is not in the list.
            epg.forEachIndexed { index, it ->
                if (it.id == epgId) {
                    position = index
                }
            }
            playingEpgID = epg[position].id
            epgAdapter = EpgAdapter(
                this,
                epg,
                playingEpgID,
                MovieUtils.getCurrentTimestamp(),
                channelDetailsResponse.hasAccess,
                this
            )
            binding.recyclerViewEpg.adapter = epgAdapter
            playerBinding.txtViewTitleChannel.text = epg[position].title

            resetAllColors(epg)
            epg[position].selected = true
            binding.recyclerViewEpg.adapter?.notifyDataSetChanged()

            if (isUserLogin())
                postChannelDetailsBanner(position, epg)

            binding.recyclerViewEpg.scrollToPosition(position)
        } else {
            binding.recyclerViewEpg.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewEpg.setHasFixedSize(true)
            binding.recyclerViewEpg.isNestedScrollingEnabled = false
            epgAdapter = EpgAdapter(
                this,
                epg,
                playingEpgID,
                MovieUtils.getCurrentTimestamp(),
                channelDetailsResponse.hasAccess,
                this
            )
            binding.recyclerViewEpg.adapter = epgAdapter
            binding.recyclerViewEpg.scrollToPosition(livePositionIndex-1)

        }
    }

    //finding LivePositionIndex
    internal fun findLivePositionIndex(epg: List<Epg>): Int {
        // Uses the server's currentTimestamp, not the device clock. Each interval includes its
        // start and excludes its end, and the last containing entry wins. Example: entries
        // [100,200) and [200,300) give index 1 at time 200 and -1 at time 300. The method also
        // sets the livePositionIndex and liveEpgID fields.
        livePositionIndex = -1
        if (!epg.isNullOrEmpty())
            for (x in epg.indices) {
                val currentTimestamp = channelDetailsResponse.currentTimestamp

                if (currentTimestamp < epg[x].endTimeStamp && currentTimestamp >= epg[x].startTimeStamp) {
                    livePositionIndex = x
                    liveEpgID = epg[x].id
                }
            }

        return livePositionIndex
    }

    //Running Timer for update Epg
    private fun runTimerForEpgUpdate(timeDiff: Long) {
        // timeDiff is in seconds and is scheduled ×1000 as milliseconds. Zero or a negative value
        // means the entry has already ended, so nothing is scheduled. Example: end 5000 and now
        // 4400 give 600, and the refresh runs after 600000 ms.
        if (timeDiff > 0) {
            // A cancelled java.util.Timer cannot take new tasks, so a fresh Timer is created for
            // each schedule.
            timer?.cancel()
            timer = Timer()

            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread, not on the main thread
                    getChannelDetailsUpdateLiveEpg(channelId)

                }
            }, timeDiff * 1000)
        }
    }

    //cancel the timer for epg
    private fun cancelTimer() {
        timer?.cancel()
    }

    //Finds the index of the epg with epgId
    private fun findPositionEpg(epg: List<Epg>): Int {
        // The last match wins. Without a match, positionEpg keeps its previous value.
        epg.forEachIndexed { index, it ->
            if (it.id == epgId)
                positionEpg = index
        }
        return positionEpg
    }

    //Quality Items Click Listener
    override fun onQualityItemClickListener(position: Int, list: List<Quality>) {
        // Row 0 is Auto and row p maps to bandwidthList[p - 1]. Auto picks the second-highest
        // bandwidth and passes it as both arguments, so onQualityClick applies it as a cap:
        // [800000, 1500000, 3000000] gives 1500000. With fewer than two bandwidths the lookup
        // throws and Auto's own position, 0, is passed instead.
        resetQualityColor(list)
        list[position].isSelected = true

        playerBinding.recyclerViewQualities.adapter?.notifyDataSetChanged()
        // Saved so initQualityRecyclerView reselects the same row after the next playlist parse.
        Hawk.put("LAST_QUALITY_POSITION", position)

        if (list[position].quality == "Auto") {
            val lastIndexValue = try {
                bandwidthList[bandwidthList.size- 2]
            } catch (e: Exception) {
                position
            }
            callBackSetting.onQualityClick(lastIndexValue, lastIndexValue)
        } else
            callBackSetting.onQualityClick(position, bandwidthList[position - 1])
    }

    //Qualities Recycler View
    private fun initQualityRecyclerView() {
        // Auto is always row 0. More rows appear only when at least two bandwidths were parsed,
        // one per bandwidth, labelled with the height at the same index, so resolutionsList must
        // be at least as long as bandwidthList. Example: bandwidths [800000, 1500000] and heights
        // [360, 720] give Auto, 360, 720.
        val mQualityList = ArrayList<Quality>()
        mQualityList.clear()

        //Add Auto Quality Option on Condition Bases
        if (bandwidthList.isEmpty() && resolutionsList.isEmpty()) {

            mQualityList.add(
                0,
                Quality(quality = "Auto", isSelected = true)
            )
        } else {

            if (bandwidthList.size == 1) {
                mQualityList.add(
                    0,
                    Quality(quality = "Auto", isSelected = true)
                )

            } else {
                mQualityList.add(
                    0,
                    Quality(quality = "Auto", isSelected = true)
                )

                for (x in bandwidthList.indices)
                    mQualityList.add(Quality(quality = resolutionsList[x].toString()))
            }
        }

        playerBinding.recyclerViewQualities.layoutManager = LinearLayoutManager(this)
        playerBinding.recyclerViewQualities.setHasFixedSize(true)

        qualitiesAdapter = QualitiesAdapter(mQualityList, this)
        playerBinding.recyclerViewQualities.adapter = qualitiesAdapter

        /** Automatic Selection of last Quality ***/
        if (Hawk.get<Any>("LAST_QUALITY_POSITION") != null) {
            val lastQualityPosition = Hawk.get<Int>("LAST_QUALITY_POSITION")

            // A saved row beyond this stream's list is ignored and Auto stays selected.
            if (lastQualityPosition in mQualityList.indices) {
                resetQualityColor(mQualityList)
                mQualityList[lastQualityPosition].isSelected = true
                playerBinding.recyclerViewQualities.adapter?.notifyDataSetChanged()
            }
        }
    }

    //reset Quality Color
    private fun resetQualityColor(qualityResponse: List<Quality>) {
        for (x in qualityResponse.indices) {
            qualityResponse[x].isSelected = false
        }
    }

    //Opening Fragment for All Channels
    private fun openAllChannelsFragments() {
        // Removes any attached AllChannels dialog before showing a new one, so at most one is
        // attached. The dialog gets the current orientation and this activity as its click
        // listener.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("AllChannels")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.commit()
        val dialogFragment =
            AllChannelsDialogFragment(isScreenLandscape, this)
        dialogFragment.show(supportFragmentManager, "AllChannels")
    }

    /**
     * Used by the on-screen back controls with the same rule as onBackPressed. In landscape it
     * returns to portrait; otherwise it releases the player and the handlers and finishes.
     */
    private fun onBackPress() {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val screenRotation = wm.defaultDisplay.orientation
        if (screenRotation == Surface.ROTATION_270 ||
            screenRotation == Surface.ROTATION_90
        ) {
            portraitScreen()
        } else {
            releasePlayerAndCallbacks()
            finish()
        }
    }

    /**
     * Builds the parameters from scratch with renderer 2 disabled, so earlier quality and audio
     * settings are dropped.
     */
    private fun disablesSubtitles() {
        trackSelector!!.parameters = DefaultTrackSelector.ParametersBuilder()
            .setRendererDisabled(2, true).build()
    }

    /**
     * Keeps the current parameters, limits video to SD size and prefers the given audio language.
     */
    private fun setAudioTrack(audio: String) {
        val params = trackSelector!!.buildUponParameters()
            .setMaxVideoSizeSd()
            .setPreferredAudioLanguage(audio)
            .build()
        trackSelector!!.parameters = params
        player.playWhenReady = true
    }

    /**
     * Caps video at the given bits per second and forces the highest track under that cap.
     * Example: a cap of 1500000 rules out a 3000000 variant.
     */
    private fun setQualityTrack(quality: Int) {
        val videoTracks = trackSelector!!.buildUponParameters()
            .setMaxVideoBitrate(quality)
            .setForceHighestSupportedBitrate(true)
            .build()
        trackSelector!!.parameters = videoTracks
        player.playWhenReady = true
    }

    /**
     * Returns the milliseconds since the airing entry started, by the server clock.
     * livePositionIndex must be a valid index into epg. Example: start 1000 and server time 1750
     * give 750 s, returned as 750000.
     */
    internal fun diffTimeCalculate(epg: List<Epg>): Long {
        var timeDiff = abs(
            channelDetailsResponse.currentTimestamp - epg[livePositionIndex].startTimeStamp
        )

        timeDiff *= 1000
        return timeDiff
    }

    /**
     * Seeking ahead is allowed on past entries. Live and NVOD-live playback call
     * disablesFastForward below.
     */
    internal fun enablesFastForward() {
        playerBinding.playerFastForward.isClickable = true
        playerBinding.playerFastForward.isEnabled = true
    }

    internal fun disablesFastForward() {
        playerBinding.playerFastForward.isClickable = false
        playerBinding.playerFastForward.isEnabled = false
    }

    /**
     * Fetches full channel details and passes the result to getChannelDetailsOk, Error or
     * Exception on the main dispatcher. Each call adds another observer tied to this activity's
     * lifecycle. Loading is hidden here only on success.
     */
    private fun getChannelDetails(channelId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getChannelDetails(channelId).observe(this@ChannelLiveActivity,
                Observer { defaultResults ->
                    when (defaultResults) {
                        is DefaultResult.Ok -> {
                            MovieUtils.hideLoading(this@ChannelLiveActivity)

                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                getChannelDetailsOk(defaultResults)
                            }
                        }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                getChannelDetailsError(defaultResults)

                            }
                        }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                getChannelDetailsException(
                                    defaultResults
                                )
                            }
                        }
                        }
                    }
                })
        }
    }

    /**
     * Same request as getChannelDetails, started by the EPG timer when the airing entry ends.
     * Results go to the updateLiveEpg handlers.
     */
    private fun getChannelDetailsUpdateLiveEpg(channelId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getChannelDetails(channelId).observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            updateLiveEpgOk(result)
                        }
                    }
                    is DefaultResult.Error -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            updateLiveEpgError(result)
                        }
                    }
                    is DefaultResult.Exception -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            updateLiveEpgException(result)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches the event with its chapter items; selectedEventOk keeps it as childEventResponse
     * before eventChildViewer shows them and checks access.
     */
    private fun getChannelEventSelected(event: EventResponse) {
        // Also used after an event login succeeds, with selectedEventItem, once the player has
        // been rebuilt.
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getEventItems(event.id.toString())
                .observe(this@ChannelLiveActivity, { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                selectedEventOk(result)
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                selectedEventError(result)
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                selectedEventException(result)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Requests the channel's events by channel id and channel type. btnChannelEvents opens a
     * dialog over eventResponse, so that list must be initialised before the button is used.
     */
    internal fun getChannelEvents() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getChannelEvents(channelId.toString(), channelDetailsResponse.type.toString())
                .observe(this@ChannelLiveActivity, Observer { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                channelEventsOk(result)
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelEventsError(result)
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelEventsException(result)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Without access the player is released, not just paused. After a successful login,
     * onActivityResult rebuilds it before replaying the event. With access the first chapter
     * starts, so items must not be empty.
     */
    private fun checkEventAccess(event: EventResponse) {
        if (event.hasAccess) {
            onItemChapterClick(event.items[0], 0)
            hideErrorLayout()
        } else {
            releasePlayer()
            showErrorLogin()
            if (isUserLogin()) {
                binding.txtViewState.text = resources.getText(R.string.buy_subscribe_state)
                binding.btnState.text = resources.getText(R.string.buy)
            } else {
                binding.txtViewState.text = resources.getText(R.string.login_state)
                binding.btnState.text = resources.getText(R.string.login)
            }
        }
    }

    internal fun eventChildViewer(event: EventResponse) {
        eventChildAdapter = EventChildItemAdapter(event.items, this, this)
        val layout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.eventChildRecylerView.visibility = View.VISIBLE
        binding.txtEventChildTitle.visibility = View.VISIBLE
        binding.txtEventChildTitle.text = event.titleFa
        binding.eventChildRecylerView.layoutManager = layout
        binding.eventChildRecylerView.adapter = eventChildAdapter
        binding.btnChannelEvents.background = resources.getDrawable(R.drawable.rounded_button_primary)
        binding.btnGoToLive.background = resources.getDrawable(R.drawable.rounded_button_white)
        if (epgAdapter != null) {
            // -1 matches no EPG row, so none looks playing while a chapter runs.
            playingEpgID = -1
            epgAdapter!!.changePlayingEpgID(playingEpgID)
        }

        checkEventAccess(event)
    }

    /**
     * Does nothing when the adapter is null or its list is already empty.
     */
    internal fun clearEpgAdapter() {
        if (epgAdapter != null) {
            if (epgAdapter!!.list?.isNotEmpty() == true) {
                epgAdapter!!.list = listOf<Epg>().toMutableList()
                epgAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stops playback and shows the purchase prompt while the payment URL loads. A packageType
     * other than 0 gets the daily text with price and expireDay. Type 0 gets the price-only text.
     */
    internal fun handlePayPerViewChannel() {
        clearEpgAdapter()
        binding.layoutLogin.visibility = View.VISIBLE
        binding.btnState.text = resources.getText(R.string.buy_channel)
        getPaymentUrl()
        player.playWhenReady = false
        if (channelDetailsResponse.packageType != 0)
            binding.txtViewState.text = resources.getString(
                R.string.buy_subscribe_daily_channel,
                channelDetailsResponse.price.toString(),
                channelDetailsResponse.expireDay.toString()
            )
        else binding.txtViewState.text = resources.getString(
            R.string.buy_subscribe_channel,
            channelDetailsResponse.price.toString()
        )
    }

    /**
     * Reads the display rotation, not the configuration. 90° or 270° counts as landscape and
     * switches to portrait.
     */
    internal fun rotatePageIfIsLandScape() {
        val display = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        when (display.orientation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                this.portraitScreen()
            }
        }
    }



    /**
     * Stores the pay-per-view URL in payPerViewPaymentUrl; without data the earlier URL stays.
     */
    private fun getPaymentUrl() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getPayPerViewPaymentUrl(channelId.toString())
                .observe(this@ChannelLiveActivity, { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                applyPaymentUrl(result)
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                handlePaymentUrlError(result)
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                showPaymentUrlException(result)
                            }
                        }
                    }
                })
        }
    }


    /**
     * The actual request is made by loadAllChannels with the requested type.
     */
    internal fun getAllChannels(type: Int?) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch { loadAllChannels(type, this@ChannelLiveActivity) }
    }


    // Each post* method asks postChannelsDetailsWithEpg for the current channel's id plus one EPG
    // id.
    // Posts the selected EPG entry of the given list and applies the returned channel details.
    private fun postChannelDetailsBanner(positionIndex: Int, epg: List<Epg>) {
        // The id comes from the given list, unlike postChannelDetails, which indexes
        // channelDetailsResponse.epg.
        MovieUtils.showLoading(this)
        var requestBody = ""
        requestBody = GsonUtils.toJson(EpgIdBody(epg[positionIndex].id))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                handleChannelDetailsBanner(defaultResult)
                            }
                        }

                        is DefaultResult.Error -> {
                            // On Error, the error is reported and loading is hidden half a second
                            // later.
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelDetailsError(defaultResult)
                                hideBannerLoadingDelayed()
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelDetailsBannerException(defaultResult)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The EPG id is taken directly instead of by list position, and no loading indicator is shown.
     */
    private fun postChannelDetailsWithEpg(epgId: Int) {
        // The epgId here is the parameter, which shadows the field of the same name.
        var requestBody = GsonUtils.toJson(EpgIdBody(epgId))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelDetailsWithEpgOk(defaultResult)
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelDetailsWithEpgError(defaultResult)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelDetailsWithEpgException(defaultResult)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This variant shows no loading indicator.
     */
    private fun postChannelDetails(positionIndex: Int) {
        // The entry is read from channelDetailsResponse.epg, not from newEpgList, so positionIndex
        // must refer to that list.
        var requestBody = ""
        requestBody = GsonUtils.toJson(EpgIdBody(channelDetailsResponse.epg?.get(positionIndex)?.id))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                handleChannelDetails(defaultResult)
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelDetailsError(defaultResult)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                showChannelDetailsException(defaultResult)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Like postChannelDetails, but loading is shown and the entry is played as NVOD.
     */
    private fun postChannelNVODDetails(positionIndex: Int) {
        MovieUtils.showLoading(this)
        var requestBody = ""
        requestBody = GsonUtils.toJson(EpgIdBody(channelDetailsResponse.epg?.get(positionIndex)?.id))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            // Loading is hidden before the status check, so a failed status still
                            // clears it.
                            MovieUtils.hideLoading(this@ChannelLiveActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelNvodOk(defaultResult)
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelNvodErrorAction(this@ChannelLiveActivity, defaultResult)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                postChannelNvodExceptionAction(this@ChannelLiveActivity, defaultResult)
                            }
                        }
                    }
                }
        }
    }


    /**
     * Requests the current channel's live stream without an EPG id. postLiveSectionOkAction
     * handles success.
     */
    private fun postLiveSection() {
        MovieUtils.showLoading(this)
        CoroutineScope(this.coroutineContext).launch {
            viewModel.postChannelsDetails(channelDetailsResponse.id!!.toInt())
                .observe(this@ChannelLiveActivity) { res ->
                    if (res is DefaultResult.Ok<*>) {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            postLiveSectionOkAction(this@ChannelLiveActivity, res)
                        }

                    } else if (res is DefaultResult.Error) {
                        CoroutineScope(Dispatchers.Main).launch {
                            postLiveSectionErrorAction(res, this@ChannelLiveActivity)
                        }
                    } else if (res is DefaultResult.Exception) {
                        CoroutineScope(Dispatchers.Main).launch {
                            postLiveSectionExceptionAction(this@ChannelLiveActivity, res)
                        }
                    }
                }
        }
    }


    /**
     * needToSelectFirstEpg is passed unchanged to applyNewEpgList.
     */
    private fun getNewEpgList(channelId: Int, date: String, needToSelectFirstEpg: Boolean) {
        // Fetches one channel's EPG for a date string in the days-list format.
        MovieUtils.showLoading(this)
        CoroutineScope(this.coroutineContext).launch {
            viewModel.getKetchupEpg(channelId, date).observe(this@ChannelLiveActivity)
            { res ->
                if (res is DefaultResult.Ok<*>) {
                    MovieUtils.hideLoading(this@ChannelLiveActivity)
                    CoroutineScope(Dispatchers.Main).launch {
                        applyNewEpgList(res, needToSelectFirstEpg)
                    }

                } else if (res is DefaultResult.Error) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showNewEpgListError(res)
                    }
                } else if (res is DefaultResult.Exception) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showNewEpgListException(res)
                    }
                }
            }
        }
    }


    /**
     * Fire-and-forget report sent by the watchUpdate chain.
     */
    private fun updateWatch(id: Int) {
        run {
            CoroutineScope(this.coroutineContext).launch {
                viewModel.updateWatch(id.toString())
                    .observe(this@ChannelLiveActivity) { res ->
                        if (res is DefaultResult.Ok<*>) {
                            CoroutineScope(Dispatchers.Main).launch {
                            }
                        } else if (res is DefaultResult.Error) {
                            // a failed watch update is ignored
                        } else if (res is DefaultResult.Exception) {
                            // a failed watch update is ignored
                        }
                    }
            }
        }
    }

    /**
     * Wires every control once, from onCreate. The handlers read fields at click time, so they act
     * on whatever player, channel and entry are current then.
     */
    private fun setOnclickListener() {
        val activity = this@ChannelLiveActivity
        // Toggles the orientation by reading the display rotation.
        playerBinding.imgFullScreenEnterExit.setOnClickListener { v ->
            val manager =
                getSystemService(WINDOW_SERVICE) as WindowManager
            val rotation = manager.defaultDisplay.orientation
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                portraitScreen()
            } else {
                activity.landScapeScreen()
            }
        }

        playerBinding.imgViewSetting.setOnClickListener { view: View? ->
            if (playerBinding.cntLayoutQualities.visibility == View.VISIBLE) {
                playerBinding.cntLayoutQualities.visibility = View.GONE
            } else {
                playerBinding.cntLayoutQualities.visibility = View.VISIBLE
            }
        }
        // Fast forward and rewind move by 15000 ms from the current position.
        playerBinding.playerFastForward.setOnClickListener { v: View? ->
            activity.player.seekTo(activity.player.currentPosition + 15000)
        }

        playerBinding.playerRewind.setOnClickListener { v: View? ->
            activity.player.seekTo(activity.player.currentPosition - 15000)
        }

        // The live badge does what btnGoToLive does: it clears the requested entry and day, drops
        // the ad loader, closes the quality panel and reloads the channel.
        playerBinding.txtViewLive.setOnClickListener { view: View? ->
            activity.epgId = 0
            activity.date = ""
            playerBinding.txtViewTitleChannel.text = ""
            releaseImaAdsLoader()
            if (nvodSection) playNVODLive = true
            playerBinding.cntLayoutQualities.visibility = View.GONE
            showLiveElements()
            getChannelDetails(channelId)
        }

        playerBinding.imgViewChannel.setOnClickListener { view: View? ->
            if (Hawk.get<Any>("ALL_CHANNEL_CUSTOM") != null) openAllChannelsFragments()
        }

        playerBinding.imgViewBack.setOnClickListener {
            onBackPress()
        }

        playerBinding.lytTitle.setOnClickListener {
            onBackPress()
        }

        // A logged-out user goes to login; from an event this waits for a result, so the event can
        // be replayed. A pay-per-view channel with price 0 opens the subscribe screen; with a
        // price, payPerViewPaymentUrl opens in a viewer. Every other case opens the subscribe
        // screen.
        binding.btnState.setOnClickListener { view ->
            if (!isUserLogin()) {
                if (isEventPlaying) {
                    MovieUtils.goToLoginSectionForResult(this, EVENT_LOGIN_REQUEST_CODE)
                } else {
                    MovieUtils.goToLoginSection(this)
                }
            } else if (isChannelPayPerView()) {
                if (channelDetailsResponse.price == 0) {
                    MovieUtils.goToSubscribeSection(this)
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(payPerViewPaymentUrl)
                        )
                    )
                }
            } else {
                MovieUtils.goToSubscribeSection(this)
            }
        }

        // Same reset as the live badge, except that the quality panel is left as it is.
        binding.btnGoToLive.setOnClickListener { view: View? ->
            releaseImaAdsLoader()
            epgId = 0
            date = ""
            if (nvodSection) playNVODLive = true
            playerBinding.txtViewTitleChannel.text = ""
            showLiveElements()
            getChannelDetails(channelId)
        }

        // Each click builds a new dialog and replaces eventDialogFragment; the field is null
        // until the first click.
        binding.btnChannelEvents.setOnClickListener { view ->
            eventDialogFragment = DialogFragmentEvents(eventResponse, this@ChannelLiveActivity)
            eventDialogFragment!!.show(supportFragmentManager, "name")
        }

        binding.playerViewLiveVideo.setOnClickListener { view ->
            playerControllerClick(activity, view)
        }


        binding.btnRefresh.setOnClickListener { view ->
            refreshClick(activity, view)
        }


        binding.btnChannelList.setOnClickListener { view ->
            allChannelsClick(activity, view)
        }

        binding.imgBookmark.setOnClickListener { view ->
            favoriteClick(activity, view)

        }

        binding.btnEvent.setOnClickListener { view ->
            eventChapterClick(activity, view)

        }

        binding.btnLive.setOnClickListener { view ->
            backClick(activity, binding, view)

        }
    }

    /**
     * Package types 0 and 5 count as pay-per-view. btnState uses this to pick the purchase path.
     */
    internal fun isChannelPayPerView(): Boolean {
        if(channelDetailsResponse.packageType == 0 || channelDetailsResponse.packageType == 5){
            return true
        }
        return false
    }

    /**
     * Picking a day drops the requested entry and date, so the fetched list is not reselected by
     * epgId. On any day other than today, livePositionIndex becomes -1.
     */
    override fun onDaysItemClickListener(position: Int, list: List<DaysModel>) {
        date = ""
        epgId = 0
        for(i in list.indices){
            if(i == position){
                list[position].selected = true
            }else{
                list[i].selected = false
            }
        }
        if(!isToday()){
            livePositionIndex = -1
        }

        binding.recyclerViewDays.adapter?.notifyDataSetChanged()
        getNewEpgList(channelId,list[position].date,false)
    }

    /**
     * Moves the selection one index lower, which this list treats as the following day, and loads
     * it with needToSelectFirstEpg set to true.
     */
    private fun goToNextDay(){
        daysAdapter.setSelectedPosition(daysAdapter.getSelectedDayPosition() - 1)
        getNewEpgList(channelId,daysAdapter.getSelectedDayDate(),true)
    }

    /**
     * Starts a newly loaded day: entry 1 for NVOD, entry 0 otherwise, always through
     * postChannelNVODDetails. Only when the selected day is not index 0 are playingEpgID and the
     * adapter's playing mark updated too. For NVOD, newEpgList needs at least two entries.
     */
    internal fun selectFirstEpg(){
        if(daysAdapter.getSelectedDayPosition() == 0){
            if(nvodSection){
                resetAllColors(newEpgList)
                newEpgList[1].selected = true
                positionSelected = 1
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[1].title
            }else{
                resetAllColors(newEpgList)
                newEpgList[0].selected = true
                positionSelected = 0
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[0].title
            }
        }else{
            if(nvodSection){
                resetAllColors(newEpgList)
                positionSelected = 1
                newEpgList[1].selected = true
                playingEpgID = newEpgList[1].id
                epgAdapter!!.changePlayingEpgID(playingEpgID)
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[1].title
            }else{
                resetAllColors(newEpgList)
                positionSelected = 0
                newEpgList[0].selected = true
                playingEpgID = newEpgList[0].id
                epgAdapter!!.changePlayingEpgID(playingEpgID)
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[0].title
            }
        }
    }

    /**
     * Requests landscape, stretches the player and the event-finished overlay to fill the parent,
     * and reapplies fullscreen after hide()'s delay. isScreenLandscape is set before the
     * configuration change arrives.
     */
    private fun landScapeScreen(){
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreenCall()
        val params = binding.playerViewLiveVideo.layoutParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT
        binding.playerViewLiveVideo.layoutParams = params
        binding.llEventFinished.layoutParams = params
        isScreenLandscape = true
        hide()
    }

    /**
     * A 401 deletes the stored TOKEN and USER_INFO and asks the user to log in. Other results go
     * to the deleteFromFavorite handlers. Loading is hidden here only for errors.
     */
    private fun deleteFromFavorite(){
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.removeFromFavorite(channelDetailsResponse.id!!,"channel").observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            deleteFromFavoriteOk(
                                this@ChannelLiveActivity,
                                result
                            )
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        if(result.exception.code() == 401){
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@ChannelLiveActivity,"لطفا ابتدا وارد شوید")
                        }else{
                            CoroutineScope(Dispatchers.Main).launch {
                                deleteFromFavoriteError(
                                    this@ChannelLiveActivity,
                                    result
                                )
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            deleteFromFavoriteException(
                                this@ChannelLiveActivity,
                                result
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Same flow as deleteFromFavorite, for adding the channel.
     */
    private fun addToBookmark(){
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.addToFavorite(channelDetailsResponse.id!!,"channel").observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            addToBookmarkOk(
                                this@ChannelLiveActivity,
                                result
                            )
                        }

                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        if(result.exception.code() == 401){
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@ChannelLiveActivity,"لطفا ابتدا وارد شوید")
                        }else{
                            CoroutineScope(Dispatchers.Main).launch {
                                addToBookmarkError(
                                    this@ChannelLiveActivity,
                                    result
                                )
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            addToBookmarkException(
                                this@ChannelLiveActivity,
                                result
                            )
                        }

                    }
                }
            })
        }
    }

    /**
     * Shares a channel link built from the channel id, the EPG id and the selected day with its
     * dashes removed, so YYYY-MM-DD becomes YYYYMMDD. handleUriIntent reads this same shape back.
     */
    override fun onEpgShareItemClickListener(epg: Epg) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        var currentDate = daysAdapter.getSelectedDayDate().replace("-", "")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://media.example/channel/" + channelId + "/" + epg.id + "?date=" + currentDate
        )
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    /**
     * Opens the reminder dialog for the entry. Its button calls buttonOnClickListener, which
     * dismisses reminderDialogFragment as set here.
     */
    override fun onEpgInformItemClickListener(epg: Epg, reminderIsActive: Boolean) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            val sentDate: String = daysAdapter.getSelectedDayDate()
            if (sentDate.contains("-")) {
                sentDate.replace("-", "")
            }
        }

        reminderDialogFragment = ReminderDialogFragment(this, epg, reminderIsActive)
        reminderDialogFragment!!.show(supportFragmentManager, "reminder")
    }

    /**
     * On Android O and later, registers a high-importance reminders channel with lights and
     * without vibration. Creating a channel with the same id again does not add a second one.
     */
    private fun createEPGNotificationChannel(epg: Epg) {
        val channelID = channelId.toString()

        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notification: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel = NotificationChannel("یادآوری ها", "یادآوری ها", NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)

            Notification.Builder(this, "یادآوری ها")
                .setSmallIcon(R.drawable.aio)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.aio))
        } else {
            Notification.Builder(this)
                .setSmallIcon(R.drawable.aio)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.aio))
        }
    }

    /**
     * Sets an exact alarm, allowed while idle, that broadcasts to EPG_Notification at the entry's
     * start. The request code is the EPG id and FLAG_UPDATE_CURRENT reuses the matching
     * PendingIntent. Scheduling an entry again therefore replaces its alarm and extras, and
     * buttonOnClickListener cancels it with the same id.
     */
    private fun scheduleNotification(epg: Epg) {
        val notificationId = epg.id
        val notificationIntent = Intent(applicationContext, EPG_Notification::class.java)
        val message = "برنامه ی ${epg.title} شروع شده است"
        val title = "یادآور"

        notificationIntent.putExtra("titleExtra", title)
        notificationIntent.putExtra("channelId", channelId)
        notificationIntent.putExtra("EPG_ID", epg.id)
        notificationIntent.putExtra("messageExtra", message)

        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notificationId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager: AlarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // MovieUtils turns the start time string into a timestamp. getTime passes it through
        // unchanged, so it must already be epoch milliseconds for RTC_WAKEUP.
        val time = getTime(MovieUtils.convertPersianDateToTimestamp(epg.startTime))

        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    private fun getTime(minute: Int, hour: Int, day: Int, month: Int, year: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, day, hour, minute)
        return calendar.getTimeInMillis()
    }

    /**
     * Setting and then reading timeInMillis returns the input unchanged.
     */
    private fun getTime(timeStamp: Long): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.timeInMillis
    }

    private fun showAlert(time: Long, title: String?, message: String?) {
        val date: Date = Date(time)
        val dateFormat: DateFormat = android.text.format.DateFormat.getLongDateFormat(applicationContext)
        val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(applicationContext)

        AlertDialog.Builder(this)
            .setTitle("Notification Scheduled")
            .setMessage(
                "Title: $title\nMessage: $message\nAt: ${dateFormat.format(date)} ${timeFormat.format(date)}"
            )
            .setPositiveButton("Okay") { _, _ -> }
            .show()
    }

    /**
     * Does nothing without access. With access it records the pick and highlights it, then decides
     * what to request from the branch and the entry's place relative to the airing one.
     */
    override fun onEpgItemClickListener(position: Int, list: List<Epg>) {
        isEventPlaying = false
        binding?.btnChannelEvents?.background = resources.getDrawable(R.drawable.rounded_button_white)
        if (channelDetailsResponse.hasAccess == true) {
            // The ad loader is released only while its ads are unfinished. Finished or skipped ads
            // keep adsStateChange true, so the next stream plays without ads.
            if (adsUri != null && !adsStateChange)
                releaseImaAdsLoader()
            playingEpgID = list[position].id
            newEpgList = list
            positionSelected = position
            epgAdapter!!.changePlayingEpgID(playingEpgID)
            resetAllColors(list)
            list[position].selected = true
            binding?.recyclerViewEpg?.adapter?.notifyDataSetChanged()
            playerBinding?.txtViewTitleChannel?.text = list[position].title
            if (channelSection) {
                // Entries after the airing one are only highlighted and titled; no stream is
                // requested. Example: with live index 5, tapping 7 highlights 7 while the current
                // stream keeps playing.
                if (livePositionIndex != -1 && position >= livePositionIndex) {
                    if (position == livePositionIndex) {
                        disablesFastForward()
                        postLiveSection()
                    }
                } else {
                    enablesFastForward()
                    postChannelDetails(position)
                }
            } else {
                if (livePositionIndex != -1 && position >= livePositionIndex) {
                    if (position == livePositionIndex) {
                        showLiveElements()
                        disablesFastForward()
                        playNVODLive = true
                        postChannelDetails(livePositionIndex)
                    }
                } else {
                    // A past NVOD entry: the playerTime clock stops, because clamping applies only
                    // to NVOD live.
                    hideLiveElements()
                    handlerPlayer.removeCallbacks(playerTime)
                    enablesFastForward()
                    playNVODLive = false
                    postChannelNVODDetails(position)
                }
            }
        }
    }

    /**
     * Reached through callBackSetting. A non-zero position caps the bitrate through
     * setQualityTrack with the given bandwidth.
     */
    override fun onQualityClick(position: Int, bandwidth: Int) {
        super.onQualityClick(position, bandwidth)
        if (position == 0) {
            val parametersBuilder: DefaultTrackSelector.ParametersBuilder =
                trackSelector!!.buildUponParameters().setMaxVideoSizeSd().setForceHighestSupportedBitrate(true)
            val parameters: DefaultTrackSelector.Parameters = parametersBuilder.build()
            player.playWhenReady = true
            Log.i("janedoe", parameters.maxAudioBitrate.toString())
        } else {
            setQualityTrack(bandwidth)
        }
    }

    override fun onSoundClick(lang: String) {
        super.onSoundClick(lang)
        setAudioTrack(lang)
    }

    /**
     * Position 0 is the off entry. Any other position indexes addWatchResponse.subtitles at
     * position - 1.
     */
    override fun onSubtitlesClick(position: Int, subtitle: String) {
        super.onSubtitlesClick(position, subtitle)
        if (position == 0) {
            disablesSubtitles()
            player.playWhenReady
        } else {
            val parameters: DefaultTrackSelector.ParametersBuilder = trackSelector!!.buildUponParameters().setRendererDisabled(
                C.TRACK_TYPE_VIDEO,
                false
            )
            parameters.setPreferredTextLanguage(addWatchResponse?.subtitles?.get(position - 1)?.lang)
            val track: DefaultTrackSelector.Parameters =
                parameters.build()
            trackSelector!!.setParameters(track)
            player.playWhenReady = true
        }
    }

    /**
     * Switches channel: pauses, clears the requested entry and day, loads today's EPG at once and
     * fetches the details a second later. list[position].id must be non-null. Chapter views hide,
     * and both ad flags reset so the new channel's ads can play.
     */
    override fun onAllChannelsClick(list: List<ChannelDetailsResponse>, position: Int) {
        player.playWhenReady = false
        date = ""
        epgId = 0
        channelId = list[position].id!!.toInt()
        getNewEpgList(channelId, getCurrentDate(), false)
        releaseImaAdsLoader()
        Handler().postDelayed({ getChannelDetails(channelId) }, 1000)
        binding?.eventChildRecylerView?.visibility = View.GONE
        binding?.txtEventChildTitle?.visibility = View.GONE
        isEventPlaying = false
        adsStateChange = false
    }

    /**
     * The server datetime is preferred; when it is empty, the device time from MovieUtils is used.
     * The date is the text before the first space.
     */
    internal fun getCurrentDate(): String {
        val currentDateTime: String =
            if (channelDetailsResponse.currentDatetime.isEmpty()) createCurrentTime()
            else channelDetailsResponse.currentDatetime
        return currentDateTime.split(" ")[0]
    }

    /**
     * Does not call super. After releasing the player and the handlers it finishes directly.
     */
    override fun onBackPressed() {
        val disp: Display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val rotation: Int = disp.orientation
        // rotation could be in landscape mode
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
            releasePlayerAndCallbacks()
            finish()
            return
        }
        portraitScreen()
    }

    /**
     * Keeps the current width and sets the height to playerHeight dp in pixels. The login and
     * event-finished overlays get the same size so they keep covering the player.
     */
    private fun portraitScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val width: Int = binding.playerViewLiveVideo.layoutParams.width
        val h: Int = ScreenUtils.convertDIPToPixels(this, playerHeight)
        val layoutParams = RelativeLayout.LayoutParams(width, h)
        binding.playerViewLiveVideo.layoutParams = layoutParams
        binding.layoutLogin.layoutParams = layoutParams
        binding.llEventFinished.layoutParams = layoutParams
        isScreenLandscape = false
        fullScreenCall()
        hide()
    }

    /**
     * Autoplay on, with the window and position unset, which ExoPlayer reads as "use the default
     * start".
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Removing the pending call before posting means repeated calls apply fullscreen only once,
     * 300 ms after the last call.
     */
    private fun hide() {
        mVisible = false
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * resetPosition true starts at the source's default position, which for a live stream is at
     * its live edge. handleNextLiveEpg runs first, so the refresh timer follows the entry that is
     * now airing.
     */
    private fun playLiveSection(videoUri: Uri) {
        hideErrorLayout()
        mediaSource = buildMediaSource(videoUri)
        handleNextLiveEpg()

        if (adsUri != null && adsUri.toString().isNotEmpty() && !adsStateChange) {
            // We have ads and we are requiring them, so let's initialize the ads loader and player
            createPlayerWithAds()
        } else {
            val parametersBuilder: DefaultTrackSelector.ParametersBuilder =
                trackSelector!!.buildUponParameters().setForceHighestSupportedBitrate(true)
            val parameters: DefaultTrackSelector.Parameters = parametersBuilder.build()
            trackSelector!!.setParameters(parameters)
            player.prepare(mediaSource!!, true, false)
            player.playWhenReady = true
        }
    }

    /**
     * Runs only after the device clock has been validated, because the delay is the entry's end
     * minus device time. Nothing is scheduled when no entry is airing.
     */
    internal fun handleNextLiveEpg() {
        if (systemTimeIsValid) {
            if (livePositionIndex != -1) {
                currentEpgStartTimeStamp = channelDetailsResponse.epg?.get(livePositionIndex)?.startTimeStamp ?: 0
                currentEpgEndTimeStamp = channelDetailsResponse.epg?.get(livePositionIndex)?.endTimeStamp ?: 0
                runTimerForEpgUpdate(currentEpgEndTimeStamp - MovieUtils.getCurrentTimestamp())
            }
        }
    }

  /**
   * Needs mediaSource and adsUri to be set. The ad loader gets Persian ad UI, auto-played ad
   * breaks and 30-second timeouts for media and VAST. The content source is wrapped in an
   * AdsMediaSource that draws the ads on playerViewLiveVideo.
   */
  private fun createPlayerWithAds() {
    val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
    imaSdkSettings.setAutoPlayAdBreaks(true)
    imaSdkSettings.language = "fa"
    imaAdsLoader =
      ImaAdsLoader
        .Builder(this)
        .setAdEventListener(this)
        .setImaSdkSettings(imaSdkSettings)
        .setMediaLoadTimeoutMs(30000)
        .setVastLoadTimeoutMs(30000)
        .buildForAdTag(adsUri!!)
    val mediaSourceWithAd: MediaSource =
      AdsMediaSource(
        mediaSource!!,
        DataSpec(adsUri!!), adsUri!!, DefaultMediaSourceFactory(dataSourceFactory!!),
        imaAdsLoader!!,
        binding.playerViewLiveVideo
      )
    // The loader must have the player before prepare, so it can follow playback and insert the ad
    // breaks.
    imaAdsLoader!!.setPlayer(player)
    player.prepare(mediaSourceWithAd, true, false)
    player.playWhenReady = true
    // In NVOD live, playback jumps to diffTime, the offset into the airing entry.
    if (playNVODLive) player.seekTo(diffTime)
  }

  /**
   * Appends a fixed player size, the channel page path and a random cache-busting number to the
   * server's ad tag. A null tag gives an empty Uri, which the play* methods treat as no ads.
   * Example: id 12 adds page=/channel/12 and a six-digit cachebuster.
   */
  internal fun createAdsUri(
    ads: String?,
    id: Int
  ): Uri =
    (if (ads != null) "$ads&domain=streaming.example&wPlayer=842&hPlayer=480&page=/channel/$id&cachebuster=${getRandomNumber()}" else "").toUri()

  /**
   * nextInt(900000) gives 0..899999, so the result is always six digits, 100000..999999.
   */
  private fun getRandomNumber(): String {
    val random = Random()
    return (random.nextInt(900000) + 100000).toString()
  }

  /**
   * Plays a past entry: the position is kept on prepare and then set by seekTo(currentTime). The
   * ads path does not seek to currentTime.
   */
  private fun playLiveVideo(
    videoUri: Uri,
    currentTime: Long
  ) {
    hideErrorLayout()
    mediaSource = buildMediaSource(videoUri)
    if (adsUri != null && adsUri.toString().isNotEmpty() && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource!!, false, false)
      player.playWhenReady = true
      player.seekTo(currentTime)
    }
  }

  /**
   * Same as playLiveVideo, for event chapters. onPlayerError reuses it to resume a chapter at its
   * current position.
   */
  private fun playEventVideo(
    videoUri: Uri,
    startPosition: Long
  ) {
    hideErrorLayout()
    mediaSource = buildMediaSource(videoUri)
    if (adsUri != null && adsUri.toString().isNotEmpty() && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource!!, false, false)
      player.playWhenReady = true
      player.seekTo(startPosition)
    }
  }

  /**
   * Also forces the highest allowed bitrate before building the source, as the live path does.
   */
  internal fun playNVODLiveVideo(
    videoUri: Uri,
    currentTime: Long
  ) {
    hideErrorLayout()
    trackSelector!!.setParameters(
      trackSelector!!
        .buildUponParameters()
        .setForceHighestSupportedBitrate(true)
        .build()
    )
    mediaSource = buildMediaSource(videoUri)
    if (adsUri != null && adsUri.toString().isNotEmpty() && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource!!, false, false)
      player.playWhenReady = true
      player.seekTo(currentTime)
    }
  }

  private fun hideErrorLayout() {
    binding.layoutLogin.isVisible = false
  }

  /**
   * Picks the source type from substrings of the last path segment. Example: index.m3u8 gives HLS,
   * manifest.mpd gives DASH and clip.mp4 gives progressive. mp3 and mp4 are checked first, so a
   * segment containing both mp4 and m3u8 plays as progressive.
   */
  private fun buildMediaSource(uri: Uri): MediaSource {
    val lastPathSegment = uri.lastPathSegment
    val userAgent = Util.getUserAgent(binding.playerViewLiveVideo.context, "Exo2")
    return when {
      // A missing last path segment matches neither check and falls through to DASH.
      lastPathSegment?.contains("mp3") == true || lastPathSegment?.contains("mp4") == true -> {
        ProgressiveMediaSource.Factory(
          DefaultHttpDataSourceFactory(userAgent)
        ).createMediaSource(uri)
      }
      lastPathSegment?.contains("m3u8") == true -> {
        HlsMediaSource
          .Factory(DefaultHttpDataSourceFactory(userAgent))
          .createMediaSource(uri)
      }
      else -> {
        val dashChunkSourceFactory =
          DefaultDashChunkSource.Factory(DefaultHttpDataSourceFactory("Exo2", null))
        val manifestDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory)
          .createMediaSource(uri)
      }
    }
  }

  /**
   * Reads the master playlist on a background thread to collect audio names, languages and video
   * variants for the settings menu; the player is never touched. Results go to Hawk and to
   * bandwidthList and resolutionsList, and then the quality list is rebuilt on the main thread.
   * Any exception goes to onParseOfflineError instead.
   */
  internal fun parseOfflineWithoutPlaying(defaultM3u8: String) {
    CoroutineScope(Dispatchers.Default).launch {
      videoUri = defaultM3u8.toUri()
      try {
        // The stream is opened once as a check and closed, then opened again for parsing.
        if (URL(defaultM3u8).openStream().use { it != null }) {
          val stream = URL(defaultM3u8).openStream()
          val res = stream.use { HlsPlaylistParser().parse(videoUri!!, it) }
          val listM3u8 = ArrayList<String>()
          //#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="English",NAME="English",LANGUAGE="EN",DEFAULT=YES,AUTOSELECT=YES,URI="English_4/index_7000.m3u8"
          val listMedia = ArrayList<String>()
          val listVideo = ArrayList<String>()
          // Audio media tags go to listMedia, and every other tag, including the stream variants,
          // goes to listVideo.
          for (i in 0 until res.tags.size) {
            listM3u8.add(i, res.tags[i])
            if (listM3u8[i].startsWith("#EXT-X-MEDIA:TYPE=AUDIO")) {
              listMedia.add(listM3u8[i])
            } else {
              listVideo.add(listM3u8[i])
            }
          }
          // REGEX PATTERN
          val patternAudio =
            Pattern.compile("^#EXT-X-MEDIA:TYPE=AUDIO.*GROUP-ID=.*NAME=(.[A-Za-z\u0600-\u06FF]{1,9}).*LANGUAGE=(.[A-Za-z\u0600-\u06FF]{1,9})")
          // In the audio pattern, group 1 is NAME and group 2 is LANGUAGE. Each is captured with
          // its opening quote and up to nine letters, and the quotes are stripped below. Example:
          // NAME="English",LANGUAGE="EN" yields English and EN.
          val languagesArray = ArrayList<String>()
          val languagesArraySound = ArrayList<String>()
          var count = 0

          //REGEX
          for (i in 0 until listMedia.size) {
            val matcher = patternAudio.matcher(listMedia[i])
            val matcherSound = patternAudio.matcher(listMedia[i])
            patternAudio.matcher(listMedia[i])
            if (matcher.find()) {
              val subtractedString = matcher.group(1)
              languagesArray.add(count, subtractedString)
              count++
            }
            if (matcherSound.find()) {
              val subtractedString = matcherSound.group(2)
              languagesArraySound.add(subtractedString)
            }
          }
          for (j in 0 until languagesArray.size) {
            languagesArray[j] = languagesArray[j].replace("\"", "")
          }
          for (j in 0 until languagesArraySound.size) {
            languagesArraySound[j] = languagesArraySound[j].replace("\"", "")
          }
          // ListVideo
          val patternVideo =
            Pattern.compile("^#EXT-X-STREAM-INF:PROGRAM-ID=1.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*")
          //REGEX
          val bandwidthArray = ArrayList<String>()
          // The variant pattern needs PROGRAM-ID=1 right after the colon and BANDWIDTH before
          // RESOLUTION; other variant lines are skipped. Example:
          // PROGRAM-ID=1,BANDWIDTH=1500000,RESOLUTION=1280x720 gives 1500000 and 1280x720.
          val resolutionArray = ArrayList<String>()
          for (i in 0 until listVideo.size) {
            val matcherBandwidth = patternVideo.matcher(listVideo[i])
            val matcherResolution = patternVideo.matcher(listVideo[i])
            patternVideo.matcher(listVideo[i])
            if (matcherBandwidth.find()) {
              val subtractedStringBandwidth = matcherBandwidth.group(1)
              bandwidthArray.add(subtractedStringBandwidth)
            }
            if (matcherResolution.find()) {
              val subtractedStringResolution = matcherResolution.group(2)
              resolutionArray.add(subtractedStringResolution)
            }
          }

          val bandwidthResult = ArrayList<Int>()
          val resolutionResult = ArrayList<Int>()
          // Keeps only the height: 1280x720 becomes 720.
          for (k in 0 until resolutionArray.size) {
            resolutionResult.add(k, resolutionArray[k].split("x")[1].toInt())
          }
          for (k in 0 until bandwidthArray.size) {
            bandwidthResult.add(k, bandwidthArray[k].toInt())
          }
          // A descending sort followed by reverse leaves both lists ascending, each sorted on its
          // own. Index k therefore pairs the k-th smallest bandwidth with the k-th smallest
          // height. Example: [3000000, 800000] becomes [800000, 3000000].
          if (bandwidthResult.size > 1) bandwidthResult.sortByDescending { it }
          if (resolutionResult.size > 1) resolutionResult.sortByDescending { it }
          bandwidthResult.reverse()
          resolutionResult.reverse()
          Hawk.put("LANGUAGES_SOUND", languagesArraySound)
          Hawk.put("NAME", languagesArray)
          Hawk.put("BANDWIDTH", bandwidthResult)
          Hawk.put("RESOLUTIONS", resolutionResult)
          bandwidthList = bandwidthResult
          resolutionsList = resolutionResult
          // Views may only be touched on the main thread
          withContext(Dispatchers.Main) { initQualityRecyclerView() }
        }
      } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
          onParseOfflineError(this@ChannelLiveActivity)
        }
      }
    }
  }

  /**
   * updateStartPosition also pauses the player while it reads the position.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    updateTrackSelectorParameters()
    updateStartPosition()
    outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters)
    outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
    outState.putInt(KEY_WINDOW, startWindow)
    outState.putLong(KEY_POSITION, startPosition)
  }

    private fun updateTrackSelectorParameters() {
        trackSelectorParameters = trackSelector!!.parameters
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        initPlayer()
    }

    /**
     * Runs on every resume. It reads the requested channel and entry once, then either resumes
     * what is loaded or fetches the channel details again.
     */
    private fun initPlayer() {
        binding.playerViewLiveVideo.onResume()
        if (isScreenLandscape) fullScreenCall()
        if (refreshPage) {
            // Extras are read only on the first resume. With DATE_EPG, the requested day is taken
            // as well.
            if (intent.extras != null) {
                if (intent.extras!!.getString("DATE_EPG") == null) {
                    epgId = intent.extras!!.getInt("EPG_ID")
                    channelId = intent.extras!!.getInt("channelId")
                    epgId = intent.extras!!.getInt("EPG_ID")
                } else {
                    channelId = intent.extras!!.getInt("channelId")
                    epgId = intent.extras!!.getInt("EPG_ID")
                    date = intent.extras!!.getString("DATE_EPG")!!
                }
            }
        }
        // Without a channel id from the extras, the deep link in the intent data is parsed.
        if (channelId == 0) handleUriIntent(intent.data.toString())
        if (!isEventPlaying) {
            // A null adsUri prints as "null", so this holds only for a non-empty ad tag.
            if (adsUri.toString()
                    .isNotEmpty() && adsUri.toString() != "null"
            ) {
                if (this::channelDetailsResponse.isInitialized) {
                    if (channelDetailsResponse!!.hasAccess == true) {
                        // If the ads have already played, playback just resumes. Otherwise the ad
                        // player is rebuilt around the last mediaSource.
                        if (adsStateChange) {
                            player?.playWhenReady = true
                        } else createPlayerWithAds()
                    } else {
                        getChannelDetails(channelId)
                    }
                } else {
                    getChannelDetails(channelId)
                }
            } else {
                getChannelDetails(channelId)
            }
        } else {
            player?.playWhenReady = true
        }
    }

    // Reads the channel id, EPG id and optional date from a deep link path
    private fun handleUriIntent(uri: String) {
        // Expects links shaped like those onEpgShareItemClickListener builds. Splitting
        // …/channel/12/345?date=D on "/" puts 12 at index 4 and 345?date=D at index 5, giving
        // channel 12, entry 345 and date D. Without "date", …/channel/12 gives channel 12, and the
        // missing index 5 makes epgId 0.
        if (uri.contains("channel")) {
            if (uri.contains("date")) {
                channelId = uri.split("/")[4].toInt()
                val epgSegment = uri.split("/")[5]
                date = uri.split("=")[1]
                epgId = epgSegment.split("?")[0].toInt()
            } else {
                channelId = uri.split("/")[4].split("?")[0].toInt()
                epgId = try {
                    uri.split("/")[5].toInt()
                } catch (e: Exception) {
                    0
                }
            }
        }
    }

    /**
     * On API 23 and below the view pauses and ads are released here. Above that onStop does it,
     * because from API 24 a paused activity can still be visible in multi-window mode.
     */
    override fun onPause() {
        super.onPause()
        refreshPage = false
        if (Util.SDK_INT <= 23) {
            if (binding.playerViewLiveVideo != null) {
                binding.playerViewLiveVideo.onPause()
            }
            releaseImaAdsLoader()
        }
    }

    /**
     * Pauses rather than releases. onDestroy releases the player.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            binding.playerViewLiveVideo.onPause()
            player!!.playWhenReady = false
            releaseImaAdsLoader()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayerAndCallbacks()
    }

    /**
     * releasePlayer runs first because it reads the player's parameters and position. After that,
     * every pending runnable and the EPG timer are cleared, so none fires against the released
     * player.
     */
    private fun releasePlayerAndCallbacks() {
        releasePlayer()
        mHideHandler.removeCallbacks(mHideRunnable)
        handler!!.removeCallbacks(watchUpdate)
        handlerPlayer!!.removeCallbacks(playerTime)
        handlerLivePlayer!!.removeCallbacks(watchLiveUpdate)
        cancelTimer()
    }

    /**
     * The two snapshot calls must come before release(), since they read player state.
     */
    private fun releasePlayer() {
        updateTrackSelectorParameters()
        updateStartPosition()
        player!!.release()
        releaseImaAdsLoader()
    }

    /**
     * Detaches the player before releasing the loader, then clears any views the ad UI added to
     * the overlay frame.
     */
    internal fun releaseImaAdsLoader() {
        imaAdsLoader?.apply {
            setPlayer(null)
            release()
            if (binding.playerViewLiveVideo.overlayFrameLayout != null)
                binding.playerViewLiveVideo.overlayFrameLayout!!.removeAllViews()
        }
    }

    /**
     * Replaces the decor view's system UI visibility with a fixed flag value. hide() calls it
     * again 300 ms later.
     */
    private fun fullScreenCall() {
        val decorView = window.decorView
        val uiOptions = 8
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Pauses the player and stores contentPosition, the position in the main content rather than
     * in an ad. Negative values become 0.
     */
    private fun updateStartPosition() {
        player!!.let { player->
            player.setPlayWhenReady(false)
            startPosition = Math.max(0, player.contentPosition)
        }

    }


    /**
     * Builds the track selector, data source factory and player, then attaches the player to the
     * view with this activity as listener and playback preparer. Called from onCreate,
     * preparePlayback and after an event login; the callers release the old player before calling.
     */
    private fun initPlayerComponent() {
        val bandwidthMeter = DefaultBandwidthMeter()
        defaultBandwidthMeter = bandwidthMeter
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val defaultLoadControl: LoadControl = DefaultLoadControl()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!)
            .setLoadControl(defaultLoadControl).build()

        dataSourceFactory = DefaultDataSourceFactory(
            this,
            "test"
        )

        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val renderersFactory = (application as AppAio).buildRenderersFactory(true)
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        trackSelector!!.parameters = trackSelector!!.parameters
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        // Buffers: keep at least 15000 ms, up to 50000 ms, need 2500 ms to start and 5000 ms after
        // a rebuffer. -1 leaves the byte target to the load control, and the time thresholds take
        // priority over size.
        val loadControl: LoadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15000, 50000, 2500, 5000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()

        // The first player is released and replaced by one that uses the app's renderers factory,
        // the second track selector and this load control.
        player.release()
        player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector!!)
            .setLoadControl(loadControl).build()
        player!!.addAnalyticsListener(EventLogger(trackSelector))

        // The view calls preparePlayback when the user retries after an error.
        binding.playerViewLiveVideo.setPlaybackPreparer(this);
        binding.playerViewLiveVideo.setPlayer(player)
        player!!.addListener(this)

        binding.playerViewLiveVideo.requestFocus();
    }


    private fun updateButtonVisibilities() {
        val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo ?: return
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            if (trackGroups.length == 0) {
                continue
            }
        }
    }

    /**
     * Only source errors qualify. The cause chain is walked so that a wrapped
     * BehindLiveWindowException is still found.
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
     * Clears the selected flag on every entry. Callers then mark one entry and notify the adapter.
     */
    internal fun resetAllColors(epgList: List<Epg>) {
        for (i in epgList.indices) {
            epgList[i].selected = false
        }
    }

    /**
     * Restarts the watch-report chain with intervalSecond × 1000 ms, so 60 gives 60000.
     * intervalSecond and watchUpdateId must both be non-null. Removing first keeps a single chain
     * running.
     */
    internal fun handleDelay(response: ChannelDetailsResponse) {
        delay = response.intervalSecond?.times(1000L)!!
        watchUpdateId = response.watchUpdateId!!
        handler.removeCallbacks(watchUpdate)
        handler.postDelayed(watchUpdate, delay)
    }

    /**
     * Restarts the one-second playerTime tick. Removing first prevents two chains.
     */
    internal fun handlePlayerDelay() {
        handlerPlayer.removeCallbacks(playerTime)
        handlerPlayer.postDelayed(playerTime, 1000)
    }

    /**
     * Records the position only while the player holds an error.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (player.playerError != null) updateStartPosition()
    }

    /**
     * BUFFERING hides the event-finished overlay and, outside events, the chapter list. READY
     * hides loading and clears the retry count. ENDED moves on to the next chapter or EPG entry.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            ExoPlayer.STATE_IDLE -> {
                Log.i("devuser","here IDLE")
            }
            ExoPlayer.STATE_BUFFERING -> {
                binding.llEventFinished.visibility = View.GONE
                if (!isEventPlaying) {
                    binding.eventChildRecylerView.visibility = View.GONE
                }
            }
            ExoPlayer.STATE_READY -> {
                binding.progressBarLoading.visibility = View.GONE
                livePlayerErrorCount = 0
            }
            ExoPlayer.STATE_ENDED -> {
                if(isEventPlaying){
                    // Plays the next chapter while one remains. After the last chapter, the
                    // finished overlay shows and btnLiveBack fills up over 30 seconds before
                    // playback returns to live.
                    if(eventPositionPlaying != childEventResponse.items.size - 1){
                        eventPositionPlaying++
                        onItemChapterClick(childEventResponse.items[eventPositionPlaying],eventPositionPlaying)
                        eventChildAdapter.updateColorItems(eventPositionPlaying)
                    }else {
                        //end event playing
                        binding.llEventFinished.visibility = View.VISIBLE
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )

                        binding.btnLiveBack.layoutParams = params

                        // With mWidth -18 the button grows from 18 px back to its starting width;
                        // see ResizeWidthAnimation.
                        val resizeAnimation: Animation = ResizeWidthAnimation(binding.btnLiveBack, -18)

                        resizeAnimation.duration =30000

                        resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            // When the countdown ends, the same reset as backClick runs, without
                            // the button layout.
                            override fun onAnimationEnd(animation: Animation?) {
                                releaseImaAdsLoader()
                                epgId = 0
                                date = ""
                                if(nvodSection)
                                    playNVODLive = true
                                showLiveElements()
                                getChannelDetails(channelId)

                            }
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        binding.btnLiveBack.startAnimation(resizeAnimation)
                    }
                }else{
                    if(channelSection){
                        if(isToday()){
                            // Regular channel, today: steps only up to the airing entry; past it
                            // nothing plays. Example: selected 3 and live 4 means entry 4 plays
                            // live through postLiveSection.
                            var index = epgAdapter!!.selectedPositionItem
                            val mList = newEpgList
                            // This local shadows the field, which is updated explicitly below.
                            var positionSelected = index + 1

                            // advance to the next epg item, up to the live one

                            if(positionSelected <= livePositionIndex){

                                if(positionSelected == livePositionIndex){

                                    resetAllColors(mList)
                                    mList[livePositionIndex].selected = true
                                    playerBinding.txtViewTitleChannel.text = mList[positionSelected].title
                                    postLiveSection()

                                }else{
                                    resetAllColors(mList)
                                    mList[positionSelected].selected = true
                                    postChannelDetails(positionSelected)
                                    playerBinding.txtViewTitleChannel.text = mList[positionSelected].title

                                }

                                this.positionSelected = positionSelected
                                playingEpgID = mList[positionSelected].id
                                epgAdapter!!.changePlayingEpgID(playingEpgID)
                            }

                        }else{
                            // Another day: steps to the next entry, or to the next day when the
                            // list ends.
                            positionSelected = epgAdapter!!.selectedPositionItem + 1
                            if(positionSelected >= newEpgList.size ){
                                //end of day
                                goToNextDay()
                            }else {

                                playerBinding.txtViewTitleChannel.text =
                                    newEpgList[positionSelected].title
                                resetAllColors(newEpgList)
                                newEpgList[positionSelected].selected = true
                                playingEpgID = newEpgList[positionSelected].id
                                epgAdapter!!.changePlayingEpgID(playingEpgID)
                                postChannelDetails(positionSelected)
                            }
                        }
                    }else{
                        // Cancel any pending playerTime callback
                        handlerPlayer.removeCallbacks(playerTime)

                        // NVOD, today: nothing happens after the last entry. Stepping onto the
                        // airing entry plays it as NVOD live, and stepping past it promotes the
                        // next entry to airing.
                        var index = epgAdapter!!.selectedPositionItem

                        if(isToday()){
                            var mList = epgAdapter!!.list
                            if (index + 1 == mList.size) {

                            } else {
                                if (index + 1 <= livePositionIndex) {
                                    if(index + 1 == livePositionIndex){

                                        playNVODLive = true
                                        playerBinding.txtViewTitleChannel.text =
                                            mList[index + 1].title
                                        resetAllColors(newEpgList)
                                        mList[livePositionIndex].selected = true

                                        playingEpgID = mList[livePositionIndex].id
                                        epgAdapter!!.changePlayingEpgID(playingEpgID)
                                        postChannelDetails(livePositionIndex)
                                    }else{

                                        playerBinding.txtViewTitleChannel.text =
                                            mList[index + 1].title
                                        resetAllColors(mList)
                                        mList[index + 1].selected = true
                                        playingEpgID = mList[index + 1].id
                                        epgAdapter!!.changePlayingEpgID(playingEpgID)
                                        postChannelNVODDetails(index + 1)
                                    }
                                    positionSelected = index + 1
                                }else{

                                    playerBinding.txtViewTitleChannel.text =
                                        mList[index + 1].title
                                    resetAllColors(newEpgList)
                                    // The airing index moves forward by one, the adapter gets a
                                    // fresh timestamp, and the server time is replaced by device
                                    // time, so later checks treat the new entry as live. Example:
                                    // live 5 ends, livePositionIndex becomes 6 and entry 6 plays
                                    // as live.
                                    mList[livePositionIndex].selected = false
                                    mList[index + 1].selected = true
                                    livePositionIndex = livePositionIndex + 1
                                    playingEpgID = mList[livePositionIndex].id
                                    epgAdapter!!.currentTimeStamp = MovieUtils.getCurrentTimestamp()
                                    epgAdapter!!.changePlayingEpgID(playingEpgID)
                                    postChannelDetails(livePositionIndex)
                                    playNVODLive = true
                                    // Zero switches off the clamp in onIsPlayingChanged until
                                    // playerTime is seeded again.
                                    updatePlayerPosition = 0
                                    channelDetailsResponse.currentTimestamp = MovieUtils.getCurrentTimestamp()
                                }
                            }

                        }else{
                            positionSelected = epgAdapter!!.selectedPositionItem  + 1
                                if(positionSelected >= newEpgList.size ){
                                    //end of day
                                    goToNextDay()
                                }else {
                                    playerBinding.txtViewTitleChannel.text =
                                        newEpgList[positionSelected].title
                                    resetAllColors(newEpgList)
                                    newEpgList[positionSelected].selected = true
                                    playingEpgID = newEpgList[positionSelected].id
                                    epgAdapter!!.changePlayingEpgID(playingEpgID)
                                    postChannelNVODDetails(positionSelected)
                                }
                        }
                    }

                }
            }
        }
        updateButtonVisibilities()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // In NVOD live mode the player may not run ahead of updatePlayerPosition; it is only moved
        // back, never forward. 0 means playerTime has not read the position yet.
        if (playNVODLive && updatePlayerPosition != 0L) {
            // Example: updatePlayerPosition 60000 with the player at 75000 seeks back to 60000; at
            // 50000 nothing changes.
            val positionBeforeSeek =
                minOf(player.currentPosition, updatePlayerPosition)
            if (player.currentPosition > updatePlayerPosition) {
                player.seekTo(positionBeforeSeek)
            }
        }

        val duration = player.duration
        val position = player.currentPosition

    }

    /**
     * Behind the live window, playback jumps back to the live edge. Source errors are retried, and
     * after five retries the refresh button appears. Any other error gets one re-prepare of the
     * last source when channelPostDetailsResponse has ads.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Log.i("devuser",error.message.toString())
        val isBehindLiveWindow: Boolean = isBehindLiveWindow(error)
        if (isBehindLiveWindow) {
            player.seekToDefaultPosition()
        } else {
            if(error.type == ExoPlaybackException.TYPE_SOURCE){
                binding.progressBarLoading.visibility = View.VISIBLE
                // Counts 0 to 4 retry, so five retries in a row happen before the refresh button
                // shows.
                if (livePlayerErrorCount < 5) {
                    Log.i("testuser", "postLiveSection")
                    if (isEventPlaying) {
                        playEventVideo(videoUri!!, player.getCurrentPosition())
                    } else {
                          // Live streams are rebuilt after 1.5 s from channelPostDetailsResponse,
                          // which also reparses the playlist.
                          Handler().postDelayed({ playLiveSection(channelPostDetailsResponse!!) }, 1500)
                    }
                    livePlayerErrorCount++
                } else {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.btnRefresh.visibility = View.VISIBLE
                }
            }
            else{
                // channelPostDetailsResponse must be non-null here.
                if (channelPostDetailsResponse!!.ads.toString()
                        .length > 0 && requestCountError < 1 && mediaSource != null
                ) {
                    requestCountError++
                    player.prepare(mediaSource!!, false, false)
                    player.playWhenReady = true
                }
            }

        }
    }

    /**
     * Ties the next-EPG timer to live mode: showing live schedules the refresh, leaving live
     * cancels it.
     */
    private fun handleIsShowingLiveStateLiveData() {
        isShowingLive.observe(this) {
            if (it) {
                handleNextLiveEpg()
            } else {
                cancelTimer()
            }
        }
    }

    /**
     * Chooses the controls from isScreenLandscape, set before the orientation request, rather than
     * from newConfig. Portrait also closes the quality panel.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (isScreenLandscape) {
            binding.channelDetailLayout.visibility = View.GONE
            playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_exit_full_screen)
            playerBinding.apply {
                playerRewind.visibility = View.VISIBLE
                playerFastForward.visibility = View.VISIBLE
                imgViewSetting.visibility = View.VISIBLE
                imgViewChannel.visibility = View.VISIBLE
            }

        } else {

            binding.channelDetailLayout.visibility = View.VISIBLE
            playerBinding.imgFullScreenEnterExit.setImageResource(R.drawable.ic_full_screen)
            playerBinding.apply {
                playerRewind.visibility = View.GONE
                playerFastForward.visibility = View.GONE
                imgViewSetting.visibility = View.GONE
                imgViewChannel.visibility = View.GONE
                cntLayoutQualities.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the player from scratch and prepares the last source again, keeping its position.
     * Without a source it only rebuilds.
     */
    override fun preparePlayback() {
        player.release()
        initPlayerComponent()
        mediaSource?.let {
            player.prepare(it, false, false)
            player.playWhenReady = true
        }
    }

    /**
     * Matches on the event type's name. Each handled type sets adsStateChange, so later play*
     * calls skip the ads path.
     */
    override fun onAdEvent(event: AdEvent?) {
        event?.let {
            when (event.type.name) {

                "COMPLETED" -> {
                    adsStateChange = true
                }

                "ALL_ADS_COMPLETED" -> {
                    adsStateChange = true
                    if (playNVODLive) {

                        // Seeding updatePlayerPosition with the seek target makes the NVOD clamp
                        // start from the offset.
                        updatePlayerPosition = diffTime
                        player.seekTo(diffTime)
                    }
                }


                "SKIPPED" -> {

                    adsStateChange = true
                    CoroutineScope(coroutineContext).launch {

                        // Reports the ad description followed by whole seconds of playback; 12345
                        // ms appends 12.
                        viewModel.skipAdsRequest(
                            "${event.ad.description}${player.currentPosition / 1000}"
                        )
                    }
                }

                "CLICKED" -> {

                    adsStateChange = true
                }
            }
        }
    }

    /**
     * Plays a chapter from 0 at once, without the one-second delay of the live paths. A chapter
     * without a path only updates the title, isEventPlaying and eventPositionPlaying.
     */
    override fun onItemChapterClick(item: Item, position: Int) {
        releaseImaAdsLoader()
        playerBinding.txtViewTitleChannel.text = item.fa
        isEventPlaying = true
        val m3u8Path = item.m3u8Path
        if (m3u8Path != null) {

            hideLiveElements()
            defaultM3u8 = m3u8Path
            videoUri = Uri.parse(defaultM3u8)
            parseOfflineWithoutPlaying(defaultM3u8)
            playEventVideo(videoUri!!, 0)
        }
        this@ChannelLiveActivity.eventPositionPlaying = position

    }

    /**
     * eventDialogFragment is set when btnChannelEvents opens the dialog, so this click must come
     * from that dialog.
     */
    override fun eventOnClickListener(eventData: EventResponse) {
        binding.btnChannelEvents.background =
            resources.getDrawable(R.drawable.rounded_button_primary)
        selectedEventItem = eventData
        getChannelEventSelected(eventData)
        eventDialogFragment!!.dismiss()
    }

    override fun onAllChannelsItemClickListener(
        position: Int,
        currentList: List<ChannelDetailsResponse>
    ) {

    }

    /**
     * isActive true removes the reminder and its alarm. False stores the entry with the channel
     * name and id, then schedules it. Either way the map is saved to Hawk and the adapter redrawn.
     */
    override fun buttonOnClickListener(epg: Epg, isActive: Boolean) {
        reminderDialogFragment!!.dismiss()
        if (isActive) {
            epgReminderMap.remove(epg.id)
            // Same component and request code as the PendingIntent the reminder was scheduled with.
            PendingIntent.getBroadcast(applicationContext, epg.id, Intent(applicationContext, EPG_Notification::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).cancel()
        } else {
            val channelName = if (!channelDetailsResponse.titleFa.isNullOrEmpty()) channelDetailsResponse.titleFa!! else ""
            epg.channelName = channelName
            epg.channelID = channelId
            epgReminderMap[epg.id] = epg
            createEPGNotificationChannel(epg)
            scheduleNotification(epg)
        }

        Hawk.put("EPG_REMINDER", epgReminderMap)
        epgAdapter!!.notifyDataSetChanged()
    }


    /**
     * After an event login, the released player is rebuilt before the event is fetched again.
     * After time settings, the clock is rechecked without a dialog and the EPG timer rescheduled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EVENT_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                player.release()
                initPlayerComponent()
                getChannelEventSelected(selectedEventItem)
            }

        } else if (requestCode == TIME_SETTING_REQUEST_CODE) {
            checkSystemTime(false)
            epgAdapter!!.notifyDataSetChanged()
            handleNextLiveEpg()
        }
    }

    /**
     * The device time is valid when it is within 90 of the server's currentTimestamp. Example:
     * device 1000 and server 1100 differ by 100, so the time is not valid, and the dialog shows if
     * showDialog is true.
     */
    fun checkSystemTime(showDialog: Boolean) {
        //Timestamp usage to check if the time is valid
        val currentTimestamp = MovieUtils.getCurrentTimestamp()
        val diffSeconds = Math.abs(currentTimestamp - channelDetailsResponse.currentTimestamp)
        if (diffSeconds < 90) {
            systemTimeIsValid = true
        } else {
            if (showDialog) {

                showInvalidDeviceTimeDialog()
            }
        }
    }

    private fun showInvalidDeviceTimeDialog() {
        val invalidDeviceTimeDialogFragment = InvalidDeviceTimeDialogFragment()
        invalidDeviceTimeDialogFragment.show(supportFragmentManager, "timeSetting")

    }

    /**
     * Sets the width to (mWidth + start) × t + 18 at progress t, where mStartWidth is the width
     * when the animation is built. Example: start 300 and mWidth -18 give 18 at t = 0, 159 at t =
     * 0.5 and 300 at t = 1.
     */
    class ResizeWidthAnimation(private val mView: View, private val mWidth: Int) : Animation() {
        private val mStartWidth: Int = mView.width

        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val newWidth = mStartWidth - (mStartWidth - ((mWidth + mStartWidth) * interpolatedTime).toInt())
            // Writes into the existing layout params object, so requestLayout below is needed for
            // each frame to show.
            mView.layoutParams.width = newWidth + 18
            Log.d(
                "Analyssssse", "mStartWidth: $mStartWidth\n" +
                        "mWidth: $mWidth\n" +
                        "interpolatedTime: $interpolatedTime\n" +
                        "mWidth - mStartWidth: ${mWidth - mStartWidth}\n" +
                        "mView.layoutParams.width: ${mView.layoutParams.width}"
            )
            mView.requestLayout()
        }
    }
}

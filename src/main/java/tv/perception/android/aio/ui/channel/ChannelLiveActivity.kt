package tv.perception.android.aio.ui.channel

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Log
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import tv.perception.android.aio.databinding.ActivityChannelBinding
import tv.perception.android.aio.databinding.ContentPlayerLiveControllerBinding
import tv.perception.android.aio.models.DaysModel
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.QualitiesAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils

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
        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_POSITION = "position"
        private const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        private const val KEY_WINDOW = "window"
        /**
         * The delay is in milliseconds.
         */
        private const val UI_ANIMATION_DELAY = 300
        private const val playerHeight = 300
    }

    // for ads
    private var imaAdsLoader: ImaAdsLoader? = null

    internal lateinit var player: SimpleExoPlayer
    private var dataSourceFactory: DataSource.Factory? = null
    private lateinit var daysAdapter: DaysAdapter

    internal var videoUri: Uri? = null
    internal var adsUri: Uri? = null
    internal var channelSection = false
    private var nvodSection = false

    lateinit var binding: ActivityChannelBinding
    lateinit var playerBinding: ContentPlayerLiveControllerBinding

    private var positionSelected = 0

    private var positionEpg = 0
    private var isLastChildEvent = false
    private var livePlayerErrorCount = 0

    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var mediaSource: MediaSource? = null
    private var startAutoPlay = false
    private var startWindow = 0
    private var startPosition: Long = 0

    private var updatePlayerPosition:Long = 0


    var isScreenLandscape = false

    private val mHideHandler = Handler()

    lateinit var selectedEventItem: EventResponse
    private var eventDialogFragment: DialogFragmentEvents? = null
    internal lateinit var channelDetailsResponse: ChannelDetailsResponse
    lateinit var childEventResponse: EventResponse
    lateinit var eventResponse: List<EventResponse>
    private var bandwidthList: MutableList<Int> = mutableListOf()
    private var resolutionsList: MutableList<Int> = mutableListOf()
    private val mHideRunnable = Runnable { hide() }
    private var defaultBandwidthMeter: DefaultBandwidthMeter? = null
    private val mShowHindControllerHandler = Handler()
    private val mShowHideControllerRunnable = Runnable {
        binding.playerViewLiveVideo.hideController()
    }
    private var addWatchResponse: AddWatchResponse? = null
    private var mVisible = false
    private var channelList: List<ChannelDetailsResponse> = ArrayList()
    private var livePositionIndex = -1
    private var payPerViewPaymentUrl = ""
    private var defaultM3u8 = ""
    private var liveEpgID = 0
    var currentEpgStartTimeStamp: Long = 0
    var currentEpgEndTimeStamp: Long = 0
    private var channelId = 0
    var newEpgList: List<Epg> = ArrayList()
    private var epgAdapter: EpgAdapter? = null
    private var isEventPlaying = false
    lateinit var eventChildAdapter: EventChildItemAdapter
    private var watchUpdateId = 0
    private var isShowingLive = MutableLiveData<Boolean>()
    private var playingEpgID = 0

    private var epgId = 0
    private var epgIdPosition = 0
    private var channelPostDetailsResponse: ChannelDetailsResponse? = null
    private var reminderDialogFragment: ReminderDialogFragment? = null
    private var diffTime = 0L
    val EVENT_LOGIN_REQUEST_CODE = 2
    val TIME_SETTING_REQUEST_CODE = 4
    private var systemTimeIsValid = false
    lateinit var callBackSetting: CallBackSetting

    var timer: Timer? = null
    var epgReminderMap = HashMap<Int, Epg>()
    private var date = ""
    private var handler = Handler()
    private var handlerPlayer = Handler()
    private var handlerLivePlayer = Handler()
    private var delay = 100000L
    private var qualitiesAdapter: QualitiesAdapter? = null
    private var playNVODLive = false
    private var adsStateChange = false
    private var requestCountError = 0
    private var eventPositionPlaying = 0
    private var refreshPage = true

    // Moves the live selection to the next EPG entry every diffTime milliseconds
    private val watchLiveUpdate: Runnable = object : Runnable {
        override fun run() {
            // The next run is queued before any work, so this repeats every diffTime milliseconds
            // whichever branch runs below.
            handlerLivePlayer.postDelayed(this, diffTime)
            positionSelected++
            if (positionSelected < livePositionIndex) {
                resetAllColors(newEpgList)
                newEpgList[positionSelected].isSelected = true
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelDetails(positionSelected)
            } else if (positionSelected == livePositionIndex) {
                getChannelDetails(channelId)
            }
        }
    }

    /**
     * Repeats every delay milliseconds (100000, so 100 s) once first posted. The next run is
     * queued before updateWatch is called.
     */
    private val watchUpdate: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, delay)
            updateWatch(watchUpdateId)
        }
    }

    private val playerTime: Runnable = object : Runnable {
        override fun run() {

            // The next tick is queued one second ahead before the position is updated.
            handlerPlayer.postDelayed(this, 1000)
            // The first tick reads the player's position. Later ticks add 1000 ms instead of
            // reading it again. For example, seeded at 5000, three ticks later this holds 8000. A
            // player still at 0 is re-read on the next tick.
            if(updatePlayerPosition==0.toLong()){
                updatePlayerPosition=player.currentPosition
            }else{
                updatePlayerPosition+=1000 //1000 = 1 second
                Log.i("janedoe",updatePlayerPosition.toString())

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        playerBinding = ContentPlayerLiveControllerBinding.bind(binding.root)
        setContentView(binding.root)
        initPlayerComponent()
        Hawk.delete("ALL_CHANNEL_CUSTOM")
        // Without a stored EPG_REMINDER entry, the map stays empty.
        if (Hawk.contains("EPG_REMINDER")) {
            epgReminderMap = Hawk.get("EPG_REMINDER")
        }

        callBackSetting = this
        MovieUtils.deleteHawk()
        setOnclickListener()
        // After recreation, the saved track parameters, auto-play flag, window and position are
        // restored. Otherwise default parameters are built and the start position is cleared.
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

        handleIsShowingLiveStateLiveData()

    }

    internal fun preparationDaysRecyclerView() {
        val daysList = channelDetailsResponse.daysList

        // Index 2 is the default day, so a non-empty list must hold at least three entries.
        if (daysList.isNotEmpty()) {
            daysList[2].setSelected(true)
        }

        initDaysRecyclerView(daysList)
    }

    private fun initDaysRecyclerView(list: List<DaysModel>) {
        // The third argument reverses the horizontal layout, so index 0 sits at the far end.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        binding.recyclerViewDays.layoutManager = mLayoutManager
        daysAdapter = DaysAdapter(list, this, this)
        binding.recyclerViewDays.setHasFixedSize(true)
        binding.recyclerViewDays.isNestedScrollingEnabled = false
        binding.recyclerViewDays.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewDays.adapter = daysAdapter
        if (date == "") {
            // With no requested date, the list scrolls to the default day at index 2.
            binding.recyclerViewDays.smoothScrollToPosition(2)
        } else {
            // An eight-digit yyyyMMdd value becomes yyyy-MM-dd. The first insert at 4 shifts the
            // rest right by one, so the second dash goes at 7.
            if (!date.contains("-")) {
                date = MovieUtils.insert(date, 4, "-")
                date = MovieUtils.insert(date, 7, "-")
            }
            var selectedPosition = 0
            var position = 0
            // If no day matches, the first day is chosen. If several match, the last one wins.
            for (item in list) {
                if (item.date == date) selectedPosition = position
                position++
            }
            for (items in list) {
                items.setSelected(false)
            }
            // Resetting to -1 keeps watchLiveUpdate from stepping or reloading until a new live
            // index is set.
            livePositionIndex = -1
            list[selectedPosition].setSelected(true)
            binding.recyclerViewDays.adapter?.notifyDataSetChanged()
            binding.recyclerViewDays.smoothScrollToPosition(selectedPosition + 1)
            getNewEpgList(channelId, list[selectedPosition].date, false)
        }
    }

    internal fun checkType(channelDetailsResponse: ChannelDetailsResponse) {
        // Types 0 and 2 play as a channel. Every other type is treated as NVOD, which also shows
        // the duration and position fields.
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


}

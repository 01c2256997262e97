package tv.perception.android.aio.ui.channel

import android.view.Surface
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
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
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ChannelLiveActivity : Hilt_ChannelLiveActivity<ChannelViewModel>(),
    Player.EventListener,
    AdEvent.AdEventListener,
    AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener,
    CallBackSetting, EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer,
    ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener,
    DialogClickCallback {


    var channelId = 0
    var livePositionIndex = 0
    private var liveEpgID = 0
    var playingEpgID = 0
    lateinit var epgAdapter: EpgAdapter

    var epgId = 0

    private var isScreenLandscape: Boolean = false

    //Qualities
    private lateinit var bandwidthList: List<Int>
    private lateinit var resolutionsList: List<Int>
    private lateinit var qualitiesAdapter: QualitiesAdapter

    private var positionEpg = 0
    lateinit var player: SimpleExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector
    private var date: String? = null
    private var timer: Timer? = null
    lateinit var channelDetailsResponse: ChannelDetailsResponse

    internal fun createEpg(epg: List<Epg>) {
        // A set date other than today selects a past or future day; otherwise the list is built
        // around the live programme.
        if (date != "" && !isToday()) {

            binding.recyclerViewEpg.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewEpg.setHasFixedSize(true)
            binding.recyclerViewEpg.isNestedScrollingEnabled = false
            // Falls back to the first entry when no item matches epgId, so the list must not be
            // empty; the last match wins.
            var position = 0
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
            getPlayerBinding().txtViewTitleChannel.text = epg[position].title

            resetAllColors(epg)
            epg[position].isSelected = true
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
            // Scrolls to the row just before the live programme.
            binding.recyclerViewEpg.scrollToPosition(livePositionIndex-1)

        }
    }

    //finding LivePositionIndex
    internal fun findLivePositionIndex(epg: List<Epg>): Int {
        // Stays -1 when no programme covers the current timestamp; liveEpgID then keeps its
        // earlier value, and the last matching entry wins.
        livePositionIndex = -1
        if (!epg.isNullOrEmpty())
            for (x in epg.indices) {
                val currentTimestamp = channelDetailsResponse.currentTimestamp

                // Start is inclusive and end exclusive, so a timestamp equal to one programme's
                // end matches the next one.
                if (currentTimestamp < epg[x].endTimeStamp && currentTimestamp >= epg[x].startTimeStamp) {
                    livePositionIndex = x
                    liveEpgID = epg[x].id
                }
            }

        return livePositionIndex
    }

    //Running Timer for update Epg
    private fun runTimerForEpgUpdate(timeDiff: Long) {
        // A zero or negative delay schedules nothing and leaves any pending timer running.
        if (timeDiff > 0) {
            // Cancels the previous timer so only one refresh is pending at a time.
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
        // The field keeps the cancelled Timer; runTimerForEpgUpdate replaces it before scheduling
        // again.
        timer?.cancel()
    }

    //Finds the index of the epg with epgId
    private fun findPositionEpg(epg: List<Epg>): Int {
        epg.forEachIndexed { index, it ->
            if (it.id == epgId)
                // Keeps the previous positionEpg when nothing matches epgId.
                positionEpg = index
        }
        return positionEpg
    }

    //Quality Items Click Listener
    override fun onQualityItemClickListener(position: Int, list: List<Quality>) {
        resetQualityColor(list)
        list[position].isSelected = true

        getPlayerBinding().recyclerViewQualities.adapter?.notifyDataSetChanged()
        // Persisted so initQualityRecyclerView can preselect the same row next time.
        Hawk.put("LAST_QUALITY_POSITION", position)

        if (list[position].quality == "Auto") {
            val lastIndexValue = try {
                // With fewer than two bandwidths this index is out of range, the exception is
                // caught and the clicked position is passed instead.
                bandwidthList[bandwidthList.size- 2]
            } catch (e: Exception) {
                position
            }
            getCallBackSetting().onQualityClick(lastIndexValue, lastIndexValue)
        } else
            getCallBackSetting().onQualityClick(position, bandwidthList[position - 1])
    }

    //Qualities Recycler View
    private fun initQualityRecyclerView() {
        val mQualityList = ArrayList<Quality>()
        mQualityList.clear()

        //Add Auto Quality Option on Condition Bases
        if (bandwidthList.isEmpty() && resolutionsList.isEmpty()) {

            mQualityList.add(
                0,
                Quality(quality = "Auto", isSelected = true)
            )
        } else {

            // A single bandwidth offers only "Auto", as does an empty list.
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

                // resolutionsList must hold at least as many entries as bandwidthList, since it is
                // read with the same indices.
                for (x in bandwidthList.indices)
                    mQualityList.add(Quality(quality = resolutionsList[x].toString()))
            }
        }

        getPlayerBinding().recyclerViewQualities.layoutManager = LinearLayoutManager(this)
        getPlayerBinding().recyclerViewQualities.setHasFixedSize(true)

        qualitiesAdapter = QualitiesAdapter(mQualityList, this)
        getPlayerBinding().recyclerViewQualities.adapter = qualitiesAdapter

        /** Automatic Selection of last Quality ***/
        if (Hawk.get<Any>("LAST_QUALITY_POSITION") != null) {
            // Reapplies the position saved on click, which indexes this list directly, "Auto"
            // included.
            val lastQualityPosition = Hawk.get<Int>("LAST_QUALITY_POSITION")

            resetQualityColor(mQualityList)
            mQualityList[lastQualityPosition].isSelected = true
            getPlayerBinding().recyclerViewQualities.adapter?.notifyDataSetChanged()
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
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Removes any dialog already shown with this tag so only one copy is open.
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("AllChannels")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.commit()
        val dialogFragment =
            AllChannelsDialogFragment(isScreenLandscape, this)
        dialogFragment.show(supportFragmentManager, "AllChannels")
    }

    private fun onBackPress() {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val screenRotation = wm.defaultDisplay.orientation
        // In either landscape rotation back returns to portrait instead of leaving the screen.
        if (screenRotation == Surface.ROTATION_270 ||
            screenRotation == Surface.ROTATION_90
        ) {
            portraitScreen()
        } else {
            destroy()
            finish()
        }
    }

    private fun disablesSubtitles() {
        // A fresh builder is used rather than buildUponParameters, so earlier audio and bitrate
        // constraints are dropped.
        trackSelector.parameters = DefaultTrackSelector.ParametersBuilder()
            .setRendererDisabled(2, true).build()
    }

    private fun setAudioTrack(audio: String) {
        // Builds on the current parameters and also caps video at SD size.
        val params = trackSelector.buildUponParameters()
            .setMaxVideoSizeSd()
            .setPreferredAudioLanguage(audio)
            .build()
        trackSelector.parameters = params
        player.playWhenReady = true
    }

    private fun setQualityTrack(quality: Int) {
        // quality is the maximum video bitrate in bits per second; within that cap the highest
        // supported track is forced.
        val videoTracks = trackSelector.buildUponParameters()
            .setMaxVideoBitrate(quality)
            .setForceHighestSupportedBitrate(true)
            .build()
        trackSelector.parameters = videoTracks
        player.playWhenReady = true
    }

    internal fun diffTimeCalculate(epg: List<Epg>): Long {
        // Uses livePositionIndex, so it must be a valid index; current 1000 and start 940 give 60,
        // returned as 60000.
        var timeDiff = abs(
            channelDetailsResponse.currentTimestamp - epg[livePositionIndex].startTimeStamp
        )

        timeDiff *= 1000
        return timeDiff
    }

    internal fun enablesFastForward() {
        getPlayerBinding().playerFastForward.isClickable = true
        getPlayerBinding().playerFastForward.isEnabled = true
    }

    internal fun disablesFastForward() {
        getPlayerBinding().playerFastForward.isClickable = false
        getPlayerBinding().playerFastForward.isEnabled = false
    }

    private fun getChannelDetails(channelId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            // Observed with the activity as lifecycle owner, so results stop arriving once it is
            // destroyed.
            viewModel.getChannelDetails(channelId).observe(this@ChannelLiveActivity,
                Observer { defaultResults ->
                    when (defaultResults) {
                        is DefaultResult.Ok -> {
                            MovieUtils.hideLoading(this@ChannelLiveActivity)

                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                onChannelDetailsOk(this@ChannelLiveActivity, defaultResults)
                            }
                        }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                onChannelDetailsError(this@ChannelLiveActivity, defaultResults)

                            }
                        }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                            withContext(coroutineContext) {
                                onChannelDetailsException(
                                    this@ChannelLiveActivity,
                                    defaultResults
                                )
                            }
                        }
                        }
                    }
                })
        }
    }
}

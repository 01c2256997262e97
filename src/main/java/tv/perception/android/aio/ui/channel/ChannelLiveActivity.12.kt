package tv.perception.android.aio.ui.channel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Log
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class ChannelLiveActivity :
    Hilt_ChannelLiveActivity<ChannelViewModel>(), Player.EventListener,
    AdEvent.AdEventListener,
    AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener,
    CallBackSetting,
    EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener,
    PlaybackPreparer,
    ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener,
    DialogClickCallback {
    companion object {
    }

    private var isEventPlaying = false
    private var updatePlayerPosition: Long = 0
    private var eventPositionPlaying: Int = 0
    private var diffTime: Long = 0
    private var playNVODLive: Boolean = false

    lateinit var player: SimpleExoPlayer
    lateinit var videoUri: Uri
    lateinit var defaultM3u8: String
    private lateinit var epgAdapter: EpgAdapter
    private lateinit var reminderDialogFragment: ReminderDialogFragment
    private lateinit var eventDialogFragment: DialogFragmentEvents
    var channelId = 0
    lateinit var channelDetailsResponse: ChannelDetailsResponse
    private var isScreenLandscape: Boolean = false
    private val EVENT_LOGIN_REQUEST_CODE: Int
    private lateinit var epgReminderMap: HashMap<Int, Epg>
    private val TIME_SETTING_REQUEST_CODE: Int
    var systemTimeIsValid = false
    var adsStateChange = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Layout follows the isScreenLandscape flag, not newConfig.orientation.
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
                // Quality list is hidden in portrait too, so it cannot stay open after leaving
                // full screen.
                cntLayoutQualities.visibility = View.GONE
            }
        }
    }

    override fun preparePlayback() {
        // A retry from the player rebuilds the whole player component.
        initPlayerComponent()
    }

    override fun onAdEvent(event: AdEvent?) {
        event?.let {
            when (event.type.name) {

                "COMPLETED" -> {
                    adsStateChange = true
                }

                "ALL_ADS_COMPLETED" -> {
                    adsStateChange = true
                    // Once ads finish on an NVOD live stream, playback jumps to diffTime;
                    // updatePlayerPosition is set first so both hold the same offset.
                    if (playNVODLive) {

                        updatePlayerPosition = diffTime
                        player.seekTo(diffTime)
                    }
                }


                "SKIPPED" -> {

                    adsStateChange = true
                    CoroutineScope(coroutineContext).launch {

                        // Appends the position in whole seconds, so 125400 ms adds "125" after the
                        // ad description.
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

    override fun onItemChapterClick(note: Item, position: Int) {
        // The ads loader is released before the event stream replaces the live one.
        releaseImaAdsLoader()
        playerBinding.txtViewTitleChannel.text = note.fa
        isEventPlaying = true
        val m3u8Path = note.m3u8Path
        if (m3u8Path != null) {

            hideLiveElements()
            defaultM3u8 = m3u8Path
            videoUri = Uri.parse(defaultM3u8)
            parseOfflineWithoutPlaying(defaultM3u8)
            playEventVideo(videoUri, 0)
        }
        // Stored even when the chapter has no m3u8 path and nothing is played.
        this@ChannelLiveActivity.eventPositionPlaying = position

    }

    override fun eventOnClickListener(eventData: EventResponse) {
        binding.btnChannelEvents.background =
            resources.getDrawable(R.drawable.rounded_button_primary)
        // Kept so the selection can be replayed after a login result returns.
        selectedEventItem = eventData
        getChannelEventSelected(eventData)
        eventDialogFragment.dismiss()
    }

    override fun onAllChannelsItemClickListener(
        position: Int,
        currentList: List<ChannelDetailsResponse>
    ) {

    }

    override fun buttonOnClickListener(epg: Epg, isActive: Boolean) {
        reminderDialogFragment.dismiss()
        if (isActive) {
            epgReminderMap.remove(epg.id)
        } else {
            // An empty channel name is stored when titleFa is null or empty.
            val channelName = if (!channelDetailsResponse.titleFa.isNullOrEmpty()) channelDetailsResponse.titleFa!! else ""
            epg.channelName = channelName
            epg.channelID = channelId
            epgReminderMap[epg.id] = epg
        }

        // The whole reminder map is persisted on every toggle, so removals are saved as well.
        Hawk.put("EPG_REMINDER", epgReminderMap)
        epgAdapter.notifyDataSetChanged()
        // Channel creation and scheduling run on both add and remove.
        createEPGNotificationChannel(epg)
        scheduleNotification(epg)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EVENT_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                // Rebuilds the player before replaying the event chosen before the login screen
                // opened.
                initPlayerComponent()
                getChannelEventSelected(selectedEventItem)
            }

        } else if (requestCode == TIME_SETTING_REQUEST_CODE) {
            // Rechecks silently after returning from time settings, then redraws EPG rows and
            // recomputes the next live programme.
            checkSystemTime(false)
            epgAdapter.notifyDataSetChanged()
            handleNextLiveEpg()
        }
    }

    fun checkSystemTime(showDialog: Boolean) {
        //Timestamp usage to check if the time is valid
        val currentTimestamp = MovieUtils.getCurrentTimestamp()
        val diffSeconds = Math.abs(currentTimestamp - channelDetailsResponse.currentTimestamp)
        // Valid only when device and server clocks differ by under 90 seconds in either direction.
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

    class ResizeWidthAnimation(private val mView: View, private val mWidth: Int) : Animation() {
        /**
         * Start width is read once, when the animation is built, so later layout changes do not
         * shift the start point.
         */
        private val mStartWidth: Int = mView.width

        /**
         * Returning true tells the framework the view's bounds change during the animation.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        /**
         * The expression reduces to ((mWidth + mStartWidth) * interpolatedTime).toInt(): start
         * 200, mWidth 100 and time 0.5 give 150, so the width becomes 168 after the 18 added
         * below.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val newWidth = mStartWidth - (mStartWidth - ((mWidth + mStartWidth) * interpolatedTime).toInt())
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

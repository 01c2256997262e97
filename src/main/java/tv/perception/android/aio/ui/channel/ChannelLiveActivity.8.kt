package tv.perception.android.aio.ui.channel

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Log
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.ui.notifications.EPG_Notification
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class ChannelLiveActivity :
    BaseActivity<ChannelViewModel>(),
    Player.EventListener, AdEvent.AdEventListener, AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener, CallBackSetting, EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer, ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener, DialogClickCallback {

    private lateinit var mediaSource: MediaSource
    lateinit var player: SimpleExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector
    private var startPosition = C.TIME_UNSET
    private var startAutoPlay = false
    private var startWindow = 0
    private var adsStateChange = false

    private lateinit var date: String

    private lateinit var addWatchResponse: AddWatchResponse
    private lateinit var daysAdapter: DaysAdapter
    private lateinit var handlerPlayer: Handler
    private lateinit var playerTime: Runnable

    lateinit var epgAdapter: EpgAdapter
    lateinit var channelDetailsResponse: ChannelDetailsResponse

    var newEpgList: List<Epg>? = null

    var adsUri: Uri? = null
    var epgId = 0
    var playingEpgID = 0
    var channelId = 0
    var livePositionIndex = -1
    var isEventPlaying = false

    private var currentEpgEndTimeStamp: Long = 0

    private var currentEpgStartTimeStamp: Long = 0

    var channelSection = false
    private var playNVODLive = false
    private var isScreenLandscape = false
    private var mVisible = false
    private var positionSelected = 0
    private var systemTimeIsValid = false
    private lateinit var reminderDialogFragment: ReminderDialogFragment

    override fun onEpgInformItemClickListener(epg: Epg, reminderIsActive: Boolean) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            val sentDate: String = daysAdapter.selectedDayDate
            if (sentDate.contains("-")) {
                sentDate.replace("-", "")
            }
        }

        // Each click creates a new dialog and overwrites the previous reference.
        reminderDialogFragment = ReminderDialogFragment(this, epg, reminderIsActive)
        reminderDialogFragment.show(supportFragmentManager, "reminder")
    }

    private fun createEPGNotificationChannel(epg: Epg) {
        val channelID = channelId.toString()

        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notification: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name are the same literal that the builder below uses. Creating a
            // channel whose id already exists only updates its name, so calling this repeatedly is
            // harmless.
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

    private fun scheduleNotification(epg: Epg) {
        val notificationId = epg.id
        val notificationIntent = Intent(applicationContext, EPG_Notification::class.java)
        val message = "برنامه ی ${epg.title} شروع شده است"
        val title = "یادآور"

        notificationIntent.putExtra("titleExtra", title)
        notificationIntent.putExtra("channelId", channelId)
        notificationIntent.putExtra("EPG_ID", epg.id)
        notificationIntent.putExtra("messageExtra", message)

        // The request code is the EPG id, so each programme gets its own PendingIntent. Scheduling
        // the same programme again replaces its earlier alarm, and FLAG_UPDATE_CURRENT replaces
        // the extras.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notificationId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager: AlarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // getTime(Long) hands back the same millisecond value, so the alarm time is exactly the
        // converted start timestamp.
        val time = getTime(MovieUtils.convertPersianDateToTimestamp(epg.startTime))

        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. setExactAndAllowWhileIdle
        // still fires while the device is in Doze, so the reminder lands at the programme's start
        // time.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    private fun getTime(minute: Int, hour: Int, day: Int, month: Int, year: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar months are zero-based. Seconds and milliseconds are not cleared, so they keep
        // the values from getInstance().
        calendar.set(year, month, day, hour, minute)
        return calendar.getTimeInMillis()
    }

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

    override fun onEpgItemClickListener(position: Int, list: List<Epg>) {
        isEventPlaying = false
        binding?.btnChannelEvents?.background = resources.getDrawable(R.drawable.rounded_button_white)
        if (channelDetailsResponse.hasAccess == true) {
            // The ads loader is released only while the pre-roll is still pending, so it cannot
            // start over the newly chosen programme.
            if (adsUri != null && !adsStateChange)
                releaseImaAdsLoader()
            playingEpgID = list[position].id
            newEpgList = list
            positionSelected = position
            epgAdapter.changePlayingEpgID(playingEpgID)
            resetAllColors(list)
            list[position].selected = true
            binding?.recyclerViewEpg?.adapter?.notifyDataSetChanged()
            playerBinding?.txtViewTitleChannel?.text = list[position].title
            if (channelSection) {
                // A livePositionIndex of -1 means the list has no live entry. Entries after the
                // live one do nothing beyond the highlight, the live entry switches to live
                // playback, and earlier entries play as recordings.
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
                        // On the NVOD path the live entry is still loaded by index through
                        // postChannelDetails. playNVODLive marks that the live stream, not a past
                        // programme, is playing.
                        postChannelDetails(livePositionIndex)
                    }
                } else {
                    hideLiveElements()
                    handlerPlayer.removeCallbacks(playerTime)
                    enablesFastForward()
                    playNVODLive = false
                    postChannelNVODDetails(position)
                }
            }
        }
    }

    override fun onQualityClick(position: Int, bandwidth: Int) {
        super.onQualityClick(position, bandwidth)
        if (position == 0) {
            val parametersBuilder: DefaultTrackSelector.ParametersBuilder =
                trackSelector.buildUponParameters().setMaxVideoSizeSd().setForceHighestSupportedBitrate(true)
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

    override fun onSubtitlesClick(position: Int, subtitle: String) {
        super.onSubtitlesClick(position, subtitle)
        if (position == 0) {
            disablesSubtitles()
            player.playWhenReady
        } else {
            val parameters: DefaultTrackSelector.ParametersBuilder = trackSelector.buildUponParameters().setRendererDisabled(
                C.TRACK_TYPE_VIDEO,
                false
            )
            parameters.setPreferredTextLanguage(addWatchResponse.subtitles?.get(position - 1)?.lang)
            val track: DefaultTrackSelector.Parameters =
                parameters.build()
            trackSelector.setParameters(track)
            player.playWhenReady = true
        }
    }

    override fun onAllChannelsClick(list: List<ChannelDetailsResponse>, position: Int) {
        player.playWhenReady = false
        date = ""
        epgId = 0
        // A channel without an id throws here, before any playback state is touched.
        channelId = list[position].id!!.toInt()
        getNewEpgList(channelId, getCurrentDate(), false)
        releaseImaAdsLoader()
        // Details load one second after the EPG request and the ads release, on the looper of the
        // calling thread.
        Handler().postDelayed({ getChannelDetails(channelId) }, 1000)
        binding?.eventChildRecylerView?.visibility = View.GONE
        binding?.txtEventChildTitle?.visibility = View.GONE
        isEventPlaying = false
        adsStateChange = false
    }

    internal fun getCurrentDate(): String {
        val currentDateTime: String =
            if (channelDetailsResponse.currentDatetime.isEmpty()) createCurrentTime()
            else channelDetailsResponse.currentDatetime
        // This keeps the text before the first space, so "A B" gives "A". A value with no space is
        // returned whole.
        val date: String = currentDateTime.split(" ")[0]
        return date
    }

    override fun onBackPressed() {
        val disp: Display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val rotation: Int = disp.orientation
        // rotation could be in landscape mode
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
            destroy_2()
            finish()
            return
        }
        portraitScreen()
    }

    private fun portraitScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val width: Int = binding.playerViewLiveVideo.layoutParams.width
        // The portrait player is fixed at 300dp tall. The same LayoutParams object is shared by
        // the player, login and event-finished views, so they overlap exactly.
        val h: Int = ScreenUtils.convertDIPToPixels(this, 300)
        val layoutParams = RelativeLayout.LayoutParams(width, h)
        binding.playerViewLiveVideo.layoutParams = layoutParams
        binding.layoutLogin.layoutParams = layoutParams
        binding.llEventFinished.layoutParams = layoutParams
        isScreenLandscape = false
        fullScreenCall()
        hide()
    }

    /**
     * After this, the next prepare starts from the default position and plays automatically.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    private fun hide() {
        mVisible = false
        mHideHandler.removeCallbacks(mHideRunnable)
        // Removing the pending runnable first makes repeated calls restart the 300 ms delay rather
        // than queue several full-screen calls.
        mHideHandler.postDelayed(mHideRunnable, 300L)
    }

    private val mHideHandler: Handler = Handler()
    private val mHideRunnable: Runnable = Runnable { fullScreenCall() }

    private fun playLiveSection(videoUri: Uri) {
        hideErrorLayout()
        mediaSource = buildMediaSource(videoUri)
        handleNextLiveEpg()

        // Ads run only while adsStateChange is false. Once it is true, the stream plays directly.
        if (adsUri != null && !adsStateChange) {
            // We have ads and we are requiring them, so let's initialize the ads loader and player
            createPlayerWithAds()
        } else {
            val parametersBuilder: DefaultTrackSelector.ParametersBuilder =
                trackSelector.buildUponParameters().setForceHighestSupportedBitrate(true)
            val parameters: DefaultTrackSelector.Parameters = parametersBuilder.build()
            trackSelector.setParameters(parameters)
            // resetPosition is true and resetState is false, so playback starts from the default
            // position of the new source.
            player.prepare(mediaSource, true, false)
            player.playWhenReady = true
        }
    }

    internal fun handleNextLiveEpg() {
        // The delay is measured against the local clock, so no timer is started unless the system
        // time has been judged valid.
        if (systemTimeIsValid) {
            if (livePositionIndex != -1) {
                // This reads the live EPG entry. If the list or entry is null, both timestamps
                // fall back to 0.
                currentEpgStartTimeStamp = channelDetailsResponse.epg?.get(livePositionIndex)?.startTimeStamp ?: 0
                currentEpgEndTimeStamp = channelDetailsResponse.epg?.get(livePositionIndex)?.endTimeStamp ?: 0
                // The delay is the time left in the live programme. For example, an end of
                // 1,000,000 and a current value of 940,000 give a 60,000 delay, in the units the
                // timestamps use.
                runTimerForEpgUpdate(currentEpgEndTimeStamp - MovieUtils.getCurrentTimestamp())
            }
        }
    }
}

package tv.perception.android.aio.ui.channel

import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Log
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class ChannelLiveActivity : BaseActivity<ChannelViewModel>(),
    Player.EventListener,
    AdEvent.AdEventListener,
    AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener, CallBackSetting,
    EpgAdapter.OnItemClickListener, ViewHolderQualities.OnItemClickListener, PlaybackPreparer,
    ViewHolderEventItem2.EventClickCallback, EventChildItemAdapter.OnItemClickListener,
    DialogClickCallback {

    /**
     * Consecutive playback failures; reset on STATE_READY so the five-retry budget in
     * onPlayerError counts only failures with no successful start between them.
     */
    private var livePlayerErrorCount = 0
    private lateinit var mediaSource: MediaSource

    var isEventPlaying=false
    private var eventPositionPlaying = 0
    var channelSection = false
    /**
     * Caps the re-prepare for non-source errors in onPlayerError at one attempt; nothing shown
     * resets it.
     */
    private var requestCountError = 0

    lateinit var channelDetailsResponse: ChannelDetailsResponse
    lateinit var channelPostDetailsResponse: ChannelDetailsResponse
    lateinit var player: SimpleExoPlayer
    lateinit var videoUri: Uri

    var channelId = 0
    private var positionSelected = 0
    lateinit var epgAdapter: EpgAdapter
    private var date: String? = null
    private var newEpgList: MutableList<Epg> = mutableListOf()
    private var isShowingLive: MutableLiveData<Boolean> = MutableLiveData()
    var livePositionIndex = 0
    private var handlerPlayer = Handler()
    var epgId = 0
    var playingEpgID = 0
    private var playNVODLive = false
    private var nvodSection = false


    private val playerTime = Runnable {  }

    override fun onPositionDiscontinuity(reason: Int) {
        // Only discontinuities that happen while an error is pending update the start position.
        if (player.playbackError != null) updateStartPosition()
    }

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
                // A successful start clears the retry budget.
                livePlayerErrorCount = 0
            }
            ExoPlayer.STATE_ENDED -> {
                if(isEventPlaying){
                    // More chapters remain, so the next one starts and the chapter list highlight
                    // moves with it.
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

                        // After the last chapter, the back button fills the view and shrinks over
                        // 30000 ms (30 s). When the animation ends, the screen returns to live
                        // unless the animation is cancelled first.
                        val resizeAnimation: Animation = ResizeWidthAnimation(binding.btnLiveBack, -18)

                        resizeAnimation.duration =30000

                        resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                releaseImaAdsLoader()
                                // Clearing the epg id and date makes getChannelDetails load the
                                // live channel rather than the finished event.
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
                            var index = epgAdapter.selectedPositionItem
                            val mList = newEpgList
                            // This local shadows the field of the same name and is copied into it
                            // at the end of this block.
                            var positionSelected = index + 1

                            // advance to the next epg item, up to the live one

                            if(positionSelected <= livePositionIndex){

                                // The next item is the live one, so it plays through the live path
                                // instead of postChannelDetails.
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
                                epgAdapter.changePlayingEpgID(playingEpgID)
                            }

                        }else{
                            positionSelected = epgAdapter.selectedPositionItem + 1
                            // On a past day, running off the end of the list moves on to the next
                            // day's schedule.
                            if(positionSelected >= newEpgList.size ){
                                //end of day
                                goToNextDay()
                            }else {

                                playerBinding.txtViewTitleChannel.text =
                                    newEpgList[positionSelected].title
                                resetAllColors(newEpgList)
                                newEpgList[positionSelected].selected = true
                                playingEpgID = newEpgList[positionSelected].id
                                epgAdapter.changePlayingEpgID(playingEpgID)
                                postChannelDetails(positionSelected)
                            }
                        }
                    }else{
                        // Cancel any pending playerTime callback
                        handlerPlayer.removeCallbacks(playerTime)

                        var index = epgAdapter.selectedPositionItem

                        if(isToday()){
                            var mList = epgAdapter.list
                            // The last item of today has no successor, so nothing is started.
                            if (index + 1 == mList.size) {

                            } else {
                                if (index + 1 <= livePositionIndex) {
                                    // Reaching the live item turns on playNVODLive, so
                                    // onIsPlayingChanged clamps the position to
                                    // updatePlayerPosition.
                                    if(index + 1 == livePositionIndex){

                                        playNVODLive = true
                                        playerBinding.txtViewTitleChannel.text =
                                            mList[index + 1].title
                                        resetAllColors(newEpgList)
                                        mList[livePositionIndex].selected = true

                                        playingEpgID = mList[livePositionIndex].id
                                        epgAdapter.changePlayingEpgID(playingEpgID)
                                        postChannelDetails(livePositionIndex)
                                    }else{

                                        playerBinding.txtViewTitleChannel.text =
                                            mList[index + 1].title
                                        resetAllColors(mList)
                                        mList[index + 1].selected = true
                                        playingEpgID = mList[index + 1].id
                                        epgAdapter.changePlayingEpgID(playingEpgID)
                                        postChannelNVODDetails(index + 1)
                                    }
                                    positionSelected = index + 1
                                }else{

                                    playerBinding.txtViewTitleChannel.text =
                                        mList[index + 1].title
                                    resetAllColors(newEpgList)
                                    mList[livePositionIndex].selected = false
                                    mList[index + 1].selected = true
                                    livePositionIndex = livePositionIndex + 1
                                    playingEpgID = mList[livePositionIndex].id
                                    epgAdapter.setCurrentTimeStamp(MovieUtils.getCurrentTimestamp())
                                    epgAdapter.changePlayingEpgID(playingEpgID)
                                    postChannelDetails(livePositionIndex)
                                    playNVODLive = true
                                    updatePlayerPosition = 0
                                    channelDetailsResponse.setCurrentTimestamp(MovieUtils.getCurrentTimestamp())
                                }
                            }

                        }else{
                            positionSelected = epgAdapter.selectedPositionItem  + 1
                                if(positionSelected >= newEpgList.size ){
                                    //end of day
                                    goToNextDay()
                                }else {
                                    playerBinding.txtViewTitleChannel.text =
                                        newEpgList[positionSelected].title
                                    resetAllColors(newEpgList)
                                    newEpgList[positionSelected].selected = true
                                    playingEpgID = newEpgList[positionSelected].id
                                    epgAdapter.changePlayingEpgID(playingEpgID)
                                    postChannelNVODDetails(positionSelected)
                                }
                        }
                    }

                }
            }
        }
        // Runs after every state change, including IDLE and BUFFERING.
        updateButtonVisibilities()
    }

    /**
     * Upper bound on the playback position while playNVODLive is set. onIsPlayingChanged seeks
     * back to it, e.g. position 90000 ms and bound 60000 ms gives a seek to 60000 ms; 0 sends
     * playback to the start.
     */
    private var updatePlayerPosition : Long = 0

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // In NVOD live mode the player may not run ahead of updatePlayerPosition; it is only moved
        // back, never forward.
        if (playNVODLive) {
            val positionBeforeSeek =
                minOf(player.currentPosition, updatePlayerPosition)
            if (player.currentPosition > updatePlayerPosition) {
                player.seekTo(positionBeforeSeek)
            }
        }

        val duration = player.duration
        val position = player.currentPosition

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Log.i("devuser",error.message.toString())
        val isBehindLiveWindow: Boolean = isBehindLiveWindow(error)
        // Behind the live window, the stream rejoins at its default (live) position instead of
        // counting as a failure.
        if (isBehindLiveWindow) {
            player.seekToDefaultPosition()
        } else {
            // Type 0 is ExoPlaybackException.TYPE_SOURCE. It is retried up to five times in a row.
            // Events resume from the current position; live restarts after 1500 ms.
            if(error.type == 0){
                binding.progressBarLoading.visibility = View.VISIBLE
                if (livePlayerErrorCount < 5) {
                    Log.i("testuser", "postLiveSection")
                    if (isEventPlaying) {
                        playEventVideo(videoUri, player.getCurrentPosition())
                    } else {
                          Handler().postDelayed({ playLiveSection(channelPostDetailsResponse) }, 1500)
                    }
                    livePlayerErrorCount++
                } else {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.btnRefresh.visibility = View.VISIBLE
                }
            }
            else{
                // Other error types get a single re-prepare, and only once mediaSource has been
                // built.
                if (channelPostDetailsResponse.ads.toString()
                        .length > 0 && requestCountError < 1 && this::mediaSource.isInitialized
                ) {
                    requestCountError++
                    player.prepare(mediaSource, false, false)
                    player.playWhenReady = true
                }
            }

        }
    }

    private fun handleIsShowingLiveStateLiveData() {
        // The observer is bound to this activity's lifecycle. true schedules the next live epg
        // item; false cancels the timer.
        isShowingLive.observe(this) {
            if (it) {
                handleNextLiveEpg()
            } else {
                cancelTimer()
            }
        }
    }

}

package tv.perception.android.aio.ui.channel

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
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

/**
 * Plays a channel's live stream or a chosen schedule entry, including NVOD channels, and keeps the
 * schedule list and live controls in step with what is playing.
 */
@AndroidEntryPoint
class ChannelLiveActivity : Hilt_ChannelLiveActivity<ChannelViewModel>(), Player.EventListener,
    AdEvent.AdEventListener, AllChannelAdapter.OnItemClickListener, DaysAdapter.OnItemClickListener,
    CallBackSetting, EpgAdapter.OnItemClickListener, ViewHolderQualities.OnItemClickListener,
    PlaybackPreparer, ViewHolderEventItem2.EventClickCallback, EventChildItemAdapter.OnItemClickListener,
    DialogClickCallback {

    /**
     * Id of the entry requested for this screen; 0 means no specific entry, so the live slot is
     * used.
     */
    private var epgId = 0
    private var channelId = 0
    private lateinit var videoUri: Uri
    private var playingEpgID = 0
    private var liveEpgID = 0
    private var isEventPlaying = false
    /**
     * Index of the requested entry, updated by createLiveEpg; it stays at its previous value if
     * the entry is not found past index 0.
     */
    private var epgIdPosition = 0
    private var adsUri: Uri? = null
    private var defaultM3u8 = ""
    private lateinit var channelDetailsResponse: ChannelDetailsResponse
    private lateinit var channelPostDetailsResponse: ChannelDetailsResponse
    private var channelSection = false
    private var playNVODLive = false
    private var positionSelected = 0
    private lateinit var daysAdapter: DaysAdapter
    private lateinit var epgAdapter: EpgAdapter
    private var isShowingLive = MutableLiveData<Boolean>()
    /**
     * Index of the live entry in the schedule, or -1 when findLivePositionIndex reports none.
     */
    private var livePositionIndex = 0
    private var delay = 0L

    private fun startChannelSection(channelDetailsResponse: ChannelDetailsResponse) {
        if (channelDetailsResponse.hasAccess == true) {
            // A nonzero epgId that differs from the live entry asks for a specific programme, so
            // that entry is played instead of the live stream.
            if (epgId != 0 && liveEpgID != epgId) {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                    createLiveEpg(channelDetailsResponse.epg)
                    // Must come after createLiveEpg, which sets epgIdPosition when the requested
                    // entry is found past index 0; otherwise the index from an earlier call is
                    // used.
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
            // Without access the schedule is still built so it can be browsed, but nothing is
            // requested for playback.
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
        if (channelDetailsResponse.hasAccess == true) {
            if (epgId != 0 && liveEpgID != epgId) {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)
                    createLiveEpg(channelDetailsResponse.epg)
                    if (isToday()) {
                        // Reads the adapter that createLiveEpg has just built, so the call order
                        // matters. Only today's live slot is marked to play as NVOD live.
                        if (epgAdapter.selectedPositionItem == livePositionIndex) {
                            playNVODLive = true
                        }
                    }

                    channelDetailsResponse.epg[epgIdPosition].selected = true
                    playingEpgID = channelDetailsResponse.epg[epgIdPosition].id
                }
                positionSelected = epgIdPosition
                postChannelDetailsWithEpg(epgId)
            } else {
                if (!channelDetailsResponse.epg.isNullOrEmpty()) {
                    livePositionIndex = findLivePositionIndex(channelDetailsResponse.epg)

                    if (livePositionIndex != -1) {
                        // Set before createLiveEpg so the new adapter marks this entry as playing.
                        playingEpgID = channelDetailsResponse.epg[livePositionIndex].id
                        channelDetailsResponse.epg[livePositionIndex].selected = true
                        // With a live slot, that slot's details are requested; without one, the
                        // plain live section is used.
                        postChannelDetails(livePositionIndex)
                    } else {
                        postLiveSection()
                    }
                    createLiveEpg(channelDetailsResponse.epg)
                    if (isToday()) {
                        if (epgAdapter.selectedPositionItem == livePositionIndex) {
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
        return getCurrentDate() == daysAdapter.selectedDayDate
    }

    private fun showErrorLogin() {
        binding.layoutLogin.visibility = View.VISIBLE
    }

    private fun createLiveEpg(epg: List<Epg>) {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerViewEpg.layoutManager = linearLayoutManager
        binding.recyclerViewEpg.setHasFixedSize(true)
        binding.recyclerViewEpg.isNestedScrollingEnabled = false
        // An epgId position of 0 is handled like "not found": the title falls back to the live
        // entry.
        if (epgId != 0) {
            val findPositionEpg = findPositionEpg(epg)
            playingEpgID = epg[findPositionEpg].id
            if (findPositionEpg == 0) {
                // Scrolling to one row before the target leaves the previous entry visible above
                // it, e.g. live index 5 scrolls to 4.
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
        // A new adapter is built on every call, so playingEpgID must be final by this point.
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

    private fun playLiveSection(channelDetails: ChannelDetailsResponse) {
        // epgAdapter is lateinit; reading it before createLiveEpg has run would throw.
        if (::epgAdapter.isInitialized) {
            // A selected position of -1 means no schedule entry is chosen, so playback is refused.
            if (epgAdapter.selectedPositionItem != -1 && channelDetails.m3u8Path != null) {

                defaultM3u8 = channelDetails.m3u8Path.toString()
                // channelPostDetailsResponse is lateinit and must be assigned before this runs.
                adsUri = createAdsUri(channelPostDetailsResponse.ads, channelId)
                videoUri = Uri.parse(defaultM3u8)
                parseOfflineWithoutPlaying(defaultM3u8)
                // Playback starts a fixed 1000 ms after parsing is started, on the main thread.
                // The wait does not depend on whether parsing has finished.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    // This calls the Uri overload, not this method again.
                    playLiveSection(videoUri)
                }
            } else {
                MovieUtils.hideLoading(this)
                binding.progressBarLoading.visibility = View.GONE
                MovieUtils.makeToast(this, "فایل موجود نمی باشد")
            }
        } else {
            if (channelDetails.m3u8Path != null) {
                defaultM3u8 = channelDetails.m3u8Path.toString()
                adsUri = createAdsUri(channelPostDetailsResponse.ads, channelId)
                videoUri = Uri.parse(defaultM3u8)
                parseOfflineWithoutPlaying(defaultM3u8)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    playLiveSection(videoUri)
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun showLiveElements() {
        // Duration and position are hidden only in the channel section; hideLiveElements always
        // shows them again.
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
        // postValue hands the change to the main thread later, so observers may see only the
        // latest of several quick updates.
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

    internal fun playEpgSection(channelDetailsResponse: ChannelDetailsResponse) {
        if (channelDetailsResponse.m3u8Path != null) {
            defaultM3u8 = channelDetailsResponse.m3u8Path.toString()
            adsUri = createAdsUri(channelPostDetailsResponse.ads, channelId)
            videoUri = Uri.parse(defaultM3u8)
            parseOfflineWithoutPlaying(defaultM3u8)
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                // Entries from the schedule start from position 0.
                playLiveVideo(videoUri, 0)
            }
        } else {
            binding.progressBarLoading.visibility = View.VISIBLE
            MovieUtils.makeToast(this, "فایل موجود نمی باشد")
        }
    }
}

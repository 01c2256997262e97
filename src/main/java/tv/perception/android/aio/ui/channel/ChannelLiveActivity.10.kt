package tv.perception.android.aio.ui.channel

import android.net.Uri
import android.os.Handler
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2

@AndroidEntryPoint
class ChannelLiveActivity : BaseActivity<ChannelViewModel>(),
    Player.EventListener, AdEvent.AdEventListener, AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener, CallBackSetting, EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer, ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener, DialogClickCallback {
    private var player: SimpleExoPlayer? = null
    private var startPosition: Long = 0
    private var isEventPlaying = false
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var channelId = 0
    private var epgId = 0
    private val mHideHandler = Handler()
    private var dataSourceFactory: DataSource.Factory? = null
    private var channelDetailsResponse: ChannelDetailsResponse? = null
    private var watchUpdateId = 0
    private var defaultBandwidthMeter: DefaultBandwidthMeter? = null
    private var adsUri: Uri? = null
    private var adsStateChange = false

    private lateinit var mHideRunnable: Runnable
    private var date: String? = null
    private var handler: Handler? = null
    private var handlerPlayer: Handler? = null
    private var handlerLivePlayer: Handler? = null
    private var delay: Long = 0
    private var refreshPage = false

    private var isScreenLandscape = false
    private lateinit var watchLiveUpdate: Runnable
    private lateinit var watchUpdate: Runnable
    private lateinit var playerTime: Runnable
    private var imaAdsLoader: ImaAdsLoader? = null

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

    private fun initPlayer() {
        binding.playerViewLiveVideo.onResume()
        if (isScreenLandscape) fullScreenCall()
        if (refreshPage) {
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
        // Zero means no id came from the extras, so the deep-link data is parsed. When the intent
        // has no data, toString() gives "null", which contains no "channel" and changes nothing.
        if (channelId == 0) handleUriIntent(intent.data.toString())
        if (!isEventPlaying) {
            // Uri.toString() on a null adsUri gives the text "null", so both checks are needed
            // before ads are treated as configured.
            if (adsUri.toString()
                    .isNotEmpty() && adsUri.toString() != "null"
            ) {
                if (channelDetailsResponse != null) {
                    if (channelDetailsResponse!!.hasAccess == true) {
                        // When this flag is set, the existing ad player is resumed rather than
                        // rebuilt.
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
        if (uri.contains("channel")) {
            if (uri.contains("date")) {
                channelId = uri.split("/")[4].toInt()
                val epgSegment = uri.split("/")[5]
                // The date is the text after the first "=". The EPG id is the fifth-index segment
                // with its query string cut off at "?".
                date = uri.split("=")[1]
                epgId = epgSegment.split("?")[0].toInt()
            } else {
                channelId = uri.split("/")[4].toInt()
                // A missing or non-numeric EPG segment yields 0 instead of failing the deep link.
                epgId = try {
                    uri.split("/")[5].toInt()
                } catch (e: Exception) {
                    0
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        refreshPage = false
        // On API 23 and below the view is paused here. Above 23 this is done in onStop, so
        // playback continues while the activity is paused but still visible in multi-window mode.
        if (Util.SDK_INT <= 23) {
            if (binding.playerViewLiveVideo != null) {
                binding.playerViewLiveVideo.onPause()
            }
            releaseImaAdsLoader()
        }
    }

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
        destroy()
    }

    private fun destroy() {
        releasePlayer()
        mHideHandler.removeCallbacks(mHideRunnable)
        handler!!.removeCallbacks(watchUpdate)
        handlerPlayer!!.removeCallbacks(playerTime)
        handlerLivePlayer!!.removeCallbacks(watchLiveUpdate)
        cancelTimer()
    }

    private fun releasePlayer() {
        // The parameters and position must be read before release(), because the player is
        // unusable afterwards.
        updateTrackSelectorParameters()
        updateStartPosition()
        player!!.release()
        releaseImaAdsLoader()
    }

    internal fun releaseImaAdsLoader() {
        imaAdsLoader?.apply {
            // The ads loader is detached from the player before it is released.
            setPlayer(null)
            release()
            if (binding.playerViewLiveVideo.overlayFrameLayout != null)
                binding.playerViewLiveVideo.overlayFrameLayout!!.removeAllViews()
        }
    }

    private fun fullScreenCall() {
        val decorView = window.decorView
        val uiOptions = 8
        decorView.systemUiVisibility = uiOptions
    }

    private fun updateStartPosition() {
        player!!.let { player->
            player.setPlayWhenReady(false)
            // The content position excludes ad time and is clamped so a negative value is never
            // stored.
            startPosition = Math.max(0, player.contentPosition)
        }

    }


    private fun initPlayerComponent() {
        val bandwidthMeter = DefaultBandwidthMeter()
        defaultBandwidthMeter = bandwidthMeter
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(
            bandwidthMeter
        )
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl: LoadControl = DefaultLoadControl()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!)
            .setLoadControl(loadControl).build()

        dataSourceFactory = DefaultDataSourceFactory(
            this,
            "test"
        )

        val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val renderersFactory = (application as AppAio).buildRenderersFactory(true)
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        trackSelector!!.parameters = trackSelector!!.parameters
        // The allocator uses 64 KiB segments and trims memory when it is reset.
        val allocator = DefaultAllocator(true, 64 * 1024)
        // Buffering waits for 2.5 s of media to start and 5 s after a rebuffer. It keeps between
        // 15 s and 50 s buffered. -1 leaves the byte target to the default, and true lets the time
        // thresholds win over the size threshold.
        val loadControlr: LoadControl = DefaultLoadControl(allocator, 15000, 50000, 2500, 5000, -1, true)

        // This second build replaces the player assigned above. The renderers factory comes from
        // the application.
        player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector!!)
            .setLoadControl(loadControlr).build()
        player!!.addAnalyticsListener(EventLogger(trackSelector))

        // The player view calls back into this activity's preparePlayback to retry playback.
        binding.playerViewLiveVideo.setPlaybackPreparer(this);
        binding.playerViewLiveVideo.setPlayer(player)
        player!!.addListener(this)

        binding.playerViewLiveVideo.requestFocus();
    }


    private fun updateButtonVisibilities() {
        // Returns early until tracks have been mapped.
        val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo ?: return
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            if (trackGroups.length == 0) {
                continue
            }
        }
    }

    /**
     * The BehindLiveWindowException may be wrapped, so the whole cause chain is searched.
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


    internal fun resetAllColors(favorites: List<Epg>) {
        for (i in favorites.indices) {
            favorites[i].setSelected(false)
        }
    }

    internal fun handleDelay(response: ChannelDetailsResponse) {
        // Seconds are converted to milliseconds, e.g. 30 becomes 30000. A null interval or id
        // throws here.
        delay = response.intervalSecond?.times(1000L)!!
        watchUpdateId = response.watchUpdateId!!
        Handler().postDelayed({ watchUpdate.run() }, delay)
    }

    internal fun handlePlayerDelay() {
        // Runs the player-time task once after one second.
        Handler().postDelayed({ playerTime.run() }, 1000)
    }

}

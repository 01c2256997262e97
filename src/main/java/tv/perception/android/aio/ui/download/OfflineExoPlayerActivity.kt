/*
 * Plays a downloaded video full screen with ExoPlayer, optionally merged with a WebVTT subtitle
 * track, plus custom play and pause buttons. onCreate reads the video URL and subtitle details
 * from the intent and schedules startPlaying after a two second delay. The player is built in
 * onStart or onResume, depending on API level, and released in onStop or onPause. startPlaying
 * needs that player to exist, because it looks up the stored DownloadRequest for the URL and
 * prepares the player with a source built from it.
 */
package tv.perception.android.aio.ui.download

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.EventListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.net.CookieHandler
import java.net.CookieManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityOfflineExoPlayerBinding
import tv.perception.android.aio.ui.exoplayer.CallBackSetting

/**
 * Lifecycle, player events and click handling all live here; the lateinit player is shared by
 * every callback and must be built before startPlaying or a button tap touches it.
 */
@Suppress("DEPRECATION")
class OfflineExoPlayerActivity : FragmentActivity(), EventListener, View.OnClickListener, CallBackSetting,
    PlaybackPreparer {

    private lateinit var binding: ActivityOfflineExoPlayerBinding

    protected var DEFAULT_COOKIE_MANAGER: CookieManager? = null
    private var offlineVideoLink: String = ""
    private lateinit var player: SimpleExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector
    private var playerView: PlayerView? = null
    private lateinit var imgPause: ImageView
    private lateinit var imgPlay: ImageView
    private var defaultBandwidthMeter: DefaultBandwidthMeter? = null
    private var hlsMediaSource: MediaSource? = null
    private var subtitleSource: SingleSampleMediaSource? = null
    private lateinit var dataSourceFactory: DataSource.Factory

    private var subtitle: String = ""
    private var lang: String = ""
    /**
     * Stays -1 only when the intent has no extras; otherwise it is read with a default of 0.
     */
    private var defaultVoice: Int = -1
    /**
     * Holds the delayed first start so the lifecycle methods can cancel it or check whether it has
     * already finished.
     */
    private var startJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineExoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val extras = intent.extras
        if (extras != null) {
            title = extras.getString("video_title")
            // The URL is required: a missing "video_url" extra throws here.
            offlineVideoLink = extras.getString("video_url")!!
            if (extras.getString("video_subtitles") != null) {
                subtitle = extras.getString("video_subtitles")!!
                // Once subtitles are given, a language must be given too, or this throws.
                lang = extras.getString("video_lang")!!
            }
            defaultVoice = extras.getInt("video_default_voice", 0)
        }
        setOnClickListener()

        dataSourceFactory = buildDataSourceFactory();
        // Installs the cookie handler process-wide, and only when it differs from the current
        // default.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        // Give the player time to be created in onStart/onResume before preparing it
        startJob = CoroutineScope(Dispatchers.Main).launch {
            // When onStart or onResume runs first on launch, the job is still active, so those
            // methods skip startPlaying and leave the first start to this delayed call.
            delay(2000)
            startPlaying()
        }
    }


    /**
     * Builds the media source for the downloaded item, attaches the player to the view and starts
     * looping playback. The DownloadTracker must hold a request for this exact URL; the `!!` on
     * the request throws otherwise.
     */
    private fun startPlaying() {
        val downloadTracker: DownloadTracker = (application as AppAio).getDownloadTracker()!!
        val downloadRequest: DownloadRequest? = downloadTracker.getDownloadRequest(Uri.parse(offlineVideoLink))
        hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(offlineVideoLink))
        // The source that is actually played comes from the stored download request, so content is
        // read through the download cache's data source factory.
        hlsMediaSource=DownloadHelper.createMediaSource(downloadRequest!!, dataSourceFactory)
        // An empty subtitle string means no subtitles, so the plain download source is played.
        if (subtitle != "") {
            val subtitleUri = Uri.parse(subtitle)
            val subtitleFormat = Format.createTextSampleFormat(
                null,
                MimeTypes.TEXT_VTT,
                Format.NO_VALUE,
                lang,
                Format.NO_VALUE,
                Format.OFFSET_SAMPLE_RELATIVE,
                null
            )
            // Create a text media source pointing to the subtitles uri.
            subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory)
                .createMediaSource(subtitleUri, subtitleFormat, C.TIME_UNSET)
            // Index 0 is the video and index 1 the subtitles; requireNoNulls turns the nullable
            // array into MediaSource varargs and throws if either slot is null.
            val mediaSources = arrayOfNulls<MediaSource>(2)
            mediaSources[0] = hlsMediaSource
            mediaSources[1] = subtitleSource
            val mediaSource = MergingMediaSource(
                *(mediaSources.copyOf(
                    mediaSources.size
                ).requireNoNulls())
            )
            binding.videoViewPlayer.useController = true
            binding.videoViewPlayer.requestFocus()

            binding.videoViewPlayer.player = player
            // REPEAT_MODE_ALL restarts the video from the beginning when it ends.
            player.repeatMode = Player.REPEAT_MODE_ALL
            startShowVideo(mediaSource)
        } else {
            binding.videoViewPlayer.useController = true
            binding.videoViewPlayer.requestFocus()

            binding.videoViewPlayer.player = player
            player.repeatMode = Player.REPEAT_MODE_ALL
            startShowVideo(hlsMediaSource!!)
        }

    }

    /**
     * Builds a player with the same buffering setup as initExoplayer, but stores its track
     * selector in the field.
     */
    private fun initPlayerComponent() {
        val bandWidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        // Buffer durations in ms: keep at least 15 s and at most 50 s, start after 2.5 s, and
        // resume after a rebuffer once 5 s are loaded. A byte target of -1 lets it be derived from
        // the selected tracks, and time thresholds win over size.
        val loadControl: LoadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
            15000,
            50000,
            2500,
            5000
        ).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()
        // Extension renderers are used ahead of platform decoders when they are present.
        val renderersFactory = DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
    }

    private fun startShowVideo(mediaSource: MediaSource) {
        // Neither position nor state is reset, so a re-prepare keeps the current position.
        player.prepare(mediaSource, false, false)
        player.playWhenReady = true
    }


    private fun releasePlayer() {
        player.release()
    }

    /**
     * PlaybackPreparer hook, called to retry playback; it rebuilds the source from the download
     * request.
     */
    override fun preparePlayback() {
        startPlaying()
    }

    /**
     * Stores the factory in the field as well as returning it, so onCreate's assignment holds the
     * same object.
     */
    private fun buildDataSourceFactory(): DataSource.Factory {
        dataSourceFactory = (application as AppAio).buildDataSourceFactory()
        return dataSourceFactory
    }

    /**
     * Chooses a source type from the URI: for example ".m3u8" infers TYPE_HLS and ".mpd"
     * TYPE_DASH. Unknown paths fall to TYPE_OTHER and get a progressive source; any other type
     * throws.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        @C.ContentType val type: Int = Util.inferContentType(uri)
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Creates a new player each time the activity starts or resumes, since the stop or pause path
     * releases the previous one. Its track selector is a local value, not the field.
     */
    private fun initExoplayer() {
        val bandWidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        val loadControl: LoadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
            15000,
            50000,
            2500,
            5000
        ).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()
        player =
            SimpleExoPlayer.Builder(this, DefaultRenderersFactory(this,DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        player.addListener(object : EventListener{
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onSeekProcessed() {
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Shows the pause button once the player is ready. This keeps the icons right
                // after the delayed start, which does not touch them.
                if (playbackState == Player.STATE_READY) {
                    imgPlay.visibility = View.GONE
                    imgPause.visibility = View.VISIBLE
                }
            }
            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            // Recovers by re-preparing the download source alone, so a merged subtitle track is
            // not restored after an error.
            override fun onPlayerError(error: ExoPlaybackException) {
                player.stop()
                if (hlsMediaSource != null) {
                    player.prepare(hlsMediaSource!!)
                }
                player.playWhenReady = true
            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }


            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }
        })
    }

    /**
     * Above API 23 the player lives from onStart to onStop. After a stop the job has been
     * cancelled, so it is no longer active and playback restarts at once, without the two second
     * delay.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initExoplayer()
            if (startJob?.isActive == false) {
                startPlaying()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and below the player lives from onResume to onPause instead, so only one of
        // each pair of lifecycle methods builds or releases it.
        if (Util.SDK_INT <= 23) {
            initExoplayer()
            if (startJob?.isActive == false) {
                startPlaying()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            // Cancelling first keeps a pending delayed start from preparing the player after it is
            // released.
            startJob?.cancel()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            startJob?.cancel()
            releasePlayer()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onClick(p0: View?) {
    }

    /**
     * Wires the back, play and pause buttons; only one of play and pause is visible at a time, and
     * each tap swaps them.
     */
    private fun setOnClickListener(){
        val imgBack=findViewById<ImageView>(R.id.img_view_back)
        imgBack.setOnClickListener {
            onBackPressed()
        }
        imgPause = findViewById(R.id.img_pause)
        imgPlay = findViewById(R.id.img_play)
        imgPlay.setOnClickListener {
            // Resumes playback through playWhenReady; the player must already exist, or the
            // lateinit access throws.
            player.playWhenReady=true
            imgPlay.visibility = View.GONE
            imgPause.visibility = View.VISIBLE
        }
        imgPause.setOnClickListener {
            player.playWhenReady=false
            imgPause.visibility = View.GONE
            imgPlay.visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity;
        // newBase must not be null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}

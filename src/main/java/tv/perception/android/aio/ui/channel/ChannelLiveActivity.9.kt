package tv.perception.android.aio.ui.channel

import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.util.Random
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2

@AndroidEntryPoint
class ChannelLiveActivity :
  Hilt_ChannelLiveActivity<ChannelViewModel>(),
  Player.EventListener,
  AllChannelAdapter.OnItemClickListener,
  DaysAdapter.OnItemClickListener,
  CallBackSetting,
  EpgAdapter.OnItemClickListener,
  ViewHolderQualities.OnItemClickListener,
  PlaybackPreparer,
  AdEvent.AdEventListener,
  ViewHolderEventItem2.EventClickCallback,
  EventChildItemAdapter.OnItemClickListener,
  DialogClickCallback {
  private var playNVODLive: Boolean = false
  private var adsStateChange: Boolean = false
  var diffTime: Long = 0

  private var startAutoPlay = false
  private var startWindow = 0
  private var startPosition = 0L

  private var resolutionsList: MutableList<Int>? = null
  private var bandwidthList: MutableList<Int>? = null

  private lateinit var imaAdsLoader: ImaAdsLoader
  private lateinit var dataSourceFactory: DataSource.Factory
  private lateinit var mediaSource: MediaSource

  private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
  private lateinit var videoUri: Uri

  private var adsUri: Uri? = null

  private lateinit var player: SimpleExoPlayer
  private lateinit var trackSelector: DefaultTrackSelector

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
        mediaSource,
        dataSourceFactory,
        imaAdsLoader,
        binding.playerViewLiveVideo
      )
    // The ads loader is given the player before the ads source is prepared.
    imaAdsLoader.setPlayer(player)
    // Here position is reset and state kept. The NVOD offset is then applied with a seek.
    player.prepare(mediaSourceWithAd, true, false)
    player.playWhenReady = true
    if (playNVODLive) player.seekTo(diffTime)
  }

  /**
   * A null ads tag yields an empty Uri rather than null.
   */
  internal fun createAdsUri(
    ads: String?,
    id: Int
  ): Uri =
    (if (ads != null) "$ads&domain=streaming.example&wPlayer=842&hPlayer=480&page=/channel/$id&cachebuster=${getRandomNumber()}" else "").toUri()

  private fun getRandomNumber(): String {
    val random = Random()
    // nextInt(900000) yields 0..899999, so adding 100000 always gives a six-digit number from
    // 100000 to 999999, used as a cache buster.
    return (random.nextInt(900000) + 100000).toString()
  }

  private fun playLiveVideo(
    videoUri: Uri,
    currentTime: Long
  ) {
    hideErrorLayout()
    mediaSource = buildMediaSource(videoUri)
    // Ads are inserted only while adsStateChange is false. Otherwise the plain source is prepared
    // without resetting position and then seeks to currentTime.
    if (adsUri != null && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource, false, false)
      player.playWhenReady = true
      player.seekTo(currentTime)
    }
  }

  private fun playEventVideo(
    videoUri: Uri,
    startPosition: Long
  ) {
    hideErrorLayout()
    mediaSource = buildMediaSource(videoUri)
    if (adsUri != null && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource, false, false)
      player.playWhenReady = true
      player.seekTo(startPosition)
    }
  }

  internal fun playNVODLiveVideo(
    videoUri: Uri,
    currentTime: Long
  ) {
    hideErrorLayout()
    // NVOD playback forces the highest supported bitrate. The setting stays on the shared track
    // selector for later playback unless it is reset.
    trackSelector.setParameters(
      trackSelector
        .buildUponParameters()
        .setForceHighestSupportedBitrate(true)
        .build()
    )
    mediaSource = buildMediaSource(videoUri)
    if (adsUri != null && !adsStateChange) {
      createPlayerWithAds()
    } else {
      player.prepare(mediaSource, false, false)
      player.playWhenReady = true
      player.seekTo(currentTime)
    }
  }

  private fun hideErrorLayout() {
    binding.layoutLogin.isVisible = false
  }

  private fun buildMediaSource(uri: Uri): MediaSource {
    val lastPathSegment = uri.lastPathSegment
    val userAgent = Util.getUserAgent(binding.playerViewLiveVideo.context, "Exo2")
    return when {
      // The format is chosen by a substring of the last path segment. Anything without mp3, mp4 or
      // m3u8 is treated as DASH, including a URI with no path.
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

  internal fun parseOfflineWithoutPlaying(defaultM3u8: String) {
    // Runs off the main thread because the playlist is fetched over the network.
    CoroutineScope(Dispatchers.Default).launch {
      videoUri = defaultM3u8.toUri()
      try {
        if (URL(defaultM3u8).openStream() != null) {
          val stream = URL(defaultM3u8).openStream()
          val res = HlsPlaylistParser().parse(videoUri, stream)
          val listM3u8 = ArrayList<String>()
          //#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="English",NAME="English",LANGUAGE="EN",DEFAULT=YES,AUTOSELECT=YES,URI="English_4/index_7000.m3u8"
          val listMedia = ArrayList<String>()
          val listVideo = ArrayList<String>()
          for (i in 0 until res.tags.size) {
            listM3u8.add(i, res.tags[i])
            // Audio rendition lines go to listMedia. Every other tag goes to listVideo and is
            // filtered later by the stream pattern.
            if (listM3u8[i].startsWith("#EXT-X-MEDIA:TYPE=AUDIO")) {
              listMedia.add(listM3u8[i])
            } else {
              listVideo.add(listM3u8[i])
            }
          }
          // REGEX PATTERN
          val patternAudio =
            Pattern.compile("^#EXT-X-MEDIA:TYPE=AUDIO.*GROUP-ID=.*NAME=(.[A-Za-z\u0600-\u06FF]{1,9}).*LANGUAGE=(.[A-Za-z\u0600-\u06FF]{1,9})")
          val languagesArray = ArrayList<String>()
          val languagesArraySound = ArrayList<String>()
          var count = 0

          //REGEX
          for (i in 0 until listMedia.size) {
            val matcher = patternAudio.matcher(listMedia[i])
            // A second matcher is made because find() advances the matcher's position. One matcher
            // reads group 1 (NAME) and the other reads group 2 (LANGUAGE).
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
          // The capture group begins with ".", which takes the opening quote, so NAME="English"
          // captures "English with a leading quote. The quote is stripped here.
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
          for (k in 0 until resolutionArray.size) {
            // Keeps only the height: "1280x720" gives 720. A value with no "x" throws here and
            // goes to the catch below.
            resolutionResult.add(k, resolutionArray[k].split("x")[1].toInt())
          }
          for (k in 0 until bandwidthArray.size) {
            bandwidthResult.add(k, bandwidthArray[k].toInt())
          }
          // Each list is sorted descending and then reversed, so it ends up ascending: [720, 1080,
          // 480] becomes [1080, 720, 480], then [480, 720, 1080]. The two lists are sorted
          // separately, so index i in one need not describe the same stream as index i in the
          // other.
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
          initQualityRecyclerView()
        }
      } catch (e: Exception) {
        // Errors are reported on the main dispatcher because the handler deals with the UI.
        CoroutineScope(Dispatchers.Main).launch {
          onParseOfflineError(this@ChannelLiveActivity)
        }
      }
    }
  }

  override fun onSaveInstanceState(
    outState: Bundle,
    outPersistentState: PersistableBundle
  ) {
    super.onSaveInstanceState(outState, outPersistentState)
    // The selector parameters and position are refreshed before they are written, so the bundle
    // holds the player's current state.
    updateTrackSelectorParameters()
    updateStartPosition()
    outState.putParcelable("track_selector_parameters", trackSelectorParameters)
    outState.putBoolean("auto_play", startAutoPlay)
    outState.putInt("window", startWindow)
    outState.putLong("position", startPosition)
  }
}

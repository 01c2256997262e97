package tv.perception.android.aio.ui.channel

import android.content.Intent
import android.net.Uri
import android.view.Surface
import android.view.View
import android.view.WindowManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ChannelLiveActivity : BaseActivity<ChannelViewModel>(),
    Player.EventListener,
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


    /**
     * Request code for the login started while an event is playing.
     */
    private val EVENT_LOGIN_REQUEST_CODE = 444

    /**
     * Other classes can read channelId and epgId, but only this activity changes them.
     */
    var channelId = 0
        private set
    var epgId = 0
        private set
    private var nvodSection = false
    private var playNVODLive = false
    private var date: String? = null

    private lateinit var eventDialogFragment: DialogFragmentEvents


    /**
     * Loads live details for channelDetailsResponse, which must already be set; the `!!` throws if
     * its id is null.
     */
    private fun postLiveSection() {
        MovieUtils.showLoading(this)
        CoroutineScope(this.coroutineContext).launch {
            viewModel.postChannelsDetails(channelDetailsResponse.id!!.toInt())
                .observe(this@ChannelLiveActivity) { res: DefaultResult? ->
                    if (res is DefaultResult.Ok<*>) {
                        // Only the Ok branch hides the loading indicator in this method.
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showLiveSectionOk(this@ChannelLiveActivity, res)
                        }

                    } else if (res is DefaultResult.Error) {
                        CoroutineScope(Dispatchers.Main).launch {
                            showLiveSectionError(res, this@ChannelLiveActivity)
                        }
                    } else if (res is DefaultResult.Exception) {
                        CoroutineScope(Dispatchers.Main).launch {
                            showLiveSectionException(this@ChannelLiveActivity, res)
                        }
                    }
                }
        }
    }


    /**
     * needToSelectFirstEpg is passed unchanged to showEpgOk.
     */
    private fun getNewEpgList(channelId: Int, date: String, needToSelectFirstEpg: Boolean) {
        MovieUtils.showLoading(this)
        CoroutineScope(this.coroutineContext).launch {
            viewModel.getKetchupEpg(channelId, date).observe(this@ChannelLiveActivity)
            { res: DefaultResult? ->
                if (res is DefaultResult.Ok<*>) {
                    MovieUtils.hideLoading(this@ChannelLiveActivity)
                    CoroutineScope(Dispatchers.Main).launch {
                        showEpgOk(this@ChannelLiveActivity, res, needToSelectFirstEpg)
                    }

                } else if (res is DefaultResult.Error) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showEpgError(this@ChannelLiveActivity, res)
                    }
                } else if (res is DefaultResult.Exception) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showEpgException(this@ChannelLiveActivity, res)
                    }
                }
            }
        }
    }


    /**
     * The result is not used: Ok does nothing and failures are ignored.
     */
    private fun updateWatch(id: Int) {
        run {
            CoroutineScope(this.coroutineContext).launch {
                viewModel.updateWatch(id.toString())
                    .observe(this@ChannelLiveActivity) { res: DefaultResult? ->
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

    private fun setOnclickListener() {
        val activity = this@ChannelLiveActivity
        playerBinding.imgFullScreenEnterExit.setOnClickListener { v ->
            val manager =
                getSystemService(WINDOW_SERVICE) as WindowManager
            // ROTATION_90 and ROTATION_270 are the sideways rotations, so from a sideways rotation
            // the button switches to portrait; any other rotation switches to landscape.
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
        // Offsets are in milliseconds: 15000 is 15 s, so a position of 40,000 ms moves to 55,000
        // ms.
        playerBinding.playerFastForward.setOnClickListener { v: View? ->
            activity.player.seekTo(activity.player.currentPosition + 15000)
        }

        // Subtracts 15 s the same way, e.g. 40,000 ms moves to 25,000 ms.
        playerBinding.playerRewind.setOnClickListener { v: View? ->
            activity.player.seekTo(activity.player.currentPosition - 15000)
        }

        // Returns to live: an epgId of 0 and an empty date clear the chosen programme, and the ads
        // loader is released before the channel is reloaded.
        playerBinding.txtViewLive.setOnClickListener { view: View? ->
            activity.epgId = 0
            activity.date = ""
            playerBinding.txtViewTitleChannel.text = ""
            releaseImaAdsLoader()
            // In the NVOD section, playNVODLive is set before the reload.
            if (nvodSection) playNVODLive = true
            playerBinding.cntLayoutQualities.visibility = View.GONE
            showLiveElements()
            getChannelDetails(channelId)
        }

        // The channel list opens only when "ALL_CHANNEL_CUSTOM" is stored in Hawk.
        playerBinding.imgViewChannel.setOnClickListener { view: View? ->
            if (Hawk.get<Any>("ALL_CHANNEL_CUSTOM") != null) openAllChannelsFragments()
        }

        playerBinding.imgViewBack.setOnClickListener {
            onBackPress()
        }

        playerBinding.lytTitle.setOnClickListener {
            onBackPress()
        }

        // Checks run in order: login first, then pay-per-view, then subscription.
        binding.btnState.setOnClickListener { view ->
            if (!isUserLogin()) {
                // While an event is playing, login is started for a result with
                // EVENT_LOGIN_REQUEST_CODE, so the return can be matched to this case.
                if (isEventPlaying) {
                    MovieUtils.goToLoginSectionForResult(this, EVENT_LOGIN_REQUEST_CODE)
                } else {
                    MovieUtils.goToLoginSection(this)
                }
            } else if (isChannelPayPerView()) {
                // A pay-per-view channel with a price of 0 goes to subscription; any other price
                // opens payPerViewPaymentUrl with ACTION_VIEW.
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

        // Performs the same reset as txtViewLive but leaves the quality panel as it is.
        binding.btnGoToLive.setOnClickListener { view: View? ->
            releaseImaAdsLoader()
            epgId = 0
            date = ""
            if (nvodSection) playNVODLive = true
            playerBinding.txtViewTitleChannel.text = ""
            showLiveElements()
            getChannelDetails(channelId)
        }

        // Each click builds a new dialog and replaces eventDialogFragment; the field is lateinit
        // and is unset until the first click.
        binding.btnChannelEvents.setOnClickListener { view ->
            eventDialogFragment = DialogFragmentEvents(eventResponse, this@ChannelLiveActivity)
            eventDialogFragment.show(supportFragmentManager, "name")
        }

        binding.playerViewLiveVideo.setOnClickListener { view ->
            onPlayerViewLiveVideoClick(activity, view)
        }


        binding.btnRefresh.setOnClickListener { view ->
            onRefreshClick(activity, view)
        }


        binding.btnChannelList.setOnClickListener { view ->
            onChannelListClick(activity, view)
        }

        binding.imgBookmark.setOnClickListener { view ->
            onBookmarkClick(activity, view)

        }

        binding.btnEvent.setOnClickListener { view ->
            onEventClick(activity, view)

        }

        binding.btnLive.setOnClickListener { view ->
            onLiveClick(activity, binding, view)

        }
    }


    // FIELDS
    lateinit var channelDetailsResponse: ChannelDetailsResponse
    var isEventPlaying = false
        private set
    lateinit var player: SimpleExoPlayer
        private set

    var payPerViewPaymentUrl: String? = null
        private set


}

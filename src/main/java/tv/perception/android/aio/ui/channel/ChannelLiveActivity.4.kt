package tv.perception.android.aio.ui.channel

import android.content.Context
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.ads.interactivemedia.v3.api.AdEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Live channel screen. It plays a channel's stream, lists its EPG and events, and handles access,
 * pay-per-view and player callbacks.
 */
@AndroidEntryPoint
class ChannelLiveActivity : Hilt_ChannelLiveActivity<ChannelViewModel>(), Player.EventListener,
    AdEvent.AdEventListener, AllChannelAdapter.OnItemClickListener, DaysAdapter.OnItemClickListener,
    tv.perception.android.aio.ui.exoplayer.CallBackSetting, EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer,
    ViewHolderEventItem2.EventClickCallback, EventChildItemAdapter.OnItemClickListener, DialogClickCallback {

    private var channelId: Int = 0
    private lateinit var epgAdapter: EpgAdapter
    private lateinit var channelDetailsResponse: ChannelDetailsResponse
    private lateinit var player: SimpleExoPlayer
    /**
     * -1 means no EPG entry is marked as playing; eventChildViewer sets it when switching to an
     * event.
     */
    private var playingEpgID: Int = 0

    /**
     * Reloads the channel's EPG into the existing EpgAdapter. Loading is shown first and hidden on
     * every result branch.
     */
    private fun getChannelDetailsUpdateLiveEpg(channelId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            // The activity is the lifecycle owner, so results stop arriving once it is destroyed.
            // Each call adds another observer.
            viewModel.getChannelDetails(channelId).observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            val adapter = (binding.epgRecylerView.adapter as EpgAdapter)
                            adapter.setList(result.data.epg as MutableList<Epg>)
                            adapter.notifyDataSetChanged()
                            // A negative position means no entry is currently airing, so the list
                            // keeps its scroll position.
                            val playingPos = adapter.getPlayingEPG()
                            if (playingPos > -1) {
                                binding.epgRecylerView.scrollToPosition(playingPos)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.apply {
                                MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                                consumeError(this@ChannelLiveActivity, result.errorCode)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(this@ChannelLiveActivity, result.message, Toast.LENGTH_SHORT).show()
                            MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches the event's chapter items and stores them on the event itself before
     * eventChildViewer shows them and checks access.
     */
    private fun getChannelEventSelected(event: EventResponse) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getEventItems(event.id.toString())
                .observe(this@ChannelLiveActivity, { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                event.items = result.data
                                eventChildViewer(event)
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.apply {
                                    hideLoading(activity = this@ChannelLiveActivity)
                                    consumeError(this@ChannelLiveActivity, result.errorCode)
                                }
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                Toast.makeText(
                                    this@ChannelLiveActivity,
                                    result.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Needs channelDetailsResponse to be assigned already; reading the lateinit before that
     * throws.
     */
    private fun getChannelEvents() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getChannelEvents(channelId.toString(), channelDetailsResponse.type.toString())
                .observe(this@ChannelLiveActivity, Observer { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                eventsSetUp(result.data as MutableList<EventResponse>)
                                // The events tab state changes only after the list has been set
                                // up.
                                changeTabState(true)
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.apply {
                                    hideLoading(activity = this@ChannelLiveActivity)
                                    consumeError(this@ChannelLiveActivity, result.errorCode)
                                }
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                Toast.makeText(
                                    this@ChannelLiveActivity,
                                    result.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                            }
                        }
                    }
                })
        }
    }

    /**
     * With access, the first chapter starts playing, so event.items must not be empty. Without
     * access, the player is released and the prompt depends on login state: buy for logged-in
     * users, login otherwise.
     */
    private fun checkEventAccess(event: EventResponse) {
        if (event.hasAccess) {
            onItemChapterClick(event.items[0], 0)
            hideErrorLayout()
        } else {
            releasePlayer()
            showErrorLogin()
            if (isUserLogin()) {
                binding.txtViewState.text = resources.getText(R.string.buy_subscribe_state)
                binding.btnState.text = resources.getText(R.string.buy)
            } else {
                binding.txtViewState.text = resources.getText(R.string.login_state)
                binding.btnState.text = resources.getText(R.string.login)
            }
        }
    }

    /**
     * Switches the screen from live EPG to an event's chapters. The button backgrounds mark the
     * events tab as the active one.
     */
    private fun eventChildViewer(event: EventResponse) {
        eventChildAdapter = EventChildItemAdapter(event.items, this, this)
        val layout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.eventChildRecylerView.visibility = View.VISIBLE
        binding.txtEventChildTitle.visibility = View.VISIBLE
        binding.txtEventChildTitle.text = event.titleFa
        binding.eventChildRecylerView.layoutManager = layout
        binding.eventChildRecylerView.adapter = eventChildAdapter
        binding.btnChannelEvents.background = resources.getDrawable(R.drawable.rounded_button_primary)
        binding.btnGoToLive.background = resources.getDrawable(R.drawable.rounded_button_white)
        // The EPG adapter may not exist yet if no EPG was ever shown, so the live highlight is
        // cleared only when it does.
        if (this::epgAdapter.isInitialized) {
            playingEpgID = -1
            epgAdapter.changePlayingEpgID(playingEpgID)
        }

        // Runs last, so the chapter row is visible even when access is denied.
        checkEventAccess(event)
    }

    /**
     * Does nothing when the adapter is uninitialised or its list is null or already empty.
     */
    private fun clearEpgAdapter() {
        if (this::epgAdapter.isInitialized) {
            if (epgAdapter.list?.isNotEmpty() == true) {
                epgAdapter.setList(listOf<Epg>().toMutableList())
                epgAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Pay-per-view channel: the EPG is emptied, the buy prompt is shown and playback is paused.
     * The player must already be initialised. The payment URL loads in the background.
     */
    private fun handlePayPerViewChannel() {
        clearEpgAdapter()
        binding.layoutLogin.visibility = View.VISIBLE
        binding.btnState.text = resources.getText(R.string.buy_channel)
        getPaymentUrl()
        player.playWhenReady = false
        // A non-zero packageType selects the time-limited text with price and expireDay; zero
        // shows the price alone.
        if (channelDetailsResponse.packageType != 0)
            binding.txtViewState.text = resources.getString(
                R.string.buy_subscribe_daily_channel,
                channelDetailsResponse.price.toString(),
                channelDetailsResponse.expireDay.toString()
            )
        else binding.txtViewState.text = resources.getString(
            R.string.buy_subscribe_channel,
            channelDetailsResponse.price.toString()
        )
    }

    /**
     * Display rotation is measured from the device's natural orientation. A quarter turn either
     * way (90 or 270) forces portrait.
     */
    private fun rotatePageIfIsLandScape() {
        val display = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        when (display.orientation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                this.portraitScreen()
            }
        }
    }



    /**
     * Stores the pay-per-view URL in paymentUrl. It becomes null when the response has no model.
     */
    private fun getPaymentUrl() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getPayPerViewPaymentUrl(channelId.toString())
                .observe(this@ChannelLiveActivity, { result ->
                    when (result) {
                        is DefaultResult.Ok -> {
                            MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                // Until this result arrives, paymentUrl keeps whatever value it
                                // had before the request.
                                paymentUrl = result.data.model?.url
                            }
                        }
                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.apply {
                                    MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                                    consumeError(this@ChannelLiveActivity, result.errorCode)
                                }
                            }
                        }
                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                Toast.makeText(this@ChannelLiveActivity, result.message, Toast.LENGTH_SHORT)
                                    .show()
                                MovieUtils.hideLoading(activity = this@ChannelLiveActivity)
                            }
                        }
                    }
                })
        }
    }

}

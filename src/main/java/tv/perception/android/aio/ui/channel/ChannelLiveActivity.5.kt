package tv.perception.android.aio.ui.channel

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.models.body.EpgIdBody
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
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Each post* method asks postChannelsDetailsWithEpg for the current channel's id plus one EPG id,
 * then copies the voucher, free-trial and lock-package flags into the session.
 */
@AndroidEntryPoint
class ChannelLiveActivity : Hilt_ChannelLiveActivity<ChannelViewModel>(),
    Player.EventListener,
    AdEvent.AdEventListener,
    AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener,
    CallBackSetting,
    EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener, PlaybackPreparer,
    ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener, DialogClickCallback {

    /**
     * Must be assigned before any post* method runs: each one reads its id with !!, and reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var channelDetailsResponse: ChannelDetailsResponse


    /**
     * type may be null and is passed through to loadAllChannels unchanged. Loading is shown before
     * the coroutine starts.
     */
    internal fun getAllChannels(type: Int?) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch { loadAllChannels(type, this@ChannelLiveActivity) }
    }


    // Posts the selected EPG entry of the given list and applies the returned channel details.
    private fun postChannelDetailsBanner(positionIndex: Int, epg: List<Epg>) {
        MovieUtils.showLoading(this)
        var requestBody = ""
        // positionIndex must be a valid index into epg. Otherwise get throws before the request is
        // sent, after loading was already shown.
        requestBody = GsonUtils.toJson(EpgIdBody(epg[positionIndex].id))

        CoroutineScope(coroutineContext).launch {
            // Observing with the activity as owner delivers results only while it is at least
            // started, and each call registers another observer.
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            // The observer already runs on the main thread. Launching on
                            // Dispatchers.Main queues this work to run after the observer returns.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {

                                    // Loading is hidden before any field is read, so a null flag
                                    // caught below does not leave the indicator showing.
                                    MovieUtils.hideLoading(this@ChannelLiveActivity)
                                    // Any status other than 1 is dropped silently, with no dialog
                                    // and no adapter refresh.
                                    if (defaultResult.value.status == 1) {
                                        // This local shadows the property. The response only feeds
                                        // the session flags and segment title, so the channel held
                                        // in the property is never replaced here.
                                        val channelDetailsResponse = defaultResult.value
                                        mBannerInfoResponse?.segmentTitle =
                                            channelDetailsResponse.segmentTitle
                                        // The three flags are written in order with !!. If
                                        // isFreeTrial is null, the voucher flag is already written
                                        // when the NPE reaches the catch, and the purchase and
                                        // lock flags keep their old values.
                                        MovieUtils.updateVoucherCodeSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isVoucherAllow!!
                                        )
                                        MovieUtils.updatePurchaseSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isFreeTrial!!
                                        )
                                        MovieUtils.updateLockPackage(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isLockPackage!!
                                        )
                                        adapter.notifyDataSetChanged()


                                    }
                                } catch (ex: Exception) {
                                    // This hides loading again in case the failure happened before
                                    // the call above completed.
                                    MovieUtils.hideLoading(this@ChannelLiveActivity)
                                }
                            }
                        }

                        is DefaultResult.Error -> {
                            // On Error, loading is hidden right away in the observer. Only the
                            // dialog is posted.
                            MovieUtils.hideLoading(this@ChannelLiveActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(this@ChannelLiveActivity)
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The EPG id is taken directly instead of by list position, and no loading indicator is shown,
     * so failures surface only as the try-again dialog.
     */
    private fun postChannelDetailsWithEpg(epgId: Int) {
        var requestBody = GsonUtils.toJson(EpgIdBody(epgId))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    if (defaultResult.value.status == 1) {
                                        val channelDetailsResponse = defaultResult.value
                                        MovieUtils.updateVoucherCodeSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isVoucherAllow!!
                                        )
                                        MovieUtils.updatePurchaseSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isFreeTrial!!
                                        )
                                        MovieUtils.updateLockPackage(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isLockPackage!!
                                        )
                                        // The adapter is redrawn after all three flags are
                                        // written. A null flag skips the redraw through the catch.
                                        adapter.notifyDataSetChanged()


                                    }
                                } catch (ex: Exception) {
                                    // Failures while applying the response are ignored.
                                }
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This variant shows no loading indicator and does not refresh the adapter after the flags
     * change.
     */
    private fun postChannelDetails(positionIndex: Int) {
        var requestBody = ""
        // If epg is null, the body carries a null id instead of failing. An index out of range
        // still throws.
        requestBody = GsonUtils.toJson(EpgIdBody(channelDetailsResponse.epg?.get(positionIndex)?.id))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                try {

                                    if (defaultResult.value.status == 1) {
                                        val channelDetailsResponse = defaultResult.value
                                        MovieUtils.updateVoucherCodeSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isVoucherAllow!!
                                        )
                                        MovieUtils.updatePurchaseSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isFreeTrial!!
                                        )
                                        MovieUtils.updateLockPackage(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isLockPackage!!
                                        )


                                    }
                                } catch (ex: Exception) {
                                    // Failures while applying the response are ignored.
                                }
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This differs from postChannelDetailsBanner in one way: an Error result only hides loading
     * and shows no try-again dialog.
     */
    private fun postChannelNVODDetails(positionIndex: Int) {
        MovieUtils.showLoading(this)
        var requestBody = ""
        requestBody = GsonUtils.toJson(EpgIdBody(channelDetailsResponse.epg?.get(positionIndex)?.id))

        CoroutineScope(coroutineContext).launch {
            viewModel.postChannelsDetailsWithEpg(channelDetailsResponse.id!!, requestBody)
                .observe(this@ChannelLiveActivity) { defaultResult ->
                    when (defaultResult) {
                        is DefaultResult.Ok -> {
                            // Loading is hidden before the status check, so a failed status or a
                            // null flag still clears it.
                            MovieUtils.hideLoading(this@ChannelLiveActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                try {

                                    if (defaultResult.value.status == 1) {
                                        val channelDetailsResponse = defaultResult.value
                                        MovieUtils.updateVoucherCodeSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isVoucherAllow!!
                                        )
                                        MovieUtils.updatePurchaseSession(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isFreeTrial!!
                                        )
                                        MovieUtils.updateLockPackage(
                                            this@ChannelLiveActivity,
                                            channelDetailsResponse.isLockPackage!!
                                        )


                                    }
                                } catch (ex: Exception) {
                                    // Failures while applying the response are ignored.
                                }
                            }
                        }

                        is DefaultResult.Error -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(this@ChannelLiveActivity)
                            }
                        }

                        is DefaultResult.Exception -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(this@ChannelLiveActivity)
                                MovieUtils.showTryAgainDialog(this@ChannelLiveActivity)
                            }
                        }
                    }
                }
        }
    }


}

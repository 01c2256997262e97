/*
 * Handles a successful channel-details-with-EPG response; a false status does nothing. It stores
 * the details and enables fast-forward. It then either plays the EPG section, or prepares the m3u8
 * stream and schedules delayed playback.
 */
package tv.perception.android.aio.ui.channel

import android.net.Uri
import com.google.android.exoplayer2.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun ChannelLiveActivity.postChannelDetailsWithEpgOk(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    val data = (result as DefaultResult.Ok).body
    if (data.status) {
        channelPostDetailsResponse = data.data!!
        enablesFastForward()
        // channelSection selects EPG playback instead of the m3u8 stream path.
        if (channelSection) {
            hideLiveElements()
            newEpgList = channelDetailsResponse.epg!!
            playEpgSection(channelPostDetailsResponse!!)
            handleDelay(channelPostDetailsResponse!!)
        } else {
            defaultM3u8 = channelPostDetailsResponse!!.m3u8Path.toString()
            videoUri = Uri.parse(defaultM3u8)
            parseOfflineWithoutPlaying(defaultM3u8)
            handlePlayerDelay()
            Log.i("devtag", diffTime.toString())
            // A new main-thread coroutine runs the one-second delayed play, so this function
            // returns without waiting for playback.
            CoroutineScope(Dispatchers.Main).launch {
                postChannelDetailsWithEpgDelayedPlay()
            }
        }
    }
}

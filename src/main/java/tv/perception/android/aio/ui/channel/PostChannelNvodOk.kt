/*
 * Handles a successful NVOD channel-details response by hiding the loading indicator. When status
 * is true, it stores the details, parses the m3u8 path without playing, and starts playback from
 * zero a second later.
 */
package tv.perception.android.aio.ui.channel

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun ChannelLiveActivity.postChannelNvodOk(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    val data = (result as DefaultResult.Ok).body
    if (data.status) {
        channelPostDetailsResponse = data.data!!
        defaultM3u8 = channelPostDetailsResponse!!.m3u8Path.toString()
        videoUri = Uri.parse(defaultM3u8)
        parseOfflineWithoutPlaying(defaultM3u8)
        // The delayed play runs in its own main-thread coroutine, so this function returns before
        // playback starts.
        CoroutineScope(Dispatchers.Main).launch {
            postChannelNvodDelayedPlay()
        }
    }
}

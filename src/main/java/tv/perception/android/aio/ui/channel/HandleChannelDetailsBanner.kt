/*
 * Applies a channel-details response for the banner: it hides the loading indicator first, then,
 * when the status is true, stores the payload and runs the EPG playback and delay handling.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.handleChannelDetailsBanner(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    with(binding) {
        MovieUtils.hideLoading(this@handleChannelDetailsBanner)
        // Only an Ok result is accepted; other variants fail the cast.
        with(result as DefaultResult.Ok) {
            if (body.status) {
                channelPostDetailsResponse = body.data!!
                playEpgSection(channelPostDetailsResponse!!)
                handleDelay(channelPostDetailsResponse!!)
            }
        }
    }
}

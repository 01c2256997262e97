/*
 * Reports a failed channel-details request by passing the HTTP status code and error message to
 * MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.showChannelDetailsError(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    with(binding) {
        (result as DefaultResult.Error).bodyError.message?.let {
            MovieUtils.checkError(result.response.code(), it, this@showChannelDetailsError)
        }
    }
}

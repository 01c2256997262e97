/*
 * Handles an error response to the channel-details-with-EPG request by passing its HTTP status
 * code and body message to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun ChannelLiveActivity.postChannelDetailsWithEpgError(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    val bodyError = (result as DefaultResult.Error).bodyError.message
    // A null body message skips checkError entirely, so nothing is reported.
    if (bodyError != null) {
        MovieUtils.checkError(result.response.code(), bodyError, this)
    }
}

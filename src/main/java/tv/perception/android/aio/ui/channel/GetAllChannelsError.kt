/*
 * Handles a failed request for the full channel list by hiding loading, then passing the status
 * code and error text to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun getAllChannelsError(activity: ChannelLiveActivity, result: DefaultResult<BaseListResponse<ChannelDetailsResponse>>) {
    // Loading is hidden before reporting.
    MovieUtils.hideLoading(activity)
    // The cast throws unless result is the Error variant, and a null error message is passed as an
    // empty string.
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message ?: "",
        activity
    )
}

/*
 * Handles an error result from the NVOD post on the live screen: it hides the loading indicator
 * first, then passes the HTTP status code and the error body's message, or empty text when that is
 * null, to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun postChannelNvodErrorAction(
    activity: ChannelLiveActivity,
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>
) {
    MovieUtils.hideLoading(activity)

    // Pass only a DefaultResult.Error, or the cast throws.
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message ?: "",
        activity
    )
}

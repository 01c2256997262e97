/*
 * Reports a failed channel-details request by hiding the loading indicator and passing its HTTP
 * status code to MovieUtils.checkError, with the server message or an empty string when that
 * message is absent.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Needs a DefaultResult.Error, like showChannelEventsError, or it throws.
 */
internal fun ChannelLiveActivity.showNewEpgListError(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message ?: "",
        this
    )
}

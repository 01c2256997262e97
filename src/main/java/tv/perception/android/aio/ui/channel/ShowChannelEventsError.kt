/*
 * Hides the loading indicator, then passes the HTTP status code and server message of a failed
 * channel-events request to MovieUtils.checkError, which decides how to react.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Call only with a DefaultResult.Error, otherwise the cast throws.
 */
internal fun ChannelLiveActivity.showChannelEventsError(result: DefaultResult<BaseListResponse<EventResponse>>) {
    MovieUtils.hideLoading(this)
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message ?: "",
        this
    )
}

/*
 * Reports a channel-events request that threw. After hiding the loading indicator, it toasts the
 * text MovieUtils.checkException builds from the exception, and the result must be a
 * DefaultResult.Exception.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.showChannelEventsException(result: DefaultResult<BaseListResponse<EventResponse>>) {
    MovieUtils.hideLoading(this)
    MovieUtils.makeToast(
        this,
        MovieUtils.checkException(
            (result as DefaultResult.Exception).exception,
            this
        )
    )
}

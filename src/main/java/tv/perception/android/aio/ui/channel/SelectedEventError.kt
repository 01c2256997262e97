package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.selectedEventError(result: DefaultResult.Error<BaseResponse<EventResponse>>) {
    MovieUtils.hideLoading(this)
    // checkError gets the HTTP status code and the server's message, or an empty one.
    MovieUtils.checkError(result.response.code(), result.bodyError.message ?: "", this)
}

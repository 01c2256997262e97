/*
 * Handles a failed request for a selected event by hiding the loading indicator and toasting the
 * message that checkException derives from the thrown exception.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.selectedEventException(result: DefaultResult.Exception) {
    MovieUtils.hideLoading(this)
    MovieUtils.makeToast(this, MovieUtils.checkException(result.exception, this))
}

/*
 * Handles an error result from the live section post; it is a suspend function, so it must run in
 * a coroutine, and unlike the other handlers it reports the error before hiding the loading
 * indicator.
 */
package tv.perception.android.aio.ui.channel

import kotlinx.coroutines.delay
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun postLiveSectionErrorAction(
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
    activity: ChannelLiveActivity
) {
    // Pass only a DefaultResult.Error, or this throws.
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message ?: "",
        activity
    )
    // Keeps the loading indicator up for half a second after the error is reported, suspending
    // without blocking the thread.
    delay(500)
    MovieUtils.hideLoading(activity)
}

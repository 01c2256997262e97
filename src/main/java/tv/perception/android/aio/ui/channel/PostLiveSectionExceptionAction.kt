/*
 * Handles an exception result from the live section post: the loading indicator is hidden,
 * MovieUtils.checkException turns the exception into text, and that text appears as a toast;
 * passing any other result type makes the cast throw.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun postLiveSectionExceptionAction(
    activity: ChannelLiveActivity,
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>
) {
    MovieUtils.hideLoading(activity)
    val errorMessage = MovieUtils.checkException((result as DefaultResult.Exception).exception, activity)
    MovieUtils.makeToast(
        activity,
        errorMessage
    )
}

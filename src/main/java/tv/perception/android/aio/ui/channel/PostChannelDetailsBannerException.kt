/*
 * Handles a banner channel-details request that ended in an exception. It hides the loading
 * indicator and shows the message MovieUtils derives from the exception as a toast.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun ChannelLiveActivity.postChannelDetailsBannerException(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    val exception = (result as DefaultResult.Exception).exception
    val error = MovieUtils.checkException(exception, this)
    MovieUtils.makeToast(this, error)
}

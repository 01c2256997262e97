/*
 * Handles a channel-details-with-EPG request that ended in an exception by showing the
 * MovieUtils-derived message as a toast.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun ChannelLiveActivity.postChannelDetailsWithEpgException(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    // Only the Exception variant may be passed here; any other result throws ClassCastException.
    val exception = (result as DefaultResult.Exception).exception
    val error = MovieUtils.checkException(exception, this)
    MovieUtils.makeToast(this, error.toString())
}

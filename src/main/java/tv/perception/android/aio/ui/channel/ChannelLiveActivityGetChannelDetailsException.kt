package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Handles exceptions from the channel details API request.
 * Displays a general Toast message with a description of the exception.
 *
 * @param result The API response as a [DefaultResult.Exception] object.
 */
internal fun ChannelLiveActivity.getChannelDetailsException(
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
) {
    MovieUtils.hideLoading(this@getChannelDetailsException)
    // Only Exception results are expected here; any other DefaultResult makes this cast throw.
    val exception = result as DefaultResult.Exception

    // The toast text is the value checkException returns for this exception.
    MovieUtils.makeToast(
        this@getChannelDetailsException,
        MovieUtils.checkException(exception.exception, this@getChannelDetailsException)
    )
}

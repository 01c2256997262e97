/*
 * For a channel-details request that threw, hides the loading indicator and toasts the message
 * MovieUtils.checkException derives from the exception. Any result other than
 * DefaultResult.Exception makes the cast throw.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.showNewEpgListException(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    MovieUtils.makeToast(
        this,
        MovieUtils.checkException(
            (result as DefaultResult.Exception).exception,
            this
        )
    )
}

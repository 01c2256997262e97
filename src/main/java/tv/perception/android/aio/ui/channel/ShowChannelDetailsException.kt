/*
 * Shows a toast with the text that MovieUtils.checkException derives from a channel-details
 * exception.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.showChannelDetailsException(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    with(binding) {
        // The result must be DefaultResult.Exception, or the cast throws; the checked value is
        // shown through its toString text.
        MovieUtils.makeToast(
            this@showChannelDetailsException, MovieUtils.checkException(
                (result as DefaultResult.Exception).exception, this@showChannelDetailsException
            ).toString()
        )
    }
}

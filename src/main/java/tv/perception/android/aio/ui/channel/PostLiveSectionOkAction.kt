/*
 * Handles a successful live section post: after hiding the loading indicator, it acts only when
 * the response status is true, storing the data on the activity and then showing live elements,
 * starting playback and calling handleDelay with it, while a false status does nothing more.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun postLiveSectionOkAction(
    activity: ChannelLiveActivity,
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>
) {
    MovieUtils.hideLoading(activity)
    val response = (result as DefaultResult.Ok).body
    if (response.status) {
        // The !! throws if status is true but data is null.
        activity.channelPostDetailsResponse = response.data!!

        activity.showLiveElements()
        activity.playLiveSection(activity.channelPostDetailsResponse!!)
        activity.handleDelay(activity.channelPostDetailsResponse!!)
    }
}

package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun postChannelNvodErrorAction(
    activity: ChannelLiveActivity,
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>
) {
    MovieUtils.hideLoading(activity)

    // Pass only a DefaultResult.Error whose bodyError.message is non-null, or the cast or !!
    // throws.
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message!!,
        activity
    )
}

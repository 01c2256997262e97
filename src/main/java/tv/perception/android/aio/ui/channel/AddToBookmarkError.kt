/*
 * Reports a failed add-bookmark response by handing its HTTP status code and server error text to
 * MovieUtils.checkError for the channel screen.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun addToBookmarkError(activity: ChannelLiveActivity, result: DefaultResult<BaseResponse<FavoriteResponse>>) {
    // The cast throws unless result is the Error variant, and if message is null, toString()
    // passes the text "null".
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message.toString(), activity
    )
}

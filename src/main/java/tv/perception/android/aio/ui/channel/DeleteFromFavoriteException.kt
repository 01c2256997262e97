/*
 * Turns an exception thrown during the remove-favorite call into a message through
 * MovieUtils.checkException, then shows that message as a toast on the channel screen.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun deleteFromFavoriteException(activity: ChannelLiveActivity, result: DefaultResult<BaseResponse<FavoriteResponse>>) {
    // The cast throws unless result is the Exception variant, and a null msg is shown as "null".
    val msg = MovieUtils.checkException((result as DefaultResult.Exception).exception, activity)
    MovieUtils.makeToast(activity, msg.toString())
}

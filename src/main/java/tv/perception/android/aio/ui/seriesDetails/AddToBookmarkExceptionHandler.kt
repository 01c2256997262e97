/*
 * Reports an exception raised by the add-to-bookmark request. MovieUtils.checkException turns the
 * exception into a message using the activity, and that message is shown as a toast.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class AddToBookmarkExceptionHandler(
    private val result: DefaultResult.Exception,
    private val activity: SeriesDetailActivity
) {

    operator fun invoke() {
        val message = MovieUtils.checkException(result.exception, activity)
        // toString is applied because the message is passed on as text.
        MovieUtils.makeToast(activity, message.toString())
    }

}

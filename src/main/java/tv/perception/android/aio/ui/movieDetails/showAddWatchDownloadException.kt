/*
 * Turns an add-watch exception result into a toast, using the text that MovieUtils.checkException
 * derives from the exception.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun showAddWatchDownloadException(
    consumable: DefaultResult<BaseResponse<AddWatchResponse>>?,
    activity: MovieDetailActivity
) {
    val error = (consumable as DefaultResult.Exception).exception
    val msg = MovieUtils.checkException(error,activity)
    // The cast above fails on a null or non-Exception result, so callers must pass an Exception.
    MovieUtils.makeToast(activity, msg.toString())
}

/*
 * Shows a toast for a failed delete-from-favorite request, with the text derived from its
 * exception by MovieUtils.checkException.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun showDeleteFromFavoriteException(
    it: DefaultResult<BaseResponse<FavoriteResponse>>,
    activity: MovieDetailActivity
) {
    // The cast throws unless the result is DefaultResult.Exception.
    val error = (it as DefaultResult.Exception).exception
    val msg = MovieUtils.checkException(error,activity)
    MovieUtils.makeToast(activity, msg.toString())
}

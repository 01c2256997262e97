/*
 * Handles an add-to-bookmark call that threw: MovieUtils.checkException turns the exception into a
 * message, which is shown as a toast.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun addToBookmarkException(
    result: DefaultResult<BaseResponse<FavoriteResponse>>,
    activity: MovieDetailActivity
) {
    // The cast throws unless the caller routes only Exception results here.
    val error = (result as DefaultResult.Exception)

    val errorMessage = MovieUtils.checkException(error.exception, activity)
    MovieUtils.makeToast(activity, errorMessage.toString())
}

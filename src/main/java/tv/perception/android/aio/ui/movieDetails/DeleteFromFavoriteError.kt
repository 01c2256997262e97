/*
 * Handles a failed remove-from-favorites request by forwarding the status code and error-body
 * message to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun deleteFromFavoriteError(
    result: DefaultResult<BaseResponse<FavoriteResponse>>,
    activity: MovieDetailActivity
) {
    // The cast throws for anything other than an Error result, so callers must filter first.
    val errorMessage = (result as DefaultResult.Error<BaseResponse<FavoriteResponse>>)

    MovieUtils.checkError(errorMessage.response.code(), errorMessage.bodyError.message.toString(), activity)
}

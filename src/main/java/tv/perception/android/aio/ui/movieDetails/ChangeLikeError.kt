/*
 * Handles a failed like or dislike change by forwarding its status code and error-body message to
 * MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun changeLikeError(
    result: DefaultResult<BaseResponse<RankResponse>>,
    activity: MovieDetailActivity
) {
    // This cast throws unless result is an Error.
    val errorMessage = (result as DefaultResult.Error<BaseResponse<RankResponse>>)

    MovieUtils.checkError(errorMessage.response.code(), errorMessage.bodyError.message.toString(), activity)
}

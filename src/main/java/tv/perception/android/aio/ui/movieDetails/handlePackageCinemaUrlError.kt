/*
 * Passes a failed cinema URL response's HTTP code and error message text to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handlePackageCinemaUrlError(
    it: DefaultResult<BaseResponse<UrlItem>>,
    activity: MovieDetailActivity
) {

    // Callers must pass a DefaultResult.Error, since this cast throws otherwise.
    it as DefaultResult.Error
    MovieUtils.checkError(
        it.response.code(),
        it.bodyError.message.toString(),
        activity
    )
}

/*
 * Passes an add-watch error result's HTTP code and body message to MovieUtils.checkError for
 * display.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun showAddWatchDownloadError(
    consumable: DefaultResult<BaseResponse<AddWatchResponse>>?,
    activity: MovieDetailActivity
) {
    // The cast throws on a null or non-Error result, so callers pass only Error results.
    val error = consumable as DefaultResult.Error
    MovieUtils.checkError(
        error.response.code(),
        error.bodyError.message.toString(),
        activity
    )
}

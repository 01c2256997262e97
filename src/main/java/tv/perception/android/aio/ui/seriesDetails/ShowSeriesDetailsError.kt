/*
 * Handles an error result for the series details request. It passes the HTTP status code and the
 * error body's message text to MovieUtils.checkError, and the cast requires a DefaultResult.Error.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailActivity.showSeriesDetailsError(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    val errorResponse = result as DefaultResult.Error
    val errorCode = errorResponse.response.code()
    val message = errorResponse.bodyError.message.toString()
    MovieUtils.checkError(errorCode, message, this)
}

/*
 * Reports a failed series-details call: the result is cast to its Exception case,
 * MovieUtils.checkException turns the exception into a message, and a toast shows it.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun PlayerActivity.handleSeriesDetailsException(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    val error = MovieUtils.checkException((result as DefaultResult.Exception).exception, this)
    MovieUtils.makeToast(this, error.toString())
}

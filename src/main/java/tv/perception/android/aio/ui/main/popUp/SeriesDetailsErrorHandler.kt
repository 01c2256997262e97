/*
 * Extension on SeriesDetailsPopup that reports a failed series-details request. It hides the
 * loading indicator first, then passes the HTTP status code and the error-body message to
 * MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.main.popUp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun SeriesDetailsPopup.handleSeriesDetailsError(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    MovieUtils.hideLoading(requireActivity())

    // The result must be a DefaultResult.Error. Any other subtype makes this cast throw
    // ClassCastException, so callers should use this handler only for the error branch.
    val code = (result as DefaultResult.Error).response.code()
    val message = result.bodyError.message

    MovieUtils.checkError(code, message.toString() , requireActivity())
}

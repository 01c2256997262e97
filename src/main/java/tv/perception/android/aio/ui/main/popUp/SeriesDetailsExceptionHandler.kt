/*
 * Extension on SeriesDetailsPopup that handles a series-details request that threw.
 * MovieUtils.checkException turns the exception into a message, which is then shown as a toast.
 */
package tv.perception.android.aio.ui.main.popUp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun SeriesDetailsPopup.handleSeriesDetailsException(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    // The result must be a DefaultResult.Exception. Any other subtype makes this cast throw.
    val caughtException = (result as DefaultResult.Exception).exception

    val error = MovieUtils.checkException(caughtException, requireActivity())

    MovieUtils.makeToast(requireActivity(), error.toString())
}

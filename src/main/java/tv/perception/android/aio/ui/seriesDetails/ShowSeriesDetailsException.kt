/*
 * Shows a snackbar on the activity's root view with the message MovieUtils.checkException builds.
 * Any result other than DefaultResult.Exception makes the cast throw.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailActivity.showSeriesDetailsException(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    showErrorSnackbar(
        MovieUtils.checkException((result as DefaultResult.Exception).exception, this),
        binding.root
    )
}

/*
 * Shows a toast with the text MovieUtils.checkException builds for a failed favorite delete. The
 * cast means only a DefaultResult.Exception may be passed in.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailActivity.showFavoriteDeleteError(result: DefaultResult<BaseResponse<FavoriteResponse>>) {
    val error = (result as DefaultResult.Exception).exception
    MovieUtils.makeToast(this, MovieUtils.checkException(error, this).toString())
}

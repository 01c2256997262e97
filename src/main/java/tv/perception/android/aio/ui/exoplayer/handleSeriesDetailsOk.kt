/*
 * Applies a series-details response: loading is hidden first, and only when status is true is the
 * data stored on the activity and cached in Hawk under SINGLE_SERIES, before the view is refreshed
 * with addWatchResponse.
 */
package tv.perception.android.aio.ui.exoplayer

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun PlayerActivity.handleSeriesDetailsOk(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    MovieUtils.hideLoading(this)
    if ((result as DefaultResult.Ok).body.status) {
        seriesDetailResponse = result.body.data!!
        Hawk.put("SINGLE_SERIES", result.body.data)
        updateViewMoviesSeries(addWatchResponse)
    }
}

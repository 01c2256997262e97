/*
 * Hides the loading indicator first. If status is true, it stores the data on the activity and in
 * Hawk under SINGLE_SERIES, then builds the adapter, tabs and page, in that order. Otherwise it
 * only toasts the message.
 */
package tv.perception.android.aio.ui.seriesDetails

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailActivity.showSeriesDetailsSuccess(result: DefaultResult<BaseResponse<SeriesDetailResponse>>) {
    MovieUtils.hideLoading(this)
    val response = (result as DefaultResult.Ok).body
    if (response.status) {
        // data must not be null when status is true, or this assertion throws before anything is
        // stored.
        seriesDetailResponse = response.data!!
        Hawk.put("SINGLE_SERIES", response.data)
        setAdapter()
        initTabLayout()
        fillPage()
    } else MovieUtils.makeToast(this, response.message)
}

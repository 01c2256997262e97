/*
 * Handles a successful series details response: it hides the loading indicator, and only when
 * status is true stores the data on the popup, saves it in Hawk under SINGLE_SERIES and fills the
 * page.
 */
package tv.perception.android.aio.ui.main.popUp

import com.orhanobut.hawk.Hawk

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailsPopup.`seriesDetailsPopupGetSeriesDetailsOk`(result: DefaultResult.Ok<BaseResponse<SeriesDetailResponse>>) {
    MovieUtils.hideLoading(requireActivity())
    val result = result.body
    if (result.status) {
        // The not-null assertion throws if status is true but data is null.
        seriesDetailResponse = result.data!!
        Hawk.put("SINGLE_SERIES", result.data)
        fillPage(seriesDetailResponse)
    }
}

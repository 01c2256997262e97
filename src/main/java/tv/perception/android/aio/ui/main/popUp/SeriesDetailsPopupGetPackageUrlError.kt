/*
 * Handles a failed package URL request by passing the HTTP status code and the error body's
 * message text to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.main.popUp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailsPopup.`seriesDetailsPopupGetPackageUrlError`(result: DefaultResult.Error<BaseResponse<UrlItem>>) {
    val errorModel = result.bodyError
    MovieUtils.checkError(result.response.code(), errorModel.message.toString(), requireActivity())
}

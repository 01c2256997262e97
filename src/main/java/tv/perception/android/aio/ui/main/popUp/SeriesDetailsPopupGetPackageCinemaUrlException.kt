/*
 * Handles an exception from the package cinema URL request by having MovieUtils.checkException
 * turn it into a message that is then shown as a toast.
 */
package tv.perception.android.aio.ui.main.popUp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailsPopup.`seriesDetailsPopupGetPackageCinemaUrlException`(result: DefaultResult.Exception) {
    val msg = MovieUtils.checkException(result.exception, requireActivity())
    MovieUtils.makeToast(requireActivity(), msg.toString())
}

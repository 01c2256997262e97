/*
 * Handles a successful package cinema URL response: when the body's status flag is true it opens
 * the returned URL through an ACTION_VIEW intent, otherwise it shows the server's message as a
 * toast.
 */
package tv.perception.android.aio.ui.main.popUp

import android.content.Intent
import android.net.Uri

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun SeriesDetailsPopup.`seriesDetailsPopupGetPackageCinemaUrlOk`(result: DefaultResult.Ok<BaseResponse<UrlItem>>) {
    val resultResponse = result.body
    if (resultResponse.status) {
        MovieUtils.hideLoading(requireActivity())
        val item = resultResponse.data
        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item?.url))
        startActivity(myIntent)
    } else {
        // The loading indicator is hidden on both branches, so it never stays visible after the
        // response.
        MovieUtils.hideLoading(requireActivity())
        MovieUtils.makeToast(requireActivity(), resultResponse.message)
    }
}

/*
 * Stores the pay-per-view payment URL from a successful response. A false status or null data
 * keeps the earlier payPerViewPaymentUrl.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.applyPaymentUrl(result: DefaultResult<BaseResponse<UrlItem>>) {
    MovieUtils.hideLoading(this)

    if ((result as DefaultResult.Ok).body.status) {

        if ((result.body.data) != null) {
            // A null url is stored as an empty string.
            payPerViewPaymentUrl = (result.body.data).url ?: ""
        }
    }
}

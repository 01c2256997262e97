/*
 * Handles a payment-URL request that threw. The loading indicator is hidden first, then
 * MovieUtils.checkException turns the exception into the text shown in a toast.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.showPaymentUrlException(result: DefaultResult<BaseResponse<UrlItem>>) {
    MovieUtils.hideLoading(this)
    MovieUtils.makeToast(
        this,
        MovieUtils.checkException(
            (result as DefaultResult.Exception).exception,
            this
        )
    )
}

/*
 * Handles a failed payment-URL request, which must be a DefaultResult.Error. A 401 signs the user
 * out and shows the login layout.
 */
package tv.perception.android.aio.ui.channel

import com.orhanobut.hawk.Hawk

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.handlePaymentUrlError(result: DefaultResult<BaseResponse<UrlItem>>) {
    MovieUtils.hideLoading(this)

    if ((result as DefaultResult.Error).exception.code() == 401) {

        // Deleting the stored token and user info from Hawk ends the session before the login
        // layout appears.
        Hawk.delete("TOKEN")
        Hawk.delete("USER_INFO")
        binding.layoutLogin.visibility = android.view.View.VISIBLE

    } else {
        MovieUtils.hideLoading(this)
        // Any other error code shows bodyError.message, or an empty one.
        MovieUtils.makeToast(
            this,
            result.bodyError.message ?: ""
        )
    }
}

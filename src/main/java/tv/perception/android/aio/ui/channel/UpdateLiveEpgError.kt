/*
 * Handles an error response to a live EPG update: a 401 clears the stored token and user info from
 * Hawk and shows the login layout; any other code toasts the server's message, or an empty one.
 */
package tv.perception.android.aio.ui.channel

import android.view.View

import com.orhanobut.hawk.Hawk

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.updateLiveEpgError(result: DefaultResult.Error<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    if (result.exception.code() == 401) {
        Hawk.delete("TOKEN")
        Hawk.delete("USER_INFO")

        binding.layoutLogin.visibility = View.VISIBLE
    } else {
        MovieUtils.hideLoading(this)
        MovieUtils.makeToast(this, result.bodyError.message ?: "")
    }
}

package tv.perception.android.aio.ui.channel

import android.view.View
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Handles the error response of the channel details API request.
 * Displays a Toast message with the error description or shows a login UI if authentication fails.
 *
 * @param result The API response as a [DefaultResult.Error] object.
 */
internal fun ChannelLiveActivity.getChannelDetailsError(
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
) {

    MovieUtils.hideLoading(this@getChannelDetailsError)
    // Only Error results are expected here; any other DefaultResult makes this cast throw.
    val error = result as DefaultResult.Error

    // A 401 removes the stored TOKEN and USER_INFO and shows the login layout; other codes show
    // the server's message.
    if (error.exception.code() == 401) {
        Hawk.delete("TOKEN")
        Hawk.delete("USER_INFO")
        binding.layoutLogin.visibility = View.VISIBLE
    } else {
        MovieUtils.hideLoading(this@getChannelDetailsError)
        MovieUtils.makeToast(
            this@getChannelDetailsError, error.bodyError.message ?: ""
        )
    }
}

package tv.perception.android.aio.ui.auth.otp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Callback for successful FCM token update.
 * Retrieves user data or shows error/loading state.
 */
internal fun OtpFragment.updateFcmTokenSuccess(result: DefaultResult<BaseResponse<Any>>) {
    // Callers must pass only DefaultResult.Ok, or this cast throws. Only a true status goes on to
    // fetching user data.
    val updateResponse = (result as DefaultResult.Ok).body

    if (updateResponse.status) {
        getUserData()
    } else {
        MovieUtils.hideLoading(requireActivity())
        MovieUtils.makeToast(requireActivity(), updateResponse.message)
    }
}

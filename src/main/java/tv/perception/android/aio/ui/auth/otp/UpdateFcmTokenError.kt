package tv.perception.android.aio.ui.auth.otp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Callback for FCM token update failure.
 * Handles HTTP errors from the server.
 */
internal fun OtpFragment.updateFcmTokenError(result: DefaultResult<BaseResponse<Any>>) {
    // Only DefaultResult.Error may be passed here, or the cast throws. The HTTP code comes from
    // the raw response.
    val errorResponse = result as DefaultResult.Error
    MovieUtils.checkError(errorResponse.response.code(), errorResponse.bodyError.message.toString(), requireActivity())
}

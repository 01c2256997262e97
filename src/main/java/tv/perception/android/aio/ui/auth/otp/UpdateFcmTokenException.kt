package tv.perception.android.aio.ui.auth.otp

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Callback for FCM token update exception.
 * Shows a toast describing the exception.
 */
internal fun OtpFragment.updateFcmTokenException(result: DefaultResult<BaseResponse<Any>>) {
    // Only DefaultResult.Exception may be passed here. The toast shows whatever checkException
    // returns, as text.
    val errorException = (result as DefaultResult.Exception).exception
    MovieUtils.makeToast(requireActivity(), MovieUtils.checkException(errorException, requireActivity()).toString())
}

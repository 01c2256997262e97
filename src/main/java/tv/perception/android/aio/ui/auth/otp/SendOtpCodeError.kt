package tv.perception.android.aio.ui.auth.otp

import retrofit2.Response
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Callback for failed OTP verification.
 * Parses the error body and passes the HTTP code and message to the error handler.
 */
internal fun OtpFragment.sendOtpCodeError(result: Response<BaseResponse<AuthCodeResponse>>) {
    // The !! throws if there is no error body, and string() consumes the body, so it can be read
    // only once.
    val errorResponse = GsonUtils.fromJson(result.errorBody()!!.string(), BaseResponse::class.java)
    MovieUtils.checkError(result.code(), errorResponse.message, requireActivity())
}

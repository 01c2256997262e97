package tv.perception.android.aio.ui.auth.otp

import com.orhanobut.hawk.Hawk
import retrofit2.Response
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse

/**
 * Callback for successful OTP verification.
 * Saves the authentication token and sends FCM token to server.
 */
internal fun OtpFragment.sendOtpCodeSuccess(result: Response<BaseResponse<AuthCodeResponse>>) {
    // Token is saved before sendFcmDataToServer runs. A missing header is stored as the text
    // "null", because toString() on null gives that.
    Hawk.put("TOKEN", result.headers()["x-auth-token"].toString())
    sendFcmDataToServer()
}

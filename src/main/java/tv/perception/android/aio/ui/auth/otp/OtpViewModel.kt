/*
 * Forwards each OTP login step to the injected LoginRepository and returns the repository's
 * MutableLiveData unchanged, so the screen observes that holder for the outcome. These methods
 * keep no state of their own and need no call order.
 */
package tv.perception.android.aio.ui.auth.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import retrofit2.Response

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.repository.LoginRepository
import tv.perception.android.aio.utils.network.DefaultResult

class OtpViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {
    /**
     * Unlike the other calls, this result is a raw Retrofit Response rather than a DefaultResult,
     * so callers read the HTTP status and body from the Response itself.
     */
    suspend fun getOTPSecond(mobile: String): MutableLiveData<Response<BaseResponse<AuthCodeResponse>>> =
        loginRepository.getOtpSecond(mobile)

    suspend fun getOTPFirst(
        mobile: String
    ): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> =
        loginRepository.getOtpFirst(mobile)

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> =
        loginRepository.getUserInfo()

    /**
     * The code is handed on untouched; the reply body is typed as Any, so only success or failure
     * is meaningful to callers.
     */
    suspend fun updateTokenFcm(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> =
        loginRepository.updateTokenFcm(code)
}

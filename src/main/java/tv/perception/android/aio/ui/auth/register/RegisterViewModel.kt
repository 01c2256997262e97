/*
 * Forwards each registration step to the injected LoginRepository and returns the repository's
 * MutableLiveData unchanged. Every result arrives wrapped in DefaultResult for observers. The view
 * model holds no state, so the order of steps is left to the calling screen. getUserInfo and
 * updateTokenFcm repeat the OtpViewModel calls, so both flows end the same way.
 */
package tv.perception.android.aio.ui.auth.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.repository.LoginRepository
import tv.perception.android.aio.utils.network.DefaultResult

class RegisterViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {

    suspend fun registerCode(
        mobile: String
    ): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> =
        loginRepository.registerCode(mobile)

    /**
     * The single string is passed through as is; any structure inside it is up to the repository.
     */
    suspend fun registerPassword(
        data: String
    ): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> =
        loginRepository.registerPassword(data)

    /**
     * The reply body is typed as Any, so callers can act only on the DefaultResult state, not on
     * typed fields.
     */
    suspend fun verifyMobile(mobile: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> =
        loginRepository.verifyMobile(mobile)

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> =
        loginRepository.getUserInfo()

    suspend fun updateTokenFcm(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> =
        loginRepository.updateTokenFcm(code)
}

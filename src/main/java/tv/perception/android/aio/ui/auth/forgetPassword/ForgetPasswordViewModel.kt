/*
 * Forwards the password-reset calls to LoginRepository: requesting a reset for a mobile number,
 * sending the reset code and setting the new password. It also fetches the user info and updates
 * the FCM token. Each suspend function hands back the repository's MutableLiveData as it is, so
 * callers observe the results, and no state is kept here.
 */
package tv.perception.android.aio.ui.auth.forgetPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import retrofit2.Response

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.repository.LoginRepository
import tv.perception.android.aio.utils.network.DefaultResult

class ForgetPasswordViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {


    suspend fun forget(mobile: String): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> {
        return loginRepository.forget(mobile)
    }

    suspend fun forgetCode(mobile: String): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> {
        return loginRepository.setForgetCode(mobile)
    }

    /**
     * Unlike the other calls, this one yields a raw Retrofit Response rather than a DefaultResult,
     * so observers must check the HTTP status and body themselves.
     */
    suspend fun setPassword(data: String): MutableLiveData<Response<BaseResponse<Any>>> {
        return loginRepository.setForgetPassword(data)
    }

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        return loginRepository.getUserInfo()
    }

    suspend fun updateTokenFcm(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        return loginRepository.updateTokenFcm(code)
    }


}

/*
 * Forwards each login-related request to LoginRepository and returns the repository's LiveData
 * unchanged, so callers observe the result instead of receiving a value. The repository comes in
 * through constructor injection. loginUser yields a raw Retrofit Response, while the other four
 * wrap theirs in DefaultResult, which callers branch on as Ok, Error or Exception.
 */
package tv.perception.android.aio.ui.auth.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Response
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.repository.LoginRepository
import tv.perception.android.aio.utils.network.DefaultResult

class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository
): ViewModel() {

    /**
     * Callers must read the HTTP status and body themselves, since this result has no
     * DefaultResult wrapper.
     */
    suspend fun loginUser(mobile: String): MutableLiveData<Response<BaseResponse<AuthCodeResponse>>>{
        return loginRepository.loginUser(mobile)
    }

    suspend fun verifyMobile(mobile: String): MutableLiveData<DefaultResult<BaseResponse<Any>>>{
        return loginRepository.verifyMobile(mobile)
    }

    suspend fun forget(mobile: String): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>{
        return loginRepository.forget(mobile)
    }

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>{
        return loginRepository.getUserInfo()
    }

    suspend fun updateTokenFcm(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>>{
        return loginRepository.updateTokenFcm(code)
    }
}

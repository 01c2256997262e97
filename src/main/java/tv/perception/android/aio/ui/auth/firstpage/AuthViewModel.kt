/*
 * Forwards the first auth step to LoginRepository: requesting an OTP for a mobile number and
 * verifying that number. Each suspend call returns the repository's MutableLiveData of a
 * DefaultResult-wrapped BaseResponse unchanged for the screen to observe, and nothing is cached
 * here.
 */
package tv.perception.android.aio.ui.auth.firstpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.repository.LoginRepository
import tv.perception.android.aio.utils.network.DefaultResult

class AuthViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    suspend fun getOTPFirst(mobile: String): MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>> {
        return loginRepository.getOtpFirst(mobile)
    }

    suspend fun verifyMobile(mobile: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        return loginRepository.verifyMobile(mobile)
    }
}

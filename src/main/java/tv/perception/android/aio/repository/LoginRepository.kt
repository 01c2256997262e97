/*
 * Wraps the login, registration, password-reset, home-page and user-info calls of AppService so
 * that each returns a MutableLiveData holding that call's outcome. Every method builds the service
 * from the injected Retrofit on Dispatchers.Default, awaits the call, then switches to
 * Dispatchers.Main to set the value. Because the function suspends until then, the returned
 * LiveData already holds its single value when the caller receives it. Most methods wrap the reply
 * in DefaultResult through awaitResult, while three hand back the raw retrofit2.Response from
 * awaitResponse, so their callers must read the status and body themselves.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.awaitResponse
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * The Singleton scope lets the injector give every caller this same instance and its Retrofit.
 */
@Singleton
class LoginRepository @Inject constructor(
    private val retrofit: Retrofit,
) {

    /**
     * The value is assigned on Dispatchers.Main through the value property, which LiveData only
     * allows on the main thread; apply returns the LiveData after that assignment completes.
     */
    suspend fun getCategoryPage() = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>().apply {
        withContext(Dispatchers.Default) {
            // Each call to retrofit.create builds a new service proxy, so no service object is
            // shared between methods.
            val service = retrofit.create(AppService::class.java)
            // Failure handling for this reply is whatever awaitResult puts into DefaultResult.
            val result = service.getCategoryPage().awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun getOtpFirst(mobile: String) = MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.getOTPFirstAuth(mobile).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    /**
     * awaitResponse yields the Response even for non-2xx status codes, so error codes reach the
     * observer inside it, while network failures are thrown out of this suspend function instead.
     */
    suspend fun getOtpSecond(mobile: String) = MutableLiveData<retrofit2.Response<BaseResponse<AuthCodeResponse>>>().apply {

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.getOTPSecondAuth(mobile).awaitResponse()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun verifyMobile(mobile: String) = MutableLiveData<DefaultResult<BaseResponse<Any>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.verifyMobile(mobile).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    /**
     * Like getOtpSecond, this returns the raw Response, so the caller must check isSuccessful
     * before using body.
     */
    suspend fun loginUser(mobile: String) = MutableLiveData<retrofit2.Response<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.loginUser(mobile).awaitResponse()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun registerCode(mobile: String) = MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.registerCode(mobile).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    /**
     * The whole request is passed to registerPassword as the single string data.
     */
    suspend fun registerPassword(data : String) = MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.registerPassword(data).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun forget(mobile : String) = MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.forget(mobile).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun setForgetCode(mobile : String) = MutableLiveData<DefaultResult<BaseResponse<AuthCodeResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.forgetCode(mobile).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    /**
     * The body is typed Any, so callers can only rely on the status in the Response, not on a
     * typed payload.
     */
    suspend fun setForgetPassword(data : String) = MutableLiveData<retrofit2.Response<BaseResponse<Any>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.forgetPassword(data).awaitResponse()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    suspend fun getUserInfo() = MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.getUserInfo().awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }

    /**
     * The given token string goes unchanged to updateFcmToken, and the untyped reply only signals
     * success or failure through DefaultResult.
     */
    suspend fun updateTokenFcm(updateTokenFcm : String) = MutableLiveData<DefaultResult<BaseResponse<Any>>>().apply {
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.updateFcmToken(updateTokenFcm).awaitResult()
            withContext(Dispatchers.Main) { value = result }
        }
    }
}

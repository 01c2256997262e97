/*
 * Fetches and updates the user's profile through the app's Retrofit service, wrapping each reply
 * in a DefaultResult held by a fresh LiveData. Each method suspends while the request runs on
 * Dispatchers.Default. It then switches to Main to set the value, so the returned LiveData already
 * holds the result.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

@Singleton
class EditProfiletRepository @Inject constructor(private val retrofit: Retrofit) {


    /**
     * Returns a new LiveData on every call, so observers must attach to the returned instance;
     * userData is passed to updateUserInfo unchanged.
     */
    suspend fun updateUserData(userData: String) : MutableLiveData<DefaultResult<BaseResponse<Any>>>{
        val editResponse: MutableLiveData<DefaultResult<BaseResponse<Any>>> = MutableLiveData()
        withContext(Dispatchers.Default) {

            // A new service proxy is created on each call.
            val result =
                retrofit.create(AppService::class.java).updateUserInfo(userData)
            val response = result.awaitResult()

            // LiveData.setValue must be called on the main thread
            withContext(Dispatchers.Main) {
                editResponse.value = response

            }
        }
        // This line is reached only after the Main block completes, so the value is already set.
        return editResponse
    }


    /**
     * Follows the same steps as updateUserData, but with an AuthUserResponse body.
     */
    suspend fun getUserInfo() : MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>{
        val userInfoResponse: MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> = MutableLiveData()
        withContext(Dispatchers.Default) {

            val result =
                retrofit.create(AppService::class.java).getUserInfo()
            val response = result.awaitResult()

            // LiveData.setValue must be called on the main thread
            withContext(Dispatchers.Main) {
                userInfoResponse.value = response

            }
        }
        return userInfoResponse
    }

}

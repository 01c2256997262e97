/*
 * Fetches the user's ordered packages and ordered items, and sends updated user data, through the
 * Retrofit-built AppService, wrapping each DefaultResult in a fresh MutableLiveData. Every method
 * follows the same path: create the service, await the call on Dispatchers.Default, assign the
 * value on Dispatchers.Main, then return the holder. Only the injected Retrofit instance is shared
 * between calls.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.UserPackage
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

@Singleton
class HistoryRepository @Inject constructor(
    private val retrofit: Retrofit
) {
    /**
     * Returns only after the request has finished, so the LiveData handed back already holds the
     * result, and an observer attached later still receives it as the current value.
     */
    suspend fun getUserOrderdPackages(): MutableLiveData<DefaultResult<BaseListResponse<UserPackage>>> {
        val contentListResponse = MutableLiveData<DefaultResult<BaseListResponse<UserPackage>>>()
        return withContext(Dispatchers.Default) {
            // A new AppService proxy is built from the injected Retrofit on every call, and
            // nothing is cached between requests.
            val call = retrofit.create(AppService::class.java).getUserOrderdPackages()
            val response: DefaultResult<BaseListResponse<UserPackage>> = call.awaitResult()
            // LiveData's value may only be set on the main thread, so the assignment switches to
            // Dispatchers.Main first.
            withContext(Dispatchers.Main) {
                contentListResponse.value = response
            }
            contentListResponse
        }
    }

    suspend fun getUserOrderedItems(): MutableLiveData<DefaultResult<BaseListResponse<UserItem>>> {
        val contentListResponse = MutableLiveData<DefaultResult<BaseListResponse<UserItem>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getUserOrderedItems()
            val response: DefaultResult<BaseListResponse<UserItem>> = call.awaitResult()
            withContext(Dispatchers.Main) {
                contentListResponse.value = response
            }
            contentListResponse
        }
    }

    suspend fun updateUserData(userData: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        val contentListResponse = MutableLiveData<DefaultResult<BaseResponse<Any>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).updateUserInfo(userData)
            val response: DefaultResult<BaseResponse<Any>> = call.awaitResult()
            withContext(Dispatchers.Main) {
                contentListResponse.value = response
            }
            contentListResponse
        }
    }
}

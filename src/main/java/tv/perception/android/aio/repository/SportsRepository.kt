/*
 * Runs four AppService requests and hands each result back inside a new MutableLiveData. Each
 * method builds the service from the injected Retrofit and waits on awaitResult on
 * Dispatchers.Default. It then switches to Dispatchers.Main to store the DefaultResult and returns
 * the LiveData. Callers must call from a coroutine, and the LiveData already holds its value when
 * they receive it.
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
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.LoadMoreItemMainPage
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * A single shared instance is fine here because the class keeps no state between calls and each
 * call makes its own LiveData.
 */
@Singleton
class SportsRepository @Inject constructor(private val retrofit: Retrofit) {

    suspend fun getPageItems(
        pageId:Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        val movieItem = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>()
        return withContext(Dispatchers.Default) {
            // retrofit.create runs on every call, so each request builds a new service proxy
            // instead of reusing one.
            retrofit.create(AppService::class.java).getPageItems(pageId).awaitResult().apply {
                // MutableLiveData.value may only be set on the main thread, so the write moves to
                // Main while the request itself stays off it.
                withContext(Dispatchers.Main){
                    movieItem.value = this@apply
                }
            }
            // This is returned only after the value is set, so an observer added later still
            // receives the stored result.
            movieItem
        }
    }

    /**
     * All five arguments are passed to the service unchanged, in the same order.
     */
    suspend fun getMorePageItems(category_id:Int,limits:Int,page:Int, item_sort:String, sort_type:String): MutableLiveData<DefaultResult<BaseListResponse<LoadMoreItemMainPage>>> {
        val loadMoreItemMainPage = MutableLiveData<DefaultResult<BaseListResponse<LoadMoreItemMainPage>>>()
        return withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getMorePageItems(category_id,limits,page,item_sort,sort_type).awaitResult().apply {
                withContext(Dispatchers.Main){
                    loadMoreItemMainPage.value = this@apply
                }
            }
            loadMoreItemMainPage
        }
    }

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        val userInfo = MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>()
        return withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getUserInfo().awaitResult().apply {
                withContext(Dispatchers.Main) {
                    userInfo.value = this@apply
                }
            }
            userInfo

        }
    }

    suspend fun addWatch(movieId:Int,lastSecond:String): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val addWatchResponse = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()
        return withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).addWatch(movieId,lastSecond).awaitResult().apply {
                withContext(Dispatchers.Main) {
                    addWatchResponse.value = this@apply
                }
            }
            addWatchResponse

        }
    }
}

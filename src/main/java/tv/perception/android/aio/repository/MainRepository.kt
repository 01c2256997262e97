/*
 * Fetches data from the backend for a screen through Retrofit and hands each result back wrapped
 * in a LiveData. Every method follows the same path: build an AppService proxy, await the call on
 * the Default dispatcher, then set the result on the Main dispatcher. Because the caller suspends
 * until both steps finish, the returned LiveData already holds its one value. The methods share no
 * state beyond the injected Retrofit instance, so they can be called in any order.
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
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Singleton scope lets the injector hand every consumer the same repository and the same Retrofit
 * instance.
 */
@Singleton
class MainRepository @Inject constructor(private val retrofit: Retrofit) {

    /**
     * Must be called from a coroutine, and Dispatchers.Main must be available, or the inner switch
     * cannot run.
     */
    suspend fun getPageItems(pageId: Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>()

        withContext(Dispatchers.Default) {
            // A new service proxy is built on each call; nothing is cached between calls.
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getPageItems(pageId).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                // LiveData's value setter must run on the main thread, so assigning it directly on
                // the Default dispatcher would throw.
                data.value = fetchData
            }
        }

        // Both withContext blocks have completed by this point, so observers attached later still
        // receive the stored result.
        return data
    }

    /**
     * Here page and limit are forwarded in the same order they arrive, with limit first.
     */
    suspend fun getHistoryList(limit: Int, page: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getUserWatchedHistory(limit, page).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

    /**
     * The parameters arrive as type, page, limit, but the service takes limit before page, so they
     * are swapped at the call below.
     */
    suspend fun getBookMarkList(type: String, page: Int, limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getUserBookMarkMoviesList(type, limit, page).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

    /**
     * lastSecond is forwarded unchanged as a String, so any formatting of the playback position
     * happens in the caller.
     */
    suspend fun addWatch(movieId: Int, lastSecond: String): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.addWatch(movieId, lastSecond).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

    /**
     * Same flow and argument swap as getBookMarkList, but the result holds Cast entries instead of
     * Item entries.
     */
    suspend fun getBookMarkCastList(type: String, page: Int, limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Cast>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Cast>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getUserBookMarkCastList(type, limit, page).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

    /**
     * Same swapped page and limit order as the other bookmark lists; only the service endpoint
     * differs.
     */
    suspend fun getBookMarkChannelList(type: String, page: Int, limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getUserBookMarkChannelList(type, limit, page).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

    /**
     * Last of the bookmark variants: same swap, an Item list from the game endpoint.
     */
    suspend fun getBookMarkGameList(type: String, page: Int, limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val fetchData = service.getUserBookMarkGameList(type, limit, page).awaitResult()

            //publish fetched data on the main thread
            withContext(Dispatchers.Main) {
                data.value = fetchData
            }
        }

        return data
    }

}

/*
 * Loads event data (similar events, an event's child items, paged category lists) and sends
 * ad-skip requests through an AppService built from the injected Retrofit. Every method follows
 * the same path: it creates a new MutableLiveData, runs the call and awaits it on
 * Dispatchers.Default, and then switches to Dispatchers.Main to store the DefaultResult. Each
 * method suspends until the value is set, so the LiveData it returns already holds its single
 * result. Calling a method again gives a new LiveData, not a further update to an earlier one.
 */
package tv.perception.android.aio.ui.event

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * One shared instance is injected, and it holds no state besides the Retrofit object.
 */
@Singleton
class EventRepository @Inject constructor(private val retrofit: Retrofit) {

    suspend fun getSimilarEvent(eventID: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()
        withContext(Dispatchers.Default) {
            // The id is passed on as text here, while the other event calls pass their Int ids
            // unchanged.
            val call = retrofit.create(AppService::class.java).getSimilarEvent(eventID.toString())
            val result = call.awaitResult()
            // LiveData's value setter must run on the main thread, so the switch happens before
            // the assignment.
            withContext(Dispatchers.Main) {
                data.value = result
            }
        }
        return data
    }

    suspend fun getEventChildItems(id: Int): MutableLiveData<DefaultResult<BaseResponse<EventResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<EventResponse>>>()
        withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getEventChildItems(id)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = result
            }
        }
        return data
    }

    /**
     * The page number goes to the service unchanged; this code does not check its range.
     */
    suspend fun getEventCategory(id: Int, page:Int): MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>>()
        withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getEventCategory(id, page)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = result
            }
        }
        return data
    }

    suspend fun skipAdsRequest(url: String): MutableLiveData<DefaultResult<Any>> {
        val data = MutableLiveData<DefaultResult<Any>>()
        withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).skipAdsRequest(url)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = result
            }
        }
        return data
    }
}

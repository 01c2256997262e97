package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

@Singleton
class NotificationRepository @Inject constructor(
    private val retrofit: Retrofit
) {
    /**
     * limit and page are forwarded unchecked, so the endpoint decides how they are read, for
     * example whether page numbering starts at zero or one.
     */
    suspend fun getNotifications(
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<NotificationResponse>>> {
        val contentListResponse =
            MutableLiveData<DefaultResult<BaseListResponse<NotificationResponse>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getNotifications(limit, page)
            val response: DefaultResult<BaseListResponse<NotificationResponse>> = call.awaitResult()
            // LiveData rejects setValue calls from background threads.
            withContext(Dispatchers.Main) {
                contentListResponse.value = response
            }
            contentListResponse
        }
    }
}

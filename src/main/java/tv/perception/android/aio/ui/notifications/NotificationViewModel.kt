/*
 * Passes notification page requests for a given limit and page straight to NotificationRepository
 * and returns its LiveData unchanged, which the fragment then observes.
 */
package tv.perception.android.aio.ui.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.repository.NotificationRepository
import tv.perception.android.aio.utils.network.DefaultResult

class NotificationViewModel @Inject constructor(
        private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * It adds no caching or state, so each call yields whatever LiveData the repository returns.
     */
    suspend fun getNotifications(limit: Int, page: Int): MutableLiveData<DefaultResult<BaseListResponse<NotificationResponse>>> {
        return notificationRepository.getNotifications(limit, page)
    }
}

/*
 * Hands a single EventResponse result, wrapped in DefaultResult and BaseResponse, to a
 * MutableLiveData when the object is invoked.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class EventItemsUpdate(
    private val contentList: DefaultResult<BaseResponse<EventResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<EventResponse>>>
) {
    suspend operator fun invoke() {
        // Main thread only; inactive observers receive it when they become active.
        contentListResponse.value = contentList
    }
}

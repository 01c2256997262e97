/*
 * Publishes a stored DefaultResult listing EventResponse entries into a MutableLiveData whenever
 * the instance is invoked.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class ChannelEventsUpdate(
    private val contentList: DefaultResult<BaseListResponse<EventResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseListResponse<EventResponse>>>
) {
    suspend operator fun invoke() {
        // Each call re-sends the same stored result, since contentList never changes after
        // construction.
        contentListResponse.value = contentList
    }
}

/*
 * Sets a MutableLiveData to a prepared DefaultResult holding a BaseListResponse of Item, notifying
 * whoever observes it.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult

internal class AllChannelsUpdate(
    private val contentList: DefaultResult<BaseListResponse<Item>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseListResponse<Item>>>
) {

    /**
     * The invoke operator lets callers run this as AllChannelsUpdate(result, liveData)().
     */
    suspend operator fun invoke() {
        contentListResponse.value = contentList
    }
}

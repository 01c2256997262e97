/*
 * Writes a prepared list result of ChannelDetailsResponse entries into a MutableLiveData when
 * invoked, so observers see the new state.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class CustomChannelUpdate(
    private val contentList: DefaultResult<BaseListResponse<ChannelDetailsResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseListResponse<ChannelDetailsResponse>>>
) {
    suspend operator fun invoke() {
        // Whatever DefaultResult was passed in is published unchanged; its contents are not
        // inspected.
        contentListResponse.value = contentList
    }
}

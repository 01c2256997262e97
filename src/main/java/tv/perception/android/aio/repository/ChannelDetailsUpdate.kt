/*
 * Delivers a prepared ChannelDetailsResponse result to a MutableLiveData on invocation; the
 * constructor only stores both references.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class ChannelDetailsUpdate(
    private val contentList: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>
) {
    suspend operator fun invoke() {
        // Main thread only; the LiveData keeps this result until the next assignment.
        contentListResponse.value = contentList
    }
}

/*
 * Publishes a stored ChannelDetailsResponse result to a MutableLiveData on invocation, using the
 * same result type as ChannelDetailsUpdate.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class KetchupEpgUpdate(
    private val contentList: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>
) {
    suspend operator fun invoke() {
        // Reassigning replaces whatever value the LiveData held before.
        contentListResponse.value = contentList
    }
}

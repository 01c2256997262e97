/*
 * Pushes a stored AddWatchResponse result into the target MutableLiveData when the instance is
 * called like a function.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class AddWatchUpdate(
    private val contentList: DefaultResult<BaseResponse<AddWatchResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>
) {
    suspend operator fun invoke() {
        // Overwrites the prior value; active observers are notified even when it is equal.
        contentListResponse.value = contentList
    }
}

/*
 * Publishes a stored UrlItem result to a MutableLiveData once invoked; construction alone sends
 * nothing.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult

internal class PayPerViewPaymentUrlUpdate(
    private val contentList: DefaultResult<BaseResponse<UrlItem>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>
) {

    suspend operator fun invoke() {
        // Both references are fixed at construction, so repeated calls resend the same result.
        contentListResponse.value = contentList
    }
}

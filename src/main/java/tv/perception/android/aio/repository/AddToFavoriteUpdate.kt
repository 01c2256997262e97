/*
 * Holds one finished DefaultResult of a FavoriteResponse and, when invoked, publishes it to the
 * given MutableLiveData for its observers.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class AddToFavoriteUpdate(
        private val contentList: DefaultResult<BaseResponse<FavoriteResponse>>,
        private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>
) {
    suspend operator fun invoke() {
        // setValue requires the main thread and throws otherwise.
        contentListResponse.value = contentList
    }
}

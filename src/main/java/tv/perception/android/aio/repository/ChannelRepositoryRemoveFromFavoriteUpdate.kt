package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.network.DefaultResult

class ChannelRepositoryRemoveFromFavoriteUpdate(
    private val contentList: DefaultResult<BaseResponse<FavoriteResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>) {

    // Sets the result on the LiveData; must run on the main thread.
    operator fun invoke() {
     // Active observers are notified on every call, even when the stored result equals the current
     // value.
     contentListResponse.value = contentList
    }

}

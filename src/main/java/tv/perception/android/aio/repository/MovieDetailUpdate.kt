/*
 * Pushes a prepared MovieDetailResponse result into a MutableLiveData when the instance is called,
 * letting its observers react.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class MovieDetailUpdate(
    private val contentList: DefaultResult<BaseResponse<MovieDetailResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>>
) {
    suspend operator fun invoke() {
        // setValue asserts the main thread and dispatches even when the value equals the old one.
        contentListResponse.value = contentList
    }
}

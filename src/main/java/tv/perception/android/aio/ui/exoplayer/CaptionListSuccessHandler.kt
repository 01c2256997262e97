/*
 * On a successful caption-list response, hides the loading indicator and stores the response data
 * in captionListResponse.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handleCaptionListSuccess(result: DefaultResult.Ok<BaseListResponse<CaptionResponse>>) {
    MovieUtils.hideLoading(this)
    // A null data list leaves any earlier captionListResponse unchanged.
    if (result.body.data != null) {
        captionListResponse = result.body.data
    }
}

/*
 * Passes the exception from a failed caption-list request to MovieUtils.checkException with the
 * activity, and ignores what that call returns.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handleCaptionListError(result: DefaultResult.Exception) {
    MovieUtils.checkException(result.exception, this)
}

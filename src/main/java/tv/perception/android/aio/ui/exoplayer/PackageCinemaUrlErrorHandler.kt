/*
 * Reports a package cinema URL error response by passing its HTTP status code and the error body's
 * message, as text, to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handlePackageCinemaUrlError(result: DefaultResult.Error<BaseResponse<UrlItem>>) {
    MovieUtils.checkError(result.response.code(), result.bodyError.message.toString(), this)
}

/*
 * Reports an HTTP error for a UrlItem request by casting the result to its Error case and passing
 * its status code and error-body message to MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun PlayerActivity.showPackageUriError(result: DefaultResult<BaseResponse<UrlItem>>) {
    MovieUtils.checkError(
        (result as DefaultResult.Error).response.code(),
        result.bodyError.message.toString(),
        this
    )
}

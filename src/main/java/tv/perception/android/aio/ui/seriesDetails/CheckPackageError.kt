/*
 * Reports a failed package request by handing its HTTP status code and error-body message to the
 * shared error handler.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem

internal fun EpisodeListFragment.checkPackageError(result: DefaultResult<BaseResponse<UrlItem>>) {
    // Callers must pass only the Error subtype, because any other subtype makes this cast throw
    // ClassCastException.
    result as DefaultResult.Error
    MovieUtils.checkError(result.response.code(), result.bodyError.message.toString(), requireActivity())
}

/*
 * Shows a toast describing the exception from a cinema URL request, using the fragment's context
 * instead of its activity.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem

internal fun EpisodeListFragment.showCinemaUrlError(result: DefaultResult<BaseResponse<UrlItem>>) {
    result as DefaultResult.Exception
    // The message is converted with toString before the toast, which the package exception handler
    // does not do.
    val message = MovieUtils.checkException(result.exception, requireContext())
    MovieUtils.makeToast(requireContext(), message.toString())
}

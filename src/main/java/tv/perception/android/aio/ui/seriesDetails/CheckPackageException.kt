/*
 * Turns the exception from a failed package request into a readable message and shows it as a
 * toast over the fragment's activity.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem

internal fun EpisodeListFragment.checkPackageException(result: DefaultResult<BaseResponse<UrlItem>>) {
    // Only the Exception subtype is accepted here, because any other subtype makes this cast
    // throw.
    result as DefaultResult.Exception
    val message = MovieUtils.checkException(result.exception, requireActivity())
    MovieUtils.makeToast(requireActivity(), message)
}

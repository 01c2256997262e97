/*
 * Turns the exception from a cast-bookmark request into a message through
 * MovieUtils.checkException and shows that message as a toast on the fragment's activity.
 */
package tv.perception.android.aio.ui.main.bookmark

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun FavoriteListFragment.showCastBookmarkException(
    result: DefaultResult<BaseListResponse<Cast>>
) {
    // Only the Exception variant passes this cast; any other variant throws.
    val message = MovieUtils.checkException((result as DefaultResult.Exception).exception, requireActivity())
    MovieUtils.makeToast(
        requireActivity(),
        message.toString()
    )
}

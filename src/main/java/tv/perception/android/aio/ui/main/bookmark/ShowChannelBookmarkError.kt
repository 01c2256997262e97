/*
 * Hands a failed channel-bookmark response's HTTP status code and error-body message to
 * MovieUtils.checkError, using the fragment's activity.
 */
package tv.perception.android.aio.ui.main.bookmark

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun FavoriteListFragment.showChannelBookmarkError(
    result: DefaultResult<BaseListResponse<Item>>
) {
    // Callers must pass the Error variant, because any other variant makes this cast throw.
    val error = result as DefaultResult.Error
    MovieUtils.checkError(
        error.response.code(),
        error.bodyError.message.toString(),
        requireActivity()
    )
}

/*
 * Shows a toast for an exception raised by the movie bookmark request. MovieUtils.checkException
 * derives the message from the exception, and makeToast displays it on the activity.
 */
package tv.perception.android.aio.ui.main.bookmark

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal class FavoriteListFragmentMovieBookMarkException(
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val fragment: FavoriteListFragment
) {

    fun run() {
        result as DefaultResult.Exception
        // Both calls use requireActivity, so run must only be called while the fragment is
        // attached.
        val message = MovieUtils.checkException(result.exception, fragment.requireActivity())
        MovieUtils.makeToast(fragment.requireActivity(), message.toString())
    }

}

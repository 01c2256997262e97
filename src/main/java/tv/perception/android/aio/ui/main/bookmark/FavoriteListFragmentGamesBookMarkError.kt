/*
 * Reports a failed games bookmark request: run treats the result as DefaultResult.Error and passes
 * its HTTP status code and error-body message to MovieUtils.checkError with the fragment's
 * activity.
 */
package tv.perception.android.aio.ui.main.bookmark

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal class FavoriteListFragmentGamesBookMarkError(
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val fragment: FavoriteListFragment
) {

    fun run() {
        // The cast smart-casts result so response and bodyError are reachable; any other result
        // kind throws here.
        result as DefaultResult.Error
        MovieUtils.checkError(
            result.response.code(),
            result.bodyError.message.toString(),
            fragment.requireActivity()
        )
    }
}

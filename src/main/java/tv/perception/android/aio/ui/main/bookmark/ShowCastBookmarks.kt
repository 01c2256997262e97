/*
 * Applies one page of a successful cast-bookmark response to the fragment. Page 1 builds the list
 * through createCastList, and later pages go to the adapter's updateList. Each path hides the
 * progress bar, sets the empty-state text and sets movieIsLoading. A response whose status is
 * false changes nothing.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.view.View
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.utils.network.DefaultResult

internal fun FavoriteListFragment.showCastBookmarks(result: DefaultResult<BaseListResponse<Cast>>, page: Int) {
    val baseCast = (result as DefaultResult.Ok).body
    if (baseCast.status) {
        if (page == 1) {
            // This is set before data is checked, so movieIsLoading is true after page 1 whether
            // or not that page held items.
            movieIsLoading = true
            if (!baseCast.data.isNullOrEmpty()) {
                createCastList(baseCast.data as MutableList<Cast>)
                binding.progressBar.visibility = View.INVISIBLE
                binding.textViewNoItem.visibility = View.INVISIBLE
            } else {
                binding.textViewNoItem.text = resources.getString(R.string.txt_bookmark_no_item)
                binding.progressBar.visibility = View.INVISIBLE
                binding.textViewNoItem.visibility = View.VISIBLE
            }
        } else {
            // For example, if page 3 has items it keeps movieIsLoading true, and if page 3 is
            // empty it hides both views and clears the flag.
            if (baseCast.data!!.isNotEmpty()) {
                adapterCategoryCast?.updateList(baseCast.data as MutableList<Cast>, page)
                binding.progressBar.visibility = View.INVISIBLE
                movieIsLoading = true
                binding.textViewNoItem.visibility = View.INVISIBLE
            } else {
                binding.progressBar.visibility = View.INVISIBLE
                binding.textViewNoItem.visibility = View.INVISIBLE
                movieIsLoading = false // no data to get
            }
        }
    }
}

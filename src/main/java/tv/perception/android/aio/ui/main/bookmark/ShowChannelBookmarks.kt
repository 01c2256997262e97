/*
 * Applies one page of a successful channel-bookmark response to the fragment. Page 1 builds the
 * list through createChannelList, and later pages go to adapterChannels.updateChannelList. Each
 * path hides the progress bar, sets the empty-state text and sets the shared movieIsLoading flag.
 * A response whose status is false changes nothing.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.view.View
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult

internal fun FavoriteListFragment.showChannelBookmarks(result: DefaultResult<BaseListResponse<Item>>, page:Int) {
    val movies = (result as DefaultResult.Ok).body
    if (movies.status) {
        if (page == 1) {
            // This is set before data is checked, so movieIsLoading is true after page 1 whether
            // or not that page held items.
            movieIsLoading = true
            if (!movies.data.isNullOrEmpty()) {
                createChannelList(movies.data as MutableList<Item>)
                binding.progressBar.visibility = View.INVISIBLE
                binding.textViewNoItem.visibility = View.INVISIBLE
            } else {
                binding.textViewNoItem.text = resources.getString(R.string.txt_bookmark_no_item)
                binding.progressBar.visibility = View.INVISIBLE
                binding.textViewNoItem.visibility = View.VISIBLE
            }
        } else {
            // For example, if page 2 has items it keeps movieIsLoading true, and if page 2 is
            // empty it hides both views and clears the flag.
            if (movies.data!!.isNotEmpty()) {
                adapterChannels?.updateChannelList(movies.data as MutableList<Item>, page)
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

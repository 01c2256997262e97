/*
 * Applies a successful movie bookmark page to FavoriteListFragment. The loading indicator is
 * hidden first, and the body is used only when its status is true. Page 1 recreates the list
 * through createMovieList and then fills itemBookmarkAdapter, or it shows the no-item text when
 * there are no items. Later pages append to the same adapter. An empty later page sets
 * movieIsLoading to false, and each handled branch hides the progress bar.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.view.View
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal class FavoriteListFragmentMovieBookMarkOk(
    private val fragment: FavoriteListFragment,
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val page: Int
) {

    fun run() {
        // hideLoading runs before the cast, so the loading indicator is hidden even if the cast
        // then throws.
        MovieUtils.hideLoading(fragment.requireActivity())
            result as DefaultResult.Ok
                result.body.let {
                    if (it.status) {
                        if (page == 1) {
                            fragment.movieIsLoading = true
                            if (it.data != null && it.data.isNotEmpty()) {
                                // createMovieList must run before updateList, because the safe
                                // call skips the update when itemBookmarkAdapter is null.
                                fragment.createMovieList()
                                // On page 1 the first batch of items goes through updateList
                                // rather than the list constructor, with page set to 1.
                                fragment.itemBookmarkAdapter?.updateList(it.data as MutableList<Item>, page)
                                fragment.binding.progressBar.visibility = View.INVISIBLE
                                fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                            } else {
                                fragment.binding.textViewNoItem.text =
                                    fragment.resources.getString(R.string.txt_bookmark_no_item)
                                fragment.binding.progressBar.visibility = View.INVISIBLE
                                fragment.binding.textViewNoItem.visibility = View.VISIBLE
                            }
                        } else if (!it.data.isNullOrEmpty()) {
                            fragment.itemBookmarkAdapter?.updateList(it.data as MutableList<Item>, page)
                            fragment.binding.progressBar.visibility = View.INVISIBLE
                            fragment.movieIsLoading = true
                            fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                        } else {
                            fragment.binding.progressBar.visibility = View.INVISIBLE
                            fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                            // An empty later page sets movieIsLoading to false, while a later page
                            // with items sets it to true.
                            fragment.movieIsLoading = false
                        }
                    }
                }

    }

}

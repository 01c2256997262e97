/*
 * Applies a successful games bookmark page to FavoriteListFragment. Changes happen only when the
 * body's status is true; a false status leaves every view and flag as it was. Page 1 builds the
 * list through createGameList or, with no items, shows the no-item text. Later pages append
 * through adapterGames.updateList, and an empty later page sets movieIsLoading to false. Each
 * handled branch hides the progress bar.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.view.View
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult

internal class FavoriteListFragmentGamesBookMarkOk(
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val page: Int,
    private val fragment: FavoriteListFragment
) {

    fun run() {
        // The cast smart-casts result so body can be read; other result kinds throw.
        result as DefaultResult.Ok
            result.body.let {
                if (it.status) {
                    if (page == 1) {
                        fragment.movieIsLoading = true
                        // Page 1 with null or empty data falls to the else branch and shows the
                        // no-item message.
                        if (it.data != null && it.data.isNotEmpty()) {
                            fragment.createGameList(it.data as MutableList<Item>)
                            fragment.binding.progressBar.visibility = View.INVISIBLE
                            fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                        } else {
                            fragment.binding.textViewNoItem.text =
                                fragment.resources.getString(R.string.txt_bookmark_no_item)
                            fragment.binding.progressBar.visibility = View.INVISIBLE
                            fragment.binding.textViewNoItem.visibility = View.VISIBLE
                        }
                    } else if (!it.data.isNullOrEmpty()) {
                        fragment.adapterGames?.updateList(it.data as MutableList<Item>, page)
                        fragment.binding.progressBar.visibility = View.INVISIBLE
                        fragment.movieIsLoading = true
                        fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                    } else {
                        fragment.binding.progressBar.visibility = View.INVISIBLE
                        fragment.binding.textViewNoItem.visibility = View.INVISIBLE
                        // An empty later page is the only case that sets movieIsLoading to false.
                        fragment.movieIsLoading = false
                    }
                }
            }

    }

}

/*
 * Gives a ViewPager2 one fragment per menu entry and builds each page only when the pager asks for
 * that position. Entries of type "category" or "page" get their id set on the new fragment, and
 * categories also get their sort values. Every other entry is picked by its English title, and a
 * title not listed gives an empty Fragment.
 */
package tv.perception.android.aio.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import tv.perception.android.aio.models.response.MenuItem
import tv.perception.android.aio.ui.main.bookmark.DownloadListFragment
import tv.perception.android.aio.ui.main.bookmark.FavoriteListFragment
import tv.perception.android.aio.ui.main.bookmark.MyListFragment
import tv.perception.android.aio.ui.main.bookmark.WatchHistoryFragment
import tv.perception.android.aio.ui.main.category.CategoryFragment
import tv.perception.android.aio.ui.main.home.PageFragment
import tv.perception.android.aio.ui.main.home.ProfileFragment
import tv.perception.android.aio.ui.main.search.SearchFragment

class BottomMenuViewPagerAdapter(activity: FragmentActivity, var menuList: List<MenuItem>) :
    FragmentStateAdapter(activity) {

    /**
     * The count is read from menuList each time, so after menuList is replaced the pager sees the
     * new size the next time it asks.
     */
    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun createFragment(position: Int): Fragment {

        // Example: an entry with type "page" and itemId 7 gives a PageFragment whose pageID is 7,
        // and its title is never checked.
        return when (menuList[position].type) {

            "category" -> {
                val fragment = CategoryFragment()
                fragment.setCategoryData(
                    menuList[position].itemId,
                    menuList[position].sortType,
                    menuList[position].itemSort
                )
                fragment
            }

            "page" -> {
                val fragment = PageFragment()
                fragment.pageID = menuList[position].itemId
                fragment
            }

            else -> {
                // This branch runs for any type other than "category" or "page". Titles must match
                // exactly, including case and spaces, as in "watch history".
                return when(menuList[position].titleEn) {
                    "favorites" -> {
                        FavoriteListFragment()
                    }
                    "search" -> {
                        SearchFragment()
                    }
                    "profile" -> {
                        ProfileFragment()
                    }
                    "watch history" -> {
                        WatchHistoryFragment()
                    }
                    "buy packages" -> {
                        PackageListFragment()
                    }
                    "download" -> {
                        DownloadListFragment()
                    }
                    "my list" -> {
                        MyListFragment()
                    }
                    else -> Fragment()
                }

            }


        }

    }
}

/*
 * Supplies the pages for MyListFragment's pager: positions 0 to 3 get new download, reminder,
 * favorite and watch history fragments. Only the page on screen is moved to the resumed state.
 */
package tv.perception.android.aio.ui.main.bookmark

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyListViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getItem(position: Int): Fragment {

    return when (position) {
      0 -> DownloadListFragment()
      1 -> ReminderFragment()
      2 -> FavoriteListFragment()
      3 -> WatchHistoryFragment()
      else -> Fragment()
    }
  }

  override fun getCount(): Int = TAB_NUMBER
}

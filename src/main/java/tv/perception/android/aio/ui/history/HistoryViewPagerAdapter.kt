/*
 * Supplies the history pager's two pages, creating a new fragment for each position the pager
 * requests.
 */
package tv.perception.android.aio.ui.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HistoryViewPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return BuyItemListFragment()
            1 -> return BuySubscriptionListFragment()
        }
        // Positions other than 0 and 1 get an empty fragment; with a count of 2 this isn't reached
        // in normal paging.
        return Fragment()
    }

}

/*
 * Hosts the purchase-history screen: a two-page pager with item and subscription tabs. `onCreate`
 * inflates the layout, then attaches the pager adapter, and only then links the tab layout. The
 * tabs are built from the adapter's pages, so the custom tab views can only be applied after that
 * step. The back image calls `onBackPressed`.
 */
package tv.perception.android.aio.ui.history

import android.os.Bundle
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivityHistoryBinding
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class HistoryActivity : BaseActivity<HistoryViewModel>(HistoryViewModel::class.java) {

    private lateinit var binding: ActivityHistoryBinding
    lateinit var viewpagerAdapter: HistoryViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setAdapter()
        initTabLayout()
        binding.imgViewBack.setOnClickListener { onBackPressed() }

    }

    private fun setAdapter() {
        viewpagerAdapter = HistoryViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = viewpagerAdapter
        // Opens on index 1, which the adapter maps to the subscription list.
        binding.viewPager.currentItem = 1
        // Exceeds the two pages, so both fragments stay created when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun initTabLayout() {
        // Depends on `setAdapter` having run first, since the tabs come from the adapter's pages;
        // `getTabAt` below returns null otherwise.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setSelectedTabIndicatorColor(
            this.resources.getColor(
                R.color.colorPrimary
            )
        )
        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
        // Tabs 0 and 1 get custom views with fixed label texts, matching the adapter's item and
        // subscription pages.
        tab?.customView = MovieUtils.getTabCustomView("آیتم", this, false)
        binding.tabLayout.getTabAt(1)?.customView = MovieUtils.getTabCustomView("اشتراک", this, false)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                    }
                    1 -> {
                    }
                    2 -> {
                    }
                    3 -> {
                    }

                }
            }

        })
        // Forces left-to-right, so tab 0 stays on the left even in a right-to-left locale.
        binding.tabLayout.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
    }
}

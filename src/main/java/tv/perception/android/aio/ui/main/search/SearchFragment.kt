/*
 * Hosts the search screen: a five-tab ViewPager2 whose pages come from SearchViewpagerAdapter,
 * plus a shared search field and filter and order buttons. onViewCreated clears stored filter and
 * sort state, wires the buttons, builds the pager adapter and then attaches the tab strip to it.
 * Tab selection shows the filter and order buttons only on tabs 2 and 3, and the filter button
 * tells FilterActivity which of those two is active. Taps on results come back through
 * onItemClick, which opens either a series or a movie details popup.
 */
package tv.perception.android.aio.ui.main.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentSearchBinding
import tv.perception.android.aio.ui.filter.FilterActivity
import tv.perception.android.aio.ui.filter.OrderListActivity
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class SearchFragment : BaseFragment<SearchViewModel>(SearchViewModel::class.java),
    SearchItemAdapter.onItemClickListener, ViewHolderSearchGenres.OnItemClickListener {


    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the getter throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var searchViewpagerAdapter: SearchViewpagerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes saved filter and sort choices from Hawk each time this view is created;
        // sort_type and item_sort are removed only when a SORT entry exists.
        if (Hawk.contains("FILTER")) {
            Hawk.delete("FILTER")
        }
        if (Hawk.contains("SORT")) {
            Hawk.delete("SORT")
            Hawk.delete("sort_type")
            Hawk.delete("item_sort")
        }
        setOnClickListener()
        // setAdapter must run before initTabLayout, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        setAdapter()
        initTabLayout()

    }

    private fun setAdapter() {
        searchViewpagerAdapter = SearchViewpagerAdapter(this@SearchFragment)
        // The views handed to the pager adapter belong to this fragment's binding and stop being
        // valid after onDestroyView.
        searchViewpagerAdapter.edtSearch = binding.edtSearch
        searchViewpagerAdapter.btnFilter = binding.btnFilter
        searchViewpagerAdapter.btnOrder = binding.btnOrder

        binding.viewpager.adapter = searchViewpagerAdapter
        binding.viewpager.setCurrentItem(0)
    }


    private fun initTabLayout() {
        // Each position maps to a fixed tab label, positions 0 to 4 in the same order as the pager
        // pages; a position outside 0 to 4 would get no custom view.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = MovieUtils.getTabCustomView("شبکه ها",
                        requireActivity(),
                        false)
                }
                1 -> {
                    tab.customView = MovieUtils.getTabCustomView("برنامه ها",
                        requireActivity(),
                        false)
                }
                2 -> {
                    tab.customView = MovieUtils.getTabCustomView("فیلم ها",
                        requireActivity(),
                        false)
                }
                3 -> {
                    tab.customView = MovieUtils.getTabCustomView("سریال ها",
                        requireActivity(),
                        false)
                }
                4 -> {
                    tab.customView = MovieUtils.getTabCustomView("عوامل",
                        requireActivity(),
                        false)
                }
            }
        }.attach()

        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))
        // Lays the tabs out right to left, so tab 0 sits at the right edge.
        binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // Runs only on later selection changes, so the buttons' visibility for the tab selected at
        // attach time comes from the layout, not from here.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        binding.btnFilter.visibility = View.GONE
                        binding.btnOrder.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnFilter.visibility = View.GONE
                        binding.btnOrder.visibility = View.GONE
                    }
                    2 -> {
                        binding.btnFilter.visibility = View.VISIBLE
                        binding.btnOrder.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.btnFilter.visibility = View.VISIBLE
                        binding.btnOrder.visibility = View.VISIBLE
                    }
                    4 -> {
                        binding.btnFilter.visibility = View.GONE
                        binding.btnOrder.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val page = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    private fun exitToGoMainPage() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't held past the view's lifetime.
        _binding = null
    }

    /**
     * isSeries picks the popup; when the fragment is no longer attached to an activity, the tap
     * does nothing.
     */
    override fun onItemClick(id: Int, isSeries: Boolean) {
        if (isSeries) {
            activity?.let {
                MovieUtils.openSeriesDetailsPopup(id,
                    it)
            }
        } else {
            activity?.let {
                MovieUtils.openMovieDetailsPopup(id,
                    it)
            }
        }
    }


    private fun setOnClickListener() {
        // Opens FilterActivity after showing the loading indicator; the search_type extra is false
        // on every tab but 3.
        binding.btnFilter.setOnClickListener {
            val activity = requireActivity()
            MovieUtils.showLoading(activity)
            val intent = Intent(requireActivity(), FilterActivity::class.java)
            // true when the series tab is selected
            intent.putExtra("search_type",
                binding.tabLayout.selectedTabPosition == 3)
            startActivity(intent)

        }
        // Opens OrderListActivity the same way but with no extras, so it gets no tab information.
        binding.btnOrder.setOnClickListener {
            val activity = requireActivity()
            MovieUtils.showLoading(activity)
            val intent = Intent(requireActivity(), OrderListActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onGenresItemClickListener(position: Int, id: Int) {

    }


}

/*
 * Hosts a four-page pager of personal list screens under a tab strip, and shows or hides a login
 * prompt each time the fragment resumes. onCreateView inflates the view binding. onViewCreated
 * then attaches the pager adapter, and only after that wires the tabs, because the tab strip
 * builds its tabs from the pager's pages. The binding is cleared in onDestroyView, so nothing may
 * read binding after that point.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentMyListBinding
import tv.perception.android.aio.ui.main.home.MainViewModel
import tv.perception.android.aio.utils.MovieUtils

/**
 * Shared with MyListViewPagerAdapter.getCount, so the page count and the pager's start page and
 * retention limit all come from this one value.
 */
const val TAB_NUMBER = 4

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment<MainViewModel>(MainViewModel::class.java) {

  private var _binding: FragmentMyListBinding? = null
  /**
   * Throws a NullPointerException outside the onCreateView to onDestroyView window.
   */
  private val binding get() = _binding!!

  lateinit var viewpagerAdapter: MyListViewPagerAdapter

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMyListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // The adapter must be set before initTabLayout, or setupWithViewPager finds no pages and
    // getTabAt returns null.
    setAdapter()
    initTabLayout()

    binding.btnLoginMyFilms.setOnClickListener { MovieUtils.goToLoginSection(requireContext()) }
  }

  private fun initTabLayout() {

    binding.apply {
      // Creates one tab per adapter page. The getTabAt calls below use ?. so a missing tab is
      // skipped instead of crashing.
      tabLayout.setupWithViewPager(viewpager)
      tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))
      tabLayout.getTabAt(0)?.customView =
          MovieUtils.getTabCustomView("دانلود ها", requireActivity(), false)

      tabLayout.getTabAt(1)?.customView =
          MovieUtils.getTabCustomView("یادآوری", requireActivity(), false)

      tabLayout.getTabAt(2)?.customView =
          MovieUtils.getTabCustomView("مورد علاقه", requireActivity(), false)

      tabLayout.getTabAt(3)?.customView =
          MovieUtils.getTabCustomView("سابقه تماشا", requireActivity(), false)

      // Forces left-to-right layout, so tab index 0 sits on the left regardless of the locale's
      // direction.
      tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
  }

  private fun setAdapter() {
    viewpagerAdapter = MyListViewPagerAdapter(childFragmentManager)
    binding.apply {
      viewpager.adapter = viewpagerAdapter
      // With TAB_NUMBER = 4 this is 4 - 1 = 3, so the pager opens on its last page, the watch
      // history list.
      viewpager.currentItem = TAB_NUMBER - 1
      // A limit of 4 with only 4 pages keeps every page's fragment attached once it has been
      // created.
      viewpager.offscreenPageLimit = TAB_NUMBER
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    // Re-checked on every resume, so returning after logging in hides the prompt.
    if (isUserLogin()) binding.loginLayout.visibility = View.GONE
    else binding.loginLayout.visibility = View.VISIBLE
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
  }
}

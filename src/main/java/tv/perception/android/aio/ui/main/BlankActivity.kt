/*
 * Shows one screen, picked by intent extras, inside a container under a back arrow and a title.
 * onCreate copies the title, ids, sort values and fragment name from the extras. On a fresh start
 * it builds the matching fragment, gives it its ids and adds it under a tag. After recreation it
 * only passes the ids to the fragment that was restored. The "page" and "category" tags must match
 * in both paths.
 */
package tv.perception.android.aio.ui.main

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityBlankBinding
import tv.perception.android.aio.ui.main.bookmark.FavoriteListFragment
import tv.perception.android.aio.ui.main.bookmark.MyListFragment
import tv.perception.android.aio.ui.main.bookmark.WatchHistoryFragment
import tv.perception.android.aio.ui.main.category.CategoryFragment
import tv.perception.android.aio.ui.main.home.PageFragment
import tv.perception.android.aio.ui.main.home.ProfileFragment
import tv.perception.android.aio.ui.main.search.SearchFragment
import tv.perception.android.aio.ui.notifications.NotificationFragment

@AndroidEntryPoint
class BlankActivity : Hilt_BlankActivity() {

    /**
     * When an extra is missing these keep 0 or the empty text, and those values are still passed
     * to PageFragment or CategoryFragment.
     */
    private var categoryID: Int = 0
    private var pageID: Int = 0
    private var fragmentName: String = ""
    private var sortType: String = ""
    private var itemSort: String = ""

    lateinit var binding: ActivityBlankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBlankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgViewBack.setOnClickListener {
            onBackPressed()
        }

        // The title changes only when MENU_TITLE is present and not empty; otherwise the layout's
        // own text stays.
        if (!intent.extras?.getString("MENU_TITLE").isNullOrEmpty()) {
            binding.txtTitle.text = intent.extras?.getString("MENU_TITLE")
        }

        if (intent.hasExtra("PACKAGE_ID")) pageID = intent.extras?.getInt("PACKAGE_ID")!!
        if (intent.hasExtra("FRAGMENT_NAME")) fragmentName = intent.extras?.getString("FRAGMENT_NAME")!!
        if (intent.hasExtra("CATEGORY_ID")) categoryID = intent.extras?.getInt("CATEGORY_ID")!!
        if (intent.hasExtra("sort_type")) sortType = intent.extras?.getString("sort_type")!!
        if (intent.hasExtra("item_sort")) itemSort = intent.extras?.getString("item_sort")!!

        // This always overwrites the name: with no FRAGMENT_NAME extra it becomes the text "null",
        // which matches no branch below, so no fragment is added.
        fragmentName = intent.extras?.getString("FRAGMENT_NAME").toString()

        // After recreation the fragment manager has already put back the earlier fragment, so
        // returning here stops a second copy being stacked in the container.
        if (savedInstanceState != null) {
            // The restored fragment is kept; its ids are fields, not arguments, so they are set again.
            (supportFragmentManager.findFragmentByTag("page") as? PageFragment)?.pageID = pageID
            (supportFragmentManager.findFragmentByTag("category") as? CategoryFragment)?.setCategoryData(categoryID, sortType, itemSort)
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val userFragment = supportFragmentManager.findFragmentByTag("")
        if (userFragment != null) {
            fragmentTransaction.remove(userFragment)
        }

        // Example: FRAGMENT_NAME "page" with PACKAGE_ID 12 adds a PageFragment whose pageID is 12.
        when (fragmentName) {
            "favorites" -> {
                fragmentTransaction.add(R.id.container_fragment, FavoriteListFragment(), "favorites")
            }

            "search" -> {
                fragmentTransaction.add(R.id.container_fragment, SearchFragment(), "search")
            }

            "profile" -> {
                fragmentTransaction.add(R.id.container_fragment, ProfileFragment(), "profile")
            }

            "page" -> {
                val fragment = PageFragment()
                fragment.pageID = pageID
                fragmentTransaction.add(R.id.container_fragment, fragment, "page")
            }

            "category" -> {
                val fragment = CategoryFragment()
                fragment.setCategoryData(categoryID, sortType, itemSort)
                fragmentTransaction.add(R.id.container_fragment, fragment, "category")
            }

            "watch history" -> {
                fragmentTransaction.add(R.id.container_fragment, WatchHistoryFragment(), "watch_history")
            }

            "notifications" -> {
                fragmentTransaction.add(R.id.container_fragment, NotificationFragment(), "notifications")
            }

            "my list" -> {
                fragmentTransaction.add(R.id.container_fragment, MyListFragment(), "my_list")
            }
        }
        // This commits even when no branch added a fragment.
        fragmentTransaction.addToBackStack(null).commit()
    }
    
    /**
     * Back from the arrow or the system closes the activity instead of popping the back stack.
     */
    override fun onBackPressed() {
        finish()
    }

}

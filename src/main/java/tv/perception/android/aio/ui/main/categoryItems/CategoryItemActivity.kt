/*
 * Hosts a single category fragment chosen from the launch intent's extras and placed in the detail
 * container under the tag "category_details", replacing any fragment already there with that tag;
 * back closes the whole screen.
 */
package tv.perception.android.aio.ui.main.categoryItems

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityCategoryItemBinding

@AndroidEntryPoint
class CategoryItemActivity : Hilt_CategoryItemActivity() {

    private lateinit var binding: ActivityCategoryItemBinding

    lateinit var fragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // CATEGORY_ID is checked first, so an intent carrying both extras gets
        // CategoryItemFragment.
        if (intent.hasExtra("CATEGORY_ID")) {
            fragment = CategoryItemFragment()
        } else if (intent.hasExtra("CATEGORY_PAGE_TYPE")) {
            fragment = CategoryPageFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Drop a previously added details fragment before adding the new one
        val existingFragment = supportFragmentManager.findFragmentByTag("category_details")
        if (existingFragment != null) {
            transaction.remove(existingFragment)
        }
        transaction.add(R.id.container_category_detail, fragment, "category_details").addToBackStack(null)
            .commit()
    }

    /**
     * Finishing directly means the back stack entry added in onCreate is never popped on its own.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

}

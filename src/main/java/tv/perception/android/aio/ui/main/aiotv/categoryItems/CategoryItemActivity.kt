/*
 * Hosts one category detail fragment, chosen from the launching intent's extras. onCreate inflates
 * the binding, and the CATEGORY_ID extra takes precedence over CATEGORY_PAGE_TYPE. The fragment is
 * added under the tag "category_details" after any restored copy is removed.
 */
package tv.perception.android.aio.ui.main.aiotv.categoryItems

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import g.a.a.a.g_2

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.CategoryItemBinding

class CategoryItemActivity : AppCompatActivity() {
    private lateinit var binding: CategoryItemBinding
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(g_2.b.a(newBase))
    }

    override fun onBackPressed() {
        // Finishing directly keeps the first back press from only popping the added fragment and
        // leaving an empty container.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CategoryItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If neither extra is present, currentFragment stays uninitialized and the add call below
        // throws.
        if (intent.hasExtra("CATEGORY_ID")) {
            currentFragment = CategoryIdFragment()
        } else if (intent.hasExtra("CATEGORY_PAGE_TYPE")) {
            currentFragment = CategoryPageTypeFragment()
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("category_details")
        if (prev != null) fragmentTransaction.remove(prev)
        fragmentTransaction.add(R.id.container_category_detail, currentFragment, "category_details")
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }

    lateinit var currentFragment: Fragment

}

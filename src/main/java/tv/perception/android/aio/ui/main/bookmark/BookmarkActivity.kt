/*
 * Shows MyListFragment in a title-less window, with inflation routed through ViewPump. onCreate
 * sets up the window before inflating the binding, then adds the fragment under the tag
 * "my_films".
 */
package tv.perception.android.aio.ui.main.bookmark

import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.BookmarkBinding
import tv.perception.android.aio.utils.AppUtils

class BookmarkActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // Back finishes the activity rather than popping the back-stacked fragment, which would
        // leave an empty container.
        finish()
    }

    private lateinit var binding: BookmarkBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which is why this precedes
        // inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppUtils.setupWindow(this)
        binding = BookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("my_films")
        // Removes a restored fragment with the same tag so that only one MyListFragment is
        // attached.
        if (prev != null) fragmentTransaction.remove(prev)
        fragmentTransaction.add(R.id.container_book_mark, MyListFragment(), "my_films")
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }
}

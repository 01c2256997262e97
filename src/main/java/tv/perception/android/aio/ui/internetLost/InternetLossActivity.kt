/*
 * Full-screen screen shown when there is no network, with two actions handled by one onClick. One
 * action opens DownloadActivity. The other retries: if MovieUtils.isNetworkAvailable reports a
 * connection, the app restarts at SplashActivity; otherwise a Persian toast asks the user to check
 * their connection and tap again. The base context is wrapped by ViewPump before creation.
 */
package tv.perception.android.aio.ui.internetLost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityInternetLossBinding
import tv.perception.android.aio.ui.download.DownloadActivity
import tv.perception.android.aio.ui.splash.SplashActivity
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class InternetLossActivity: AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityInternetLossBinding

    /**
     * Wrapping with ViewPumpContextWrapper lets the ViewPump library intercept view inflation for
     * this activity; newBase is asserted non-null, so a null context throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, which is why the title removal and
        // full-screen flags are applied before the binding is inflated and attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        hideStatusBar()
        binding = ActivityInternetLossBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnClickListener()
    }
    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Keeps the display awake for as long as this window is shown.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setOnClickListener() {
        binding.txtViewDownloads.setOnClickListener(this)
        binding.linearLayoutRetry.setOnClickListener(this)
    }

    /**
     * Dispatches by view id, so both views registered in setOnClickListener share this handler; a
     * null view or any other id does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.txt_view_downloads -> {
                val intent = Intent(
                    this,
                    DownloadActivity::class.java
                )
                // The download screen opens on top of this one, so going back from it returns
                // here.
                startActivity(intent)
            }
            R.id.linear_layout_retry -> {
                if (MovieUtils.isNetworkAvailable(this)) {
                    startActivity(
                        Intent(
                            this,
                            SplashActivity::class.java
                        )
                    )
                    // Finishing removes this screen from the back stack, so going back from the
                    // splash flow does not land on the offline screen again.
                    finish()
                } else {
                    MovieUtils.makeToast(
                        this,
                        "لطفا اینترنت خود را چک کنید و دوباره کلیک کنید"
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

/*
 * Shows the settings screen full screen with no title bar and keeps the display awake while it is
 * open. ViewPump wraps the base context before the activity uses it, and onCreate sets the content
 * from the SettingBinding view binding.
 */
package tv.perception.android.aio.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import tv.perception.android.aio.databinding.SettingBinding

class SettingActivity : AppCompatActivity() {

    private lateinit var binding: SettingBinding
    
    /**
     * Must run before setContentView, because requestWindowFeature throws once content has been
     * added.
     */
    private fun setFullScreen(){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before any view is inflated, lets ViewPump intercept every inflation in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFullScreen()
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}

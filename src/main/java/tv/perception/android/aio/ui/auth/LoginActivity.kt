/*
 * Hosts the login screen: it inflates the view-binding layout as the content view and wraps its
 * base context with ViewPump so that view inflation passes through ViewPump.
 */
package tv.perception.android.aio.ui.auth

import android.content.Context
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import tv.perception.android.aio.databinding.ActivityLoginBinding

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The wrap must be in place here, before any view is inflated, or ViewPump never sees the
     * inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}

package tv.perception.android.aio.ui.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import tv.perception.android.aio.databinding.ActivityUpdateBinding

/**
 * Shown when the server answers 530 (this version may no longer be used). It shows the server's
 * message from the "MESSAGE_UPDATE" extra; the button opens the app's store page.
 */
@AndroidEntryPoint
class UpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateBinding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("MESSAGE_UPDATE")?.let { binding.textViewError.text = it }
        binding.buttonError.setOnClickListener {
            openStoresIntent()
        }
    }

    /**
     * The store app's market link first; the store's web page when no app handles it.
     */
    private fun openStoresIntent() {
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            )
        }
    }
}

/*
 * A full-screen contact page with four controls: one opens the dialer with a fixed number, one
 * opens the agreement page in the in-app browser, one shares the signed-in user's invitation link,
 * and one closes the page. onCreate applies the window settings before setContentView. It wires
 * the click handlers only after the binding is inflated, because the handlers reach the views
 * through binding. The user is read from Hawk under the key USER_INFO only when the invite row is
 * tapped, and is then kept in authUserResponse.
 */
package tv.perception.android.aio.ui.contact

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import tv.perception.android.aio.databinding.ActivityContactBinding
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class ContactActivity : AppCompatActivity() {

    private lateinit var binding: ActivityContactBinding
    lateinit var authUserResponse: AuthUserResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs before setContentView because requestWindowFeature throws once content has been
        // added.
        hideStatusBar()
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setOnClickListener()


    }

    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Keeps the display from sleeping while this page is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private fun callNumber() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:02100000000")
        )

        // A SecurityException, or a device without a dialer, is shown to the user as a toast
        // instead of ending the activity.
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun showTerms() {
        val link = "https://company.example/agreement"
        MovieUtils.openUrlInAppBrowser(link, this)
    }

    private fun inviteFriend() {

        // Hawk.get returns null when nothing is stored under the key. authUserResponse stays
        // uninitialized until this branch runs, so reading it earlier throws.
        if (Hawk.get<AuthUserResponse>("USER_INFO") != null) {
            authUserResponse = Hawk.get<AuthUserResponse>("USER_INFO")
            val invitationUrl = authUserResponse.invitationUrl
            // A stored user without an invitation link gets no share sheet and no message.
            if (invitationUrl != null) {
                MovieUtils.shareMessageInSosial(this, invitationUrl)
            }

        } else {
            MovieUtils.makeToast(this, "لطفا برای استفاده از این مورد، ابتدا وارد شوید")
        }
    }

    /**
     * Wrapping the base context lets ViewPump take part in inflating this activity's views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun setOnClickListener() {

        binding.apply {

            relativeLayoutCallUs.setOnClickListener {
                callNumber()
            }

            relativeLayoutAgreement.setOnClickListener {
                showTerms()
            }

            relativeLayoutInviteFriends.setOnClickListener {
                inviteFriend()
            }

            imgViewBack.setOnClickListener {
                finish()
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

/*
 * Hosts the profile screen by inflating its view binding, removing the title bar and status bar,
 * then placing one ProfileFragment in the container, and routes the back image to the normal back
 * action.
 */
package tv.perception.android.aio.ui.profile

import android.os.Bundle
import android.view.Window

import dagger.hilt.android.AndroidEntryPoint

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityProfileBinding
import tv.perception.android.aio.ui.main.home.ProfileFragment
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ProfileViewModel>(ProfileViewModel::class.java) {
    private lateinit var binding: ActivityProfileBinding

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)
        setContentView(binding.root)
        supportFragmentManager
            .beginTransaction()
            .apply {
                // A fragment already under the "profile" tag, such as one restored after the
                // activity is recreated, is removed in this same transaction so that only one copy
                // sits in the container.
                val prev = supportFragmentManager.findFragmentByTag("profile")
                if (prev != null)
                    remove(prev)
                add(R.id.container_profile, ProfileFragment(), "profile")
                    .commit()
            }
        binding.imgViewBack.setOnClickListener { onBackPressed() }
    }

}

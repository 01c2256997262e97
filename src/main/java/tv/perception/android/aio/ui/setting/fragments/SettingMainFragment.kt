/*
 * Shows the settings main screen: it inflates the view binding and routes the clicks of four rows
 * and a back icon through one onClick. That handler either navigates with a NavController kept in
 * the companion object, opens the logout dialog, or finishes the activity. Logout starts when the
 * dialog is dismissed after storing "TOKEN_EXIT", or when onActivityResult gets request code 1
 * with RESULT_OK. The view model's logout result is then observed, and only a Success whose body
 * reports isSuccess restarts MainActivity and removes the stored "TOKEN" and "USER_INFO".
 * navController is assigned in onViewCreated, so it must run before any click is handled.
 */
package tv.perception.android.aio.ui.setting.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.data.response.ApiResponse2
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentSettingMainBinding
import tv.perception.android.aio.models.account.LogoutData
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.profile.LogoutDialogFragment
import tv.perception.android.aio.utils.network.NetworkResult

class SettingMainFragment : BaseFragment<SettingViewModel>(SettingViewModel::class.java), View.OnClickListener {


    /**
     * Request code that onActivityResult compares against; only this value with RESULT_OK triggers
     * logout.
     */
    private val DIALOG_FRAGMENT = 1
    companion object {
        /**
         * Shared by every instance of this fragment and overwritten by each onViewCreated; reading
         * it before the first assignment throws UninitializedPropertyAccessException.
         */
        lateinit var navController : NavController

    }
    private var _binding: FragmentSettingMainBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: FragmentSettingMainBinding
        get() = _binding!!
    private fun showLogoutDialog() {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val existingDialogFragment =
            activity?.supportFragmentManager?.findFragmentByTag("LogoutDialogFragment")
        // Removes an earlier dialog with the same tag in the same transaction, so that only one
        // logout dialog is shown.
        if (existingDialogFragment != null && fragmentTransaction != null) {
            fragmentTransaction.remove(existingDialogFragment)
        }
        // Adds the transaction to the back stack, so pressing back pops the dialog.
        fragmentTransaction?.addToBackStack(null)
        val dialogFragment = LogoutDialogFragment(object : LogoutDialogFragment.DialogEventListener {
            override fun onDismissDialog() {
                // Only log out when the dialog has stored an exit token
                val token = Hawk.get<Any>("TOKEN_EXIT")
                if (token != null) {
                    // Deletes the flag before logging out, so a later dismissal without a new
                    // token does not trigger another logout.
                    Hawk.delete("TOKEN_EXIT")
                    logout()
                }
            }
        })
        // The tag must match the lookup above; the non-null assertion throws if the fragment has
        // no activity.
        dialogFragment.show(fragmentTransaction!!, "LogoutDialogFragment")
    }
    private fun setClickListeners() {
        binding.relativeLayoutExitAccount.setOnClickListener(this)
        binding.relativeLayoutEditPassword.setOnClickListener(this)
        binding.relativeLayoutActiveDevices.setOnClickListener(this)
        binding.relativeLayoutSubtitlesSetting.setOnClickListener(this)
        binding.imgViewBack.setOnClickListener(this)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DIALOG_FRAGMENT) {
            if (resultCode == Activity.RESULT_OK) {
                logout()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentSettingMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared here, in onDestroy; any later access to binding throws.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController=Navigation.findNavController(view)
        setClickListeners()
    }

    override fun onClick(p0: View?) {
        // A null view or an id not listed here does nothing.
        when (p0?.id) {
            R.id.relative_layout_active_devices -> {
                navController.navigate(R.id.action_settingMainFragment2_to_activeDevicesFragment)
            }
            R.id.relative_layout_subtitles_setting -> {

                navController.navigate(R.id.action_settingMainFragment2_to_subtitleStyleFragment2)
            }
            R.id.relative_layout_edit_password -> {
                navController.navigate(R.id.action_settingMainFragment2_to_newPasswordFragment)
            }
            R.id.relative_layout_exit_account -> {
                showLogoutDialog()
            }
            R.id.img_view_back -> {
                // Back finishes the whole activity instead of popping the navigation graph.
                activity?.finish()
            }

        }
    }
    // Ends the session on the server, then clears the stored credentials and restarts the main screen
    fun logout() {
        val token = Hawk.get<String>("TOKEN")
        CoroutineScope(getCoroutineContext()).launch {
            // Observing with viewLifecycleOwner stops delivery once this fragment's view is
            // destroyed.
            getViewModel().logout(token).observe(viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkResult.Success -> {
                        // Switches to the main dispatcher before starting activities.
                        CoroutineScope(Dispatchers.Main).launch {
                            val data: ApiResponse2<LogoutData> = it.data
                            if (data.isSuccess()) {
                                // startActivity and finish only schedule work, so the two
                                // deletions below still run in this block.
                                navigateToMain()
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                            }
                        }
                    }
                    is NetworkResult.Error -> Unit
                    is NetworkResult.Exception -> Unit
                }
            })
        }
    }
    private fun navigateToMain() {
        // Starts a new MainActivity and finishes the current one, so the settings screen is not
        // left on the stack.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }
}

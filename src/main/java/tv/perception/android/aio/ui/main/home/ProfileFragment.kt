/*
 * Shows either a login prompt for guests or the signed-in user's profile, and routes taps to the
 * purchase, history, edit, devices, password, subtitle and logout screens. User data comes from
 * the Hawk cache under "USER_INFO" when present; otherwise getUserInfo() fetches it, caches it and
 * chains to getUserStatics(), which draws the user with fillPage() and the counters with
 * fillUserStatics(). Each network call returns LiveData of DefaultResult, and an Exception result
 * raises an indefinite snackbar whose action repeats that call. Picking an avatar posts an update
 * and then refetches the user, and an OK result from the edit screen also refetches.
 * authUserResponse must be set before fillPage() or updateUserData() run.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentProfileBinding
import tv.perception.android.aio.models.body.UserUpdateData
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.UserStaticsResponse
import tv.perception.android.aio.models.response.utility.AvatarResponse
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.history.HistoryActivity
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.profile.ActiveDevicesActivity
import tv.perception.android.aio.ui.profile.AvatarSelectionDialog
import tv.perception.android.aio.ui.profile.EditProfileActivity
import tv.perception.android.aio.ui.profile.LogoutDialogFragment
import tv.perception.android.aio.ui.profile.NewPasswordActivity
import tv.perception.android.aio.ui.profile.ProfileViewModel
import tv.perception.android.aio.ui.profile.SubtitleStyleActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Passes ProfileViewModel's class to the base so it can supply viewModel, and implements
 * AvatarSelectionDialog.Callback so that onSelectAvatar receives the picked avatar.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel>(ProfileViewModel::class.java),
    AvatarSelectionDialog.Callback {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws, including from a network callback that lands after the view is gone.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Set from the cache or the network; goToEditProfileActivity checks isInitialized, but
     * fillPage and updateUserData read it unchecked.
     */
    private lateinit var authUserResponse: AuthUserResponse
    /**
     * Must be assigned before onSelectAvatar runs, because that method dismisses it first.
     */
    lateinit var avatarSelectionDialog: AvatarSelectionDialog
    /**
     * Request code for the edit-profile screen; onActivityResult does not compare against it, so
     * any OK result triggers a reload.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    val DIALOG_FRAGMENT = 1
    /**
     * Last JSON update payload, kept so the update snackbar's retry resends the same body.
     */
    private var body = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired for both layouts before deciding which one is visible.
        setOnClickListener()

        // A cached user is drawn at once and only statistics are requested; without a cache the
        // full info is fetched first, and that request then fetches statistics.
        if (!isUserLogin()) {
            setUpGuestLayout()
        } else {
            if (Hawk.contains("USER_INFO")) {
                authUserResponse = Hawk.get("USER_INFO")
                fillPage()
                getUserStatics()
            } else
                getUserInfo()
        }
    }

    /**
     * Only the guest case sets visibility here; the logged-in layout is made visible in onResume.
     */
    private fun setUpGuestLayout() {
        binding.loginLayout.visibility = View.VISIBLE
        binding.profileLayout.visibility = View.GONE
    }

    private fun setOnClickListener() {
        binding.btnLogin.setOnClickListener {
            MovieUtils.goToLoginSection(requireActivity())
        }
        binding.btnBuySubscription.setOnClickListener {
            goToBuyPackageActivity()
        }
        binding.shopHistoryLayout.setOnClickListener {
            gotoHistoryActivity()
        }
        binding.editProfileLayout.setOnClickListener {
            goToEditProfileActivity()
        }
        binding.activeSectionsLayout.setOnClickListener {
            goToActiveDevicesActivity()
        }
        binding.passwordLayout.setOnClickListener {
            goToChangePasswordLayoutActivity()
        }
        binding.subtitleLayout.setOnClickListener {
            goToSubtitleStyleActivity()
        }

        binding.logoutLayout.setOnClickListener {
            openLogoutDialog()
        }
    }

    private fun goToBuyPackageActivity() {
        startActivity(Intent(requireActivity(), BuyPackageActivity::class.java))
    }

    private fun openLogoutDialog() {
        // Any logout dialog already shown under the same tag is removed in the same transaction,
        // so repeated taps do not stack dialogs.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prev =
            childFragmentManager.findFragmentByTag(LogoutDialogFragment::class.java.simpleName)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // Putting the transaction on the back stack lets Back pop the dialog.
        fragmentTransaction.addToBackStack(null)
        val dialog = LogoutDialogFragment(object : LogoutDialogFragment.DialogEventListener {
            override fun onDismissDialog() {
                // Logout goes ahead only when "TOKEN_EXIT" is present in Hawk when the dialog
                // closes; otherwise closing it changes nothing. The flag and the cached favorite
                // channels are cleared before the server call.
                if (Hawk.get<Any>("TOKEN_EXIT") != null) {
                    Hawk.delete("TOKEN_EXIT")
                    Hawk.delete("favorites channel")
                    logout()
                }
            }

        })


        dialog.show(fragmentTransaction, LogoutDialogFragment::class.java.simpleName)

    }

    /**
     * Starts MainActivity and finishes the host activity, so the host no longer sits beneath it.
     */
    fun goToMainActivity() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    fun logout() {
        // The !! below requires a stored token.
        val token: String? = Hawk.get("TOKEN")

        CoroutineScope(coroutineContext).launch {
            // Observes with the fragment itself as lifecycle owner, not the view lifecycle.
            viewModel.logout(token!!).observe(this@ProfileFragment) { data ->
                if (data is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Token and user info are deleted only on a true status; on a false
                        // status, an Error or an Exception nothing happens and the stored token is
                        // kept.
                        if (data.body.status) {
                            goToMainActivity()
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                        }
                    }
                } else if (data is DefaultResult.Error) {
                } else if (data is DefaultResult.Exception) {
                }
            }
        }

    }

    private fun goToSubtitleStyleActivity() {
        startActivity(Intent(requireActivity(), SubtitleStyleActivity::class.java))
    }

    private fun goToChangePasswordLayoutActivity() {
        startActivity(Intent(requireActivity(), NewPasswordActivity::class.java))
    }

    private fun goToActiveDevicesActivity() {
        startActivity(Intent(requireActivity(), ActiveDevicesActivity::class.java))
    }

    private fun goToEditProfileActivity() {
        // Does nothing until user info has loaded, so an early tap is ignored.
        if (this::authUserResponse.isInitialized) {
            val intentSignUp = Intent(requireActivity(), EditProfileActivity::class.java)
            intentSignUp.putExtra("USER_NAME", authUserResponse.displayName)
            intentSignUp.putExtra("USER_BIRTH_DATE", authUserResponse.birthDate.toString())
            intentSignUp.putExtra("USER_EMAIL", authUserResponse.email.toString())
            // The result arrives in onActivityResult, which reloads user info on RESULT_OK.
            startActivityForResult(intentSignUp, LAUNCH_SECOND_ACTIVITY)


        }
    }

    internal fun getUserInfo() {
        // Loading is shown here; on success it stays up, because getUserStatics shows it again and
        // hides it once statistics arrive.
        MovieUtils.showLoading(requireActivity())

        CoroutineScope(coroutineContext).launch {
            // Observes on the view lifecycle so updates stop after onDestroyView; if there is no
            // view lifecycle owner when the coroutine runs, nothing is observed.
            viewModel.getUserInfo().observe(viewLifecycleOwnerLiveData.value ?: return@launch) { data ->
                if (data is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (data.body.status) {
                            authUserResponse = data.body.data as AuthUserResponse
                            // Caching here lets later onViewCreated and onResume calls skip this
                            // request.
                            Hawk.put("USER_INFO", authUserResponse)
                            getUserStatics()
                        } else {
                            // A false status only hides the loading, with no message shown.
                            MovieUtils.hideLoading(requireActivity())

                        }

                    }
                } else if (data is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                } else if (data is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        // checkException turns the exception into the text shown, and the
                        // snackbar's action retries getUserInfo.
                        showErrorSnackbarGetUserInfo(
                            MovieUtils.checkException(data.exception, requireActivity()), binding.root
                        )
                    }
                }
            }
        }
    }

    internal fun getUserStatics() {
        MovieUtils.showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            viewModel.getUserStatics().observe(viewLifecycleOwnerLiveData.value ?: return@launch) { data ->
                if (data is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {

                        MovieUtils.hideLoading(requireActivity())
                        if (data.body.status) {
                            // The page is drawn here, so after a fresh fetch it appears together
                            // with the statistics; for a cached user this redraws what
                            // onViewCreated already drew.
                            fillPage()
                            fillUserStatics(data.body.data as UserStaticsResponse?)
                        }
                    }
                } else if (data is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())

                } else if (data is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        showErrorSnackbarGetUserStatics(
                            MovieUtils.checkException(data.exception, requireActivity()), binding.root
                        )

                    }

                }
            }
        }
    }

    internal fun fillUserStatics(data: UserStaticsResponse?) {
        // Null data leaves the counters unchanged; watched_hour is written only when present,
        // while count_comments and count_rank are always written.
        data?.let {
            if (data.watched_hour != null) {
                binding.txtWatchHour.text = data.watched_hour.toString()
            }
            binding.txtCommentCount.text = data.count_comments.toString()
            binding.txtLikeCount.text = data.count_rank.toString()
        }
    }

    internal fun fillPage() {
        // The image address is built from the avatar value plus a ".jpg" suffix, the same form
        // onSelectAvatar builds from an avatar id.
        val url: String = "https://assets.media.example/src/avatars/"+authUserResponse.avatar+".jpg"
        MovieUtils.setGlide(url , binding.imgAvatar)
        val remainSubs = authUserResponse.expirationDays
        // Only exactly 0 selects the no-subscription style in red with the buy label; any other
        // number, e.g. 12, or null shows the days label, the green icon and the extension label.
        if (remainSubs == null || remainSubs != 0) {
            binding.txtSubscription.text =
                "اشتراک شما: " + authUserResponse.expirationDays + " روز"
            binding.txtSubscription.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.imgSubscribe.setImageResource(R.drawable.ic_subscribe_green)
            binding.btnBuySubscription.background =
                resources.getDrawable(R.drawable.bg_white_corner_round)
            binding.btnBuySubscription.text = resources.getString(R.string.extension_subscribe)
        } else {
            binding.txtSubscription.text = resources.getString(R.string.no_subscription)
            binding.txtSubscription.setTextColor(resources.getColor(R.color.red_error))
            binding.imgSubscribe.setImageResource(R.drawable.ic_subscribe_red)
            binding.btnBuySubscription.background =
                resources.getDrawable(R.drawable.rounded_button_primary)
            binding.btnBuySubscription.text = resources.getString(R.string.buy_subscribe)
        }

        // The display name is written only when non-null, so otherwise the previous text stays.
        updateUserData()

        binding.txtMobile.text = authUserResponse.mobile.toString()
    }

    private fun updateUserData() {

        if (authUserResponse.displayName != null) {
            binding.txtUserName.text = authUserResponse.displayName.toString()
        }
    }

    private fun gotoHistoryActivity() {
        startActivity(Intent(requireActivity(), HistoryActivity::class.java))
    }


    /**
     * Any OK result refetches user info, which re-caches it and reloads statistics; other result
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            getUserInfo()
        }
    }

    override fun onSelectAvatar(avatar: AvatarResponse?) {
        // The new image is shown before the server answers; with a null avatar the id becomes the
        // text "null" in both the image address and the payload.
        avatarSelectionDialog.dismiss()
        updateAvatarView("https://assets.media.example/src/avatars/"+avatar?.id+".jpg")
        // Stored in the field so the update snackbar's retry can resend it.
        body = convertDataToString(avatar?.id.toString())
        updateUser(body)


    }

    private fun updateAvatarView(url: String) {
        MovieUtils.setGlide(
            url,
            binding.imgAvatar
        )
    }

    private fun updateUser(body: String) {
        CoroutineScope(coroutineContext).launch {
            // Observes with the activity as lifecycle owner rather than the fragment's view.
            viewModel.updateUserData(body).observe(requireActivity()) { data ->
                if (data is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (data.body.status) {
                            // Success refetches user info so that the cache and the page pick up
                            // the new avatar, then shows the server's message as a toast.
                            getUserInfo()
                            MovieUtils.makeToast(this@ProfileFragment.requireActivity() , data.body.message)
                        }

                    }
                } else if (data is DefaultResult.Error) {
                    // Error results are reported through checkError with the HTTP code, but only
                    // when the error body carries a message.
                    if (data.bodyError.message != null) {
                        MovieUtils.checkError(
                            data.response.code(),
                            data.bodyError.message.toString(),
                            requireActivity()
                        )
                    }
                } else if (data is DefaultResult.Exception) {
                    CoroutineScope(Dispatchers.Main).launch {

                        showErrorSnackbarUpdate(
                            MovieUtils.checkException(data.exception, requireActivity()), binding.root
                        )

                    }

                }
            }
        }
    }

    /**
     * Builds an update object whose first seven fields are null and whose last field holds the
     * avatar id, then serialises it to JSON with GsonUtils.
     */
    private fun convertDataToString(id: String): String {
        var userUpdateData = UserUpdateData(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            id
        )
        return GsonUtils.toJson(userUpdateData)
    }


    /**
     * Copies the edit screen's extras into the in-memory user; a missing extra becomes the text
     * "null" through toString(), and authUserResponse must already be set.
     */
    private fun getData(data: Intent) {
        authUserResponse.displayName = data.getStringExtra("USER_NAME").toString()
        authUserResponse.email = data.getStringExtra("USER_EMAIL").toString()
        authUserResponse.birthDate = data.getStringExtra("USER_BIRTH_DATE").toString()

    }

    /**
     * All three snackbar helpers share this styling and differ only in what their action calls;
     * LENGTH_INDEFINITE keeps the bar up until the action is tapped or it is dismissed.
     */
    internal fun showErrorSnackbarGetUserInfo(message: String, view: View) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)

        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow_default
            )
        )
        snackBar.setActionTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )

        // The retry calls getUserInfo again, which shows loading again.
        snackBar.setAction("تلاش دوباره") {
            getUserInfo()
        }
        snackBar.show()
    }

    internal fun showErrorSnackbarGetUserStatics(message: String, view: View) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)

        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow_default
            )
        )
        snackBar.setActionTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )

        // The retry requests only statistics and does not refetch user info.
        snackBar.setAction("تلاش دوباره") {
            getUserStatics()
        }
        snackBar.show()
    }

    internal fun showErrorSnackbarUpdate(message: String, view: View) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)

        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow_default
            )
        )
        snackBar.setActionTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )

        snackBar.setAction("تلاش دوباره") {
            // The retry resends the body field, which holds the payload of the most recent avatar
            // choice.
            updateUser(body)
        }

        snackBar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Also runs after onViewCreated on first display, so a cached user is drawn and statistics
        // requested twice then; coming back from another screen redraws from the cache or
        // refetches.
        if (!isUserLogin()) {
            binding.loginLayout.visibility = View.VISIBLE
            binding.profileLayout.visibility = View.GONE
        } else {
            binding.loginLayout.visibility = View.GONE
            binding.profileLayout.visibility = View.VISIBLE
            if (Hawk.contains("USER_INFO")) {
                authUserResponse = Hawk.get("USER_INFO")
                fillPage()
                getUserStatics()
            } else
                getUserInfo()
        }
    }
}

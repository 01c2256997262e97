/*
 * Signs a user in with a password for a mobile number saved earlier under the Hawk key "NUMBER",
 * and also starts the forgotten-password flow for that number. A login click runs
 * prepareExtraDataForRequest, then loginUser, then sendFcmDataToServer, which may call
 * updateFcmToken, and then getUserData, which finishes the host activity with RESULT_OK. A 406
 * login reply opens ActiveSessionDialogFragment, and its onDeleteExtraSession callback picks the
 * sequence up again at sendFcmDataToServer. The steps share state through the Hawk keys "TOKEN",
 * "FCM_TOKEN", "USER_INFO" and "firebase_active". Each network step shows a loading indicator that
 * a later step hides.
 */
package tv.perception.android.aio.ui.auth.login

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentLoginBinding
import tv.perception.android.aio.models.ActiveSessionErrorBodyResponse
import tv.perception.android.aio.models.body.AuthOtpSecondBody
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.body.LoginBody
import tv.perception.android.aio.models.body.UpdateFcmTokenBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class LoginFragment : BaseBindingFragment<LoginViewModel>(
    LoginViewModel::class.java
), ActiveSessionDialogFragment.EventListener {

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentLoginBinding? = null
    /**
     * Set in onCreate from Hawk, so it must not be read before onCreate runs.
     */
    private lateinit var mobile: String
    /**
     * True while the password is shown as plain text; it starts false to match the masked field.
     */
    private var showPass: Boolean = false

    private var body: String = ""

    lateinit var navController: NavController

    lateinit var authUserResponse: AuthUserResponse

    /**
     * Persian digits and letters; typing any of them into the password field is refused with a
     * toast asking the user to switch the keyboard to English.
     */
    private val farsiCharacterSet = "۱۲۳۴۵۶۷۸۹۱۰" + "ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی"
    private val invalidCharacterSet = "@~#^|\$%&*!{}?><|[]()_+-=/.,;'"
    /**
     * Returning null keeps the inserted text and returning "" drops it. The whole source is
     * matched as a substring of each set, so a single typed character is checked one by one. For
     * example, typing "ب" is dropped, and typing "a" is kept.
     */
    private val filter: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            var check: String? = null
            // Blank sources, such as the empty text of a deletion, skip both checks and pass
            // through.
            if (source != null && !source.isBlank()) {
                if (farsiCharacterSet.contains("$source")) {
                    MovieUtils.makeToast(
                        requireActivity(),
                        "کیبورد خود را انگلیسی کنید."
                    )
                    check = ""
                } else if (invalidCharacterSet.contains("$source")) {
                    MovieUtils.makeToast(
                        requireActivity(),
                        "کاراکتر ثبت شده غیر مجاز است."
                    )
                    check = ""
                }
            }
            check
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = Hawk.get("NUMBER")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Assigning a new array replaces any filters set on the password field in the layout.
        binding.edtPassword.filters = arrayOf(filter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        setOnClickListener()

        // Pre-fills the number entered on the earlier screen.
        binding.edtMobile.setText(mobile)

        // Each tap flips the mode: if the password is visible it is masked and the eye icon
        // returns; otherwise the mask is removed and the crossed-eye icon is shown.
        binding.imgShowPass.setOnClickListener {
            if (showPass) {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye)
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye_hide)
                binding.edtPassword.transformationMethod = null
            }

            showPass = !showPass
        }
    }

    private fun prepareExtraDataForRequest(password: String) {
        // The JSON is also kept in the body field before the request is sent.
        body = convertDataToString(password, mobile)
        // Login user
        loginUser(body)
    }

    /**
     * Builds the login JSON from the mobile number, the already encoded password and device
     * details. The SDK level is sent as text, for example SDK_INT 33 becomes "33".
     */
    private fun convertDataToString(password: String, mobile: String): String {
        // Return String Request
        return GsonUtils.toJson(
            LoginBody(
                mobile = mobile,
                extra = Extra(
                    deviceName = Build.DEVICE,
                    sdk = (Build.VERSION.SDK_INT).toString()
                ),
                password = password
            )
        )
    }

    /**
     * The LiveData is observed with the activity as lifecycle owner, and the loading indicator is
     * hidden on every emission before the result is checked.
     */
    private fun loginUser(body: String) {
        MovieUtils.showLoading(requireActivity())

        CoroutineScope(coroutineContext).launch {

            viewModel.loginUser(body).observe(requireActivity()) {
                MovieUtils.hideLoading(requireActivity())
                if (it.isSuccessful) {

                    // The auth token comes from the "x-auth-token" response header and is saved
                    // before the FCM step continues the sign-in sequence.
                    CoroutineScope(Main).launch {

                        // Save token from the response header
                        Hawk.put(
                            "TOKEN",
                            it.headers()["x-auth-token"].toString(),
                        )

                        // Add firebase token to server if exist
                        sendFcmDataToServer()
                    }

                } else {
                    // Deserialize errorBody from string to object
                    val loginBody = GsonUtils.fromJson(
                        it.errorBody()!!.string(),
                        ActiveSessionErrorBodyResponse::class.java
                    )

                    // A 406 error body carries the user's active sessions, and these are shown in
                    // a dialog so the user can remove one. Any other code is passed to checkError
                    // with the server message.
                    if (it.code() == 406)
                        ActiveSessionDialogFragment(
                            activeSessionList = loginBody.data!!,
                            this@LoginFragment
                        ).show(childFragmentManager, "")
                    else CoroutineScope(Main).launch {
                        MovieUtils.checkError(
                            it.code(),
                            loginBody.message,
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs after the user removes a session in the dialog. Loading is shown again because the
     * earlier login observer already hid it, and getUserData hides it when it gets a result.
     */
    override fun onDeleteExtraSession() {
        MovieUtils.showLoading(requireActivity())
        sendFcmDataToServer()
    }

    /**
     * Last step of sign-in. On an Ok result whose status is true, it caches the user data under
     * "USER_INFO" and closes the host activity with RESULT_OK. A status of false only shows the
     * server message.
     */
    internal fun getUserData() {

        CoroutineScope(coroutineContext).launch {

            viewModel.getUserInfo().observe(requireActivity()) {

                if (it is DefaultResult.Ok) {
                    CoroutineScope(Main).launch {
                        MovieUtils.hideLoading(requireActivity())

                        if (it.body.status) {

                            //Save user info
                            authUserResponse = it.body.data!!

                            Hawk.put("USER_INFO", authUserResponse)

                            // The safe calls make both steps do nothing if the fragment is no
                            // longer attached to an activity.
                            this@LoginFragment.activity?.setResult(RESULT_OK)
                            this@LoginFragment.activity?.finish()

                        } else MovieUtils.makeToast(requireActivity(), it.body.message)

                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    // A 401 error shows a fixed message asking the user to log in first. Other
                    // errors go to checkError with the HTTP code and the body message.
                    if (it.exception.code() == 401)
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    else CoroutineScope(Main).launch {
                        MovieUtils.checkError(
                            it.response.code(),
                            it.bodyError.message.toString(),
                            requireActivity()
                        )
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Main).launch {

                        MovieUtils.makeToast(
                            requireActivity(),
                            MovieUtils.checkException(it.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the server to start a password reset for the number. A true status moves to the
     * reset-code screen; otherwise the server message is shown as a toast.
     */
    private fun forget(number: String) {
        MovieUtils.showLoading(requireActivity())

        CoroutineScope(coroutineContext).launch {

            val request = AuthOtpSecondBody(mobile = number)

            val requestJson = GsonUtils.toJson(request)

            viewModel.forget(requestJson).observe(requireActivity()) {
                if (it is DefaultResult.Ok) {
                    CoroutineScope(Main).launch {
                        MovieUtils.hideLoading(requireActivity())

                        if (it.body.status) {
                            //Save number in hawk library
                            Hawk.put("NUMBER", number)

                            navController.navigate(R.id.action_loginFragment_to_forgetCodeFragment)

                        } else MovieUtils.makeToast(requireActivity(), it.body.message)

                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    if (it.exception.code() == 401)
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    else CoroutineScope(Main).launch {
                        MovieUtils.checkError(
                            it.response.code(),
                            it.bodyError.message.toString(),
                            requireActivity()
                        )
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Main).launch {

                        MovieUtils.makeToast(
                            requireActivity(),
                            MovieUtils.checkException(it.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches and uploads the messaging token only when "firebase_active" is stored and true. In
     * every other case it goes straight to getUserData. If fetching the token fails, it hides the
     * loading indicator and still continues to getUserData.
     */
    fun sendFcmDataToServer() {
        if (Hawk.contains("firebase_active")) {
            val firebaseActive: Boolean = Hawk.get("firebase_active")
            if (firebaseActive) {
                MovieUtils.showLoading(requireActivity())
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            MovieUtils.hideLoading(requireActivity())
                            getUserData()
                            return@addOnCompleteListener
                        }

                        // Get new FCM registration token
                        val token = task.result

                        // Cached before the server update. Only a non-null token continues to
                        // updateFcmToken.
                        Hawk.put("FCM_TOKEN", token)

                        if (token != null)
                            updateFcmToken(token)

                    }
            } else getUserData()
        } else getUserData()
    }

    /**
     * Sends the messaging token to the server. A true status keeps the loading indicator up and
     * continues to getUserData, which hides it. A false status hides it and shows the server
     * message.
     */
    private fun updateFcmToken(token: String) {
        CoroutineScope(coroutineContext).launch {
            val request = UpdateFcmTokenBody(fcmToken = token)

            val body = GsonUtils.toJson(request)

            viewModel.updateTokenFcm(body).observe(requireActivity()) {

                if (it is DefaultResult.Ok) {
                    CoroutineScope(Main).launch {
                        if (it.body.status) {
                            getUserData()
                        } else {
                            MovieUtils.hideLoading(requireActivity())
                            MovieUtils.makeToast(requireActivity(), it.body.message)
                        }
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    if (it.exception.code() == 401)
                        MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                    else CoroutineScope(Main).launch {
                        MovieUtils.checkError(
                            it.response.code(),
                            it.bodyError.message.toString(),
                            requireActivity()
                        )
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Main).launch {

                        MovieUtils.makeToast(
                            requireActivity(),
                            MovieUtils.checkException(it.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnLogin.setOnClickListener {
            MovieUtils.setButtonSelected(binding.btnLogin)
            // The typed password is trimmed, encoded with MovieUtils.base64Encode and trimmed
            // again before it is put into the request body.
            val password =
                MovieUtils.base64Encode(binding.edtPassword.text?.trim().toString()).trim()

            // Request to server
            prepareExtraDataForRequest(password.trim())
        }

        binding.txtForgetPassword.setOnClickListener {
            // Uses the number loaded from Hawk, not the text currently in edtMobile.
            forget(mobile)
        }

        binding.txtTerms.setOnClickListener {
            MovieUtils.openUrlInBrowser(getString(R.string.terms_url), requireActivity())
        }

        // Edit mobile
        binding.txtEdit.setOnClickListener {
            // Returns to the screen where the mobile number is entered, so it can be changed.
            navController.navigate(R.id.action_loginFragment_to_authFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed;
        // after this, the binding getter throws.
        _binding = null
    }


}

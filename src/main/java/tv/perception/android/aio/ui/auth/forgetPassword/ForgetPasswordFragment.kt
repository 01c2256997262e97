/*
 * Sets a new password for the mobile number and code stored in Hawk under NUMBER and CODE, which
 * must already be there when the fragment is created. Typed input is filtered and validated, then
 * the password is sent as JSON together with the device name and SDK level. On success the
 * x-auth-token header is stored, the device's FCM token is optionally registered, and the user
 * profile is fetched, after which the host activity finishes with RESULT_OK. An HTTP 406 reply
 * opens ActiveSessionDialogFragment, and its onDeleteExtraSession callback resumes the same chain
 * at the FCM step.
 */
package tv.perception.android.aio.ui.auth.forgetPassword

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentPasswordBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.ActiveSessionErrorBodyResponse
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.body.RegisterPasswordBody
import tv.perception.android.aio.models.body.UpdateFcmTokenBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.ui.auth.login.ActiveSessionDialogFragment
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class ForgetPasswordFragment :
    Hilt_ForgetPasswordFragment<ForgetPasswordViewModel>(ForgetPasswordViewModel::class.java),
    ActiveSessionDialogFragment.EventListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window, for example from a late network callback.
     */
    private var _binding: FragmentPasswordBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Visibility toggles for the two password fields; false means the text is currently masked.
     */
    private var showPass: Boolean = false
    private var showRepeatPass: Boolean = false
    private lateinit var mobile: String
    private lateinit var code: String
    /**
     * JSON request body built by convertDataToString. It is rebuilt on every save attempt, before
     * validation runs.
     */
    private var body: String = ""
    /**
     * Holds the profile from the last successful getUserData call; reading it before then throws
     * because it is lateinit.
     */
    lateinit var authUserResponse: AuthUserResponse
    /**
     * Characters checked by filter; any match in typed or pasted text rejects the whole insertion.
     */
    private val farsiCharacterSet = "۱۲۳۴۵۶۷۸۹۱۰ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی"
    private val invalidCharacterSet = "@~#^|\$%&*!{}?><|[]()_+-=/.,;\'"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are read once per fragment instance, so values written to Hawk later are not
        // seen until the fragment is recreated.
        mobile = Hawk.get("NUMBER")
        code = Hawk.get("CODE")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordBinding.inflate(inflater, container, false)
        // Assigning a new array replaces any filters the layout already set on these fields.
        binding.edtPassword.filters = arrayOf(filter)
        binding.edtRepeatPassword.filters = arrayOf(filter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // Needs the view to be attached to a NavHost, which is why this happens after the view
         // exists rather than in onCreate.
         navController = Navigation.findNavController(view)
        setOnClickListener()
    }

    /**
     * Receives the Base64-encoded password, but validation reads the raw, trimmed field text
     * again, so rules such as length apply to what the user typed rather than to the encoded form.
     */
    private fun preparePasswordForValidation(password:String) {
        body = convertDataToString(code, mobile, password)
        try {
            // The checks run in order (match, then first field, then second field), and the first
            // one that throws an ApplicationException decides the snackbar message.
            ValidatorUtils.validatMatchPassword(
                context,
                binding.edtPassword.text?.trim().toString(),
                binding.edtRepeatPassword.text?.trim().toString()
            )
            ValidatorUtils.validatePassword(context, binding.edtPassword.text?.trim().toString())
            ValidatorUtils.validatePassword(context, binding.edtRepeatPassword.text?.trim().toString())

            // Reached only when all three validators return without throwing.
            registerPassword(body)
        } catch (e: ApplicationException) {
            // Reverts the pressed state set by the save click so the button can be used again
            // after the error.
            MovieUtils.setButtonUnSelected(binding.btnSave)
            showErrorSnackbar( e.message, binding.root)
        }
    }

    private fun convertDataToString(code: String, mobile: String, password: String): String {
        // Device name and SDK level travel in the Extra object alongside the mobile number, code
        // and password, for example SDK_INT 33 is sent as "33".
        val extra = Extra(Build.DEVICE, Build.VERSION.SDK_INT.toString())
        val registerPasswordBody = RegisterPasswordBody(mobile, extra, code, password)
        return GsonUtils.toJson(registerPasswordBody)
    }

    /**
     * Finishing the current activity after starting BuyPackageActivity removes it from the back
     * stack.
     */
    private fun goToBuySubscribePage() {
        startActivity(Intent(requireActivity(), BuyPackageActivity::class.java))
        activity?.finish()
    }

    private fun showErrorSnackbar(message: String?, view: View) {
        MovieUtils.hideKeyboard(requireActivity())
        // The default text is left empty because the message is shown through the custom
        // content_snackbar layout instead.
        val snackbar = Snackbar
            .make(view, "", Snackbar.LENGTH_LONG)
        val snackView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackView.findViewById<AppCompatTextView>(R.id.txt_message).text = message
        snackbarLayout.setPadding(0, 0, 0, 0)
        // Inserting at index 0 puts the custom view before the Snackbar's built-in children, and
        // the zero padding lets it fill the bar.
        snackbarLayout.addView(snackView, 0)
        snackbar.show()
    }

    /**
     * Loading is shown here and hidden as soon as the first response arrives, whatever its status.
     */
    private fun registerPassword(body: String) {
        MovieUtils.showLoading(requireActivity())
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            // The observer is tied to the view lifecycle owner captured before launching, so
            // responses arriving after onDestroyView are not delivered.
            viewModel.setPassword(body).observe(owner) { response ->
                MovieUtils.hideLoading(requireActivity())
                if (response.isSuccessful) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The token comes from the response header; if the header is missing,
                        // toString() stores the text "null".
                        Hawk.put(
                            "TOKEN",
                            response.headers().get("x-auth-token").toString()
                        );
                        sendFcmDataToServer()
                    }
                } else if (response.code() == 406) {//active session
                    // A 406 body is parsed as ActiveSessionErrorBodyResponse, and its data is
                    // passed to the dialog with this fragment as listener. A missing error body or
                    // missing data throws at the !! operators.
                    val dialog = ActiveSessionDialogFragment(
                        GsonUtils.fromJson(
                            response.errorBody()!!.string(),
                            ActiveSessionErrorBodyResponse::class.java
                        ).data!!
                        , this@ForgetPasswordFragment
                    )
                    dialog.show(childFragmentManager, "")
                }
                else {
                    // Any other status code is handed to MovieUtils.checkError with the code and
                    // HTTP message.
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.checkError(response.code(), response.message(), requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Called after the token is saved, and again from onDeleteExtraSession. Both branches end in
     * getUserData, except when the FCM token is registered and the update reports a failure.
     */
    fun sendFcmDataToServer(){
        // A missing firebase_active key counts as disabled, so the FCM step is skipped and the
        // profile is fetched directly.
        val isActiveFcm = if (Hawk.contains("firebase_active")) Hawk.get<Boolean>("firebase_active") else false
        if (isActiveFcm){
            MovieUtils.showLoading(requireActivity())
            // Loading stays visible from here until getUserData or updateFcmToken hides it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch does not stop the process; it hides loading and moves
                    // straight on to loading the profile.
                    MovieUtils.hideLoading(requireActivity())
                    getUserData()
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                Hawk.put(
                    "FCM_TOKEN",
                    token)
                // Only a non-null token is stored on the server through updateFcmToken.
                token?.let { updateFcmToken(it) }
            })
        }
        else
            getUserData()

    }
    fun getUserData() {
        CoroutineScope(coroutineContext).launch {
            // The observer is bound to the activity's lifecycle, not the fragment view's.
            viewModel.getUserInfo().observe(requireActivity()) { res ->
                if (res is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.hideLoading(requireActivity())
                        // A successful HTTP call can still carry status false, in which case the
                        // server message is shown as a toast and the activity stays open.
                        if (res.body.status) {
                            authUserResponse = res.body.data!!
                            Hawk.put("USER_INFO", authUserResponse);
                            // RESULT_OK tells the caller that the password was set and the profile
                            // is now in Hawk under USER_INFO.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        } else {
                            MovieUtils.makeToast(requireActivity(), res.body.message)
                        }
                    }
                } else if (res is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    // A 401 shows a fixed toast, while every other error code goes through
                    // MovieUtils.checkError with the body's message.
                    if (res.exception.code() == 401)
                        MovieUtils.makeToast(
                            requireActivity(),
                            "لطفا ابتدا وارد شوید"
                        )
                    else
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                res.response.code(), res.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                } else if (res is DefaultResult.Exception) {
                    // Any exception result, as opposed to an HTTP error, is turned into a message
                    // by MovieUtils.checkException and shown as a toast.
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.makeToast(
                            requireActivity(),
                            MovieUtils.checkException(res.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    private fun updateFcmToken(token: String) {
        CoroutineScope(coroutineContext).launch {
            // The token is wrapped in UpdateFcmTokenBody and sent as JSON.
            viewModel.updateTokenFcm(GsonUtils.toJson(UpdateFcmTokenBody(token))).observe(requireActivity()) { res ->
                if (res is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Status true continues to getUserData without hiding loading, because
                        // getUserData hides it once the profile arrives.
                        if (res.body.status) {
                            getUserData()
                        } else {
                            // Status false ends the process here, and getUserData is not called.
                            MovieUtils.hideLoading(requireActivity())
                            MovieUtils.makeToast(requireActivity(), res.body.message)
                        }
                    }
                } else if (res is DefaultResult.Error) {
                    MovieUtils.hideLoading(requireActivity())
                    // Handled in the same way as in getUserData: a 401 gives a fixed toast and
                    // other codes go to checkError.
                    if (res.exception.code() == 401)
                        MovieUtils.makeToast(
                            requireActivity(),
                            "لطفا ابتدا وارد شوید"
                        )
                    else
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                res.response.code(), res.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                } else if (res is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    MovieUtils.hideLoading(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.makeToast(
                            requireActivity(),
                            MovieUtils.checkException(res.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }
    private fun setOnClickListener() {
        binding.btnSave.setOnClickListener {
            MovieUtils.setButtonSelected(binding.btnSave)
            // The password is trimmed and then Base64-encoded before it goes into the request
            // body. For example, "  abc " is sent as the encoding of "abc".
            val password = MovieUtils.base64Encode(binding.edtPassword.text?.trim().toString())
            preparePasswordForValidation(password)
        }

        // When showPass is false, a click removes the transformation to reveal the text and shows
        // ic_eye_hide. The next click restores masking and shows ic_eye.
        binding.imgShowPass.setOnClickListener {
            if (showPass) {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye)
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye_hide)
                binding.edtPassword.transformationMethod = null
            }
            // Flipped after the view is updated, so the flag always matches the state just
            // applied.
            showPass = !showPass
        }

        binding.imgShowRepeatPass.setOnClickListener {
            if (showRepeatPass) {
                binding.imgShowRepeatPass.setImageResource(R.drawable.ic_eye)
                binding.edtRepeatPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.imgShowRepeatPass.setImageResource(R.drawable.ic_eye_hide)
                binding.edtRepeatPassword.transformationMethod = null
            }
            showRepeatPass = !showRepeatPass
        }
    }

    /**
     * Each character of the source is looked up in the two sets below.
     * Returning an empty string drops the input, and returning null keeps it as typed. The
     * property is initialised when the fragment is constructed, so it already exists when
     * onCreateView attaches it.
     */
    private val filter =
        InputFilter { source, _, _, _, _, _ ->
            when {
                // source is empty
                source.isNullOrBlank() -> null
                // source is farsi character
                source.any { farsiCharacterSet.contains(it) } -> {
                    // The set checks run in order, so text containing both kinds of rejected
                    // character shows this toast and not the invalid-character one.
                    MovieUtils.makeToast(requireActivity(), "کیبورد خود را انگلیسی کنید.")
                    ""
                }
                // source is an invalid character
                source.any { invalidCharacterSet.contains(it) } -> {
                    MovieUtils.makeToast(requireActivity(), "کاراکتر ثبت شده غیر مجاز است.")
                    ""
                }
                // ok
                else -> null
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    /**
     * Called by ActiveSessionDialogFragment once the extra session is removed. The auth token was
     * already stored before the 406 branch, so the process continues at the FCM step with loading
     * shown again.
     */
    override fun onDeleteExtraSession() {
        MovieUtils.showLoading(requireActivity())
        sendFcmDataToServer()
    }

}

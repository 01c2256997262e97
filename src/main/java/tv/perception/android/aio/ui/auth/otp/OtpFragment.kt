/*
 * Runs the SMS code step of a phone login: a six-digit code is read from an SMS through the SMS
 * User Consent API, or typed into six fields, then sent to the server with the stored mobile
 * number and device data. On success, or after the active-session dialog reports a removed
 * session, the flow can go on through sendFcmDataToServer and updateFcmToken to getUserData, which
 * caches the user and finishes the activity with RESULT_OK. A countdown view hides the send-again
 * link until it finishes, and send again requests a fresh code for the same number. Each request
 * observes LiveData from the view model on the activity's lifecycle and hands each result case to
 * a helper.
 */
package tv.perception.android.aio.ui.auth.otp

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.component.CountDownComponent
import tv.perception.android.aio.databinding.FragmentOtpBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.ActiveSessionErrorBodyResponse
import tv.perception.android.aio.models.body.AuthOtpSecondBody
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.body.UpdateFcmTokenBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.ui.auth.login.ActiveSessionDialogFragment
import tv.perception.android.aio.utils.MovieUtils.hideKeyboard
import tv.perception.android.aio.utils.MovieUtils.hideLoading
import tv.perception.android.aio.utils.MovieUtils.makeToast
import tv.perception.android.aio.utils.MovieUtils.setButtonSelected
import tv.perception.android.aio.utils.MovieUtils.setButtonUnSelected
import tv.perception.android.aio.utils.MovieUtils.showLoading
import tv.perception.android.aio.utils.ValidatorUtils.isVerifyCodeValide
import tv.perception.android.aio.utils.autoOTP.SmsBroadcastReceiver
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils
import android.app.Activity.RESULT_OK
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.utils.MovieUtils

/**
 * The SMS receiver is registered in onStart and unregistered in onStop, so codes are caught only
 * while the fragment is started.
 */
@AndroidEntryPoint
class OtpFragment :
    Hilt_OtpFragment<OtpViewModel>(OtpViewModel::class.java), CountDownComponent.Callback,ActiveSessionDialogFragment.EventListener {

    /**
     * Non-null only between onCreateView and onDestroyView; code that can run later, such as timer
     * and delayed callbacks, reads this nullable field instead of binding.
     */
    private var _binding: FragmentOtpBinding? = null
    /**
     * Throws if read while no view exists.
     */
    private val binding get() = _binding!!
    /**
     * Replaced by a new instance on every onStart.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    private lateinit var navController: NavController
    /**
     * Read from Hawk in onCreate and used for the prompt text, the verify body and send again.
     */
    private lateinit var mobile: String

    /**
     * Filled by getUserDataSuccess just before the activity finishes.
     */
    internal var authUserResponse: AuthUserResponse? = null
    /**
     * The last verify request body, rebuilt on every send attempt.
     */
    private var body: String = ""

    /**
     * Ties the consent screen started from the receiver listener to its result in
     * onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the number saved under "NUMBER" by the step before this fragment.
        mobile = Hawk.get("NUMBER")
        // Started once per fragment creation; the receiver that gets the retriever broadcast is
        // only registered later, in onStart.
        startSmartUserConsent()

    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets the consent prompt accept a message from any number.
        client.startSmsUserConsent(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, and a declined consent brings no data, so
        // the user types the code instead.
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The extra can be missing, in which case a null message reaches the matcher.
                getOtpFromMessage(message)
            }
        }
    }

    private fun getOtpFromMessage(message: String?) {
        // Extract 6 digits verification code from the message
        val pattern = Pattern.compile("(|^)\\d{6}");            // The pattern
        val matcher = pattern.matcher(message);                               //The Matcher
        if (matcher.find()) {                                                                 //finding 6 numbers
            binding.edtFirstCode.setTextAnimation(matcher.group(0).substring(0))
            binding.edtSecondCode.setTextAnimation(matcher.group(0).substring(1))
            binding.edtThirdCode.setTextAnimation(matcher.group(0).substring(2))
            binding.edtFourthCode.setTextAnimation(matcher.group(0).substring(3))
            binding.edtFifthCode.setTextAnimation(matcher.group(0).substring(4))
            binding.edtSixthCode.setTextAnimation(matcher.group(0).substring(5))

            // Each field is refilled when its 300 ms fade-out ends, so after 350 ms all six hold
            // text and the simulated click reads a complete code; _binding? skips the click if the
            // view was destroyed meanwhile.
            Handler().postDelayed({
                _binding?.btnSendCode?.callOnClick()
            }, 350)

        }
    }

    /**
     * Fades the field out, swaps its text and fades it back in, so the total time is twice the
     * duration (600 ms by default) before completion runs.
     */
    fun AppCompatEditText.setTextAnimation(
        text: String,
        duration: Long = 300L,
        completion: (() -> Unit)? = null
    ) {

        fadOutAnimation(
            this,
            duration,
            Function = {
                text.let {
                    this.text?.clear()
                    this.append(it)
                    fadInAnimation(
                        this,
                        duration,
                        Function = {
                            completion?.invoke()
                        }
                    )
                }
            }
        )
    }

    /**
     * Animates alpha to 0 and only then sets the visibility and runs the callback, so the callback
     * sees a fully hidden view.
     */
    private fun fadOutAnimation(
        view: View,
        duration: Long = 300L,
        visibility: Int = View.INVISIBLE,
        Function: (() -> Unit)? = null
    ) {
        val animator = view.animate()
        animator.alpha(0f).setDuration(duration).withEndAction {
            // INVISIBLE is the default because it keeps the view's layout space, so the row of
            // code fields does not shift during the swap.
            view.visibility = visibility
            Function?.invoke()
        }

    }

    internal fun fadInAnimation(
        view: View,
        duration: Long = 300L,
        Function: (() -> Unit)? = null
    ) {
        // Resetting alpha and visibility first makes the fade start from hidden whatever state the
        // view was left in.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        val animator = view.animate()
        animator.alpha(1f).setDuration(duration).withEndAction {
            Function?.invoke()
        }
    }

    /**
     * Builds a receiver for the retriever broadcast and connects it to the consent flow: the
     * intent the receiver passes to onSeccess is started for a result under REQ_USER_CONSENT.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSeccess(intent: Intent) {
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            // A failure does nothing, so the fields stay empty for manual input.
            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to senders holding that permission,
        // so other apps cannot trigger the consent flow with a faked broadcast.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        requireActivity().unregisterReceiver(smsBroadcastReceiver);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view attached to the navigation host, so it is done here and not in onCreate.
        navController = Navigation.findNavController(view)
        setOnClickListener()


        // The insert_code string takes the mobile number as its format argument.
        val txtInsertCode = String.format(getString(R.string.insert_code), mobile)
        hideSendAgainButton()
        // Starts the countdown each time the view is created; when it ends, onFinishupCount shows
        // the send-again link.
        startTimer()
        focusOnNextInput()

        binding.txtInsertCode.text = txtInsertCode
        // Without this callback the send-again link never comes back after the countdown.
        binding.txtCounter.setCallback(this)
    }

    private fun clearInputCode() {
        binding.edtFirstCode.setText("")
        binding.edtSecondCode.setText("")
        binding.edtThirdCode.setText("")
        binding.edtFourthCode.setText("")
        binding.edtFifthCode.setText("")
        binding.edtSixthCode.setText("")
    }


    /**
     * The body is built before validation, but the request goes out only if isVerifyCodeValide
     * does not throw; on ApplicationException the button is unselected and the message is shown in
     * the snackbar.
     */
    private fun prepareCodeForValidation(code: String) {
        body = convertDataToString(code, mobile)
        try {
            isVerifyCodeValide(context, code)
            sendOtpCode(body)
        } catch (e: ApplicationException) {
            setButtonUnSelected(binding.btnSendCode)
            showErrorSnackbar(e.message, binding.root)
        }
    }

    /**
     * Joins the six fields in order only when none is empty, e.g. 4,8,2,9,1,3 gives "482913".
     * Otherwise it hides the keyboard, shows a toast and returns "", which the send button treats
     * as nothing to send.
     */
    private fun getValidationCode(): String {
        return if (binding.edtFirstCode.text.toString()
                .isNotEmpty() && binding.edtSecondCode.text.toString()
                .isNotEmpty() && binding.edtThirdCode.text.toString()
                .isNotEmpty() && binding.edtFourthCode.text.toString()
                .isNotEmpty() && binding.edtFifthCode.text.toString()
                .isNotEmpty() && binding.edtSixthCode.text.toString()
                .isNotEmpty()
        ) "" + binding.edtFirstCode.text + binding.edtSecondCode.text + binding.edtThirdCode.text + binding.edtFourthCode.text + binding.edtFifthCode.text + binding.edtSixthCode.text
        else {
            hideKeyboard(requireActivity())
            makeToast(requireActivity(), "کد تایید را وارد کنید")
            ""
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped before the binding is cleared, since stopTimer reaches the counter through
        // _binding.
        stopTimer()
        _binding = null
    }


    /**
     * Posts the verify body and reacts to the response. Any emission hides the loader, 406 opens
     * the active-session dialog, and other failures go to sendOtpCodeError.
     */
    private fun sendOtpCode(body: String) {
        showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // The observer is tied to the activity's lifecycle, not to the view's.
            viewModel.getOTPSecond(body).observe(requireActivity()) { response ->
                hideLoading(requireActivity())
                if (response.isSuccessful) {
                    CoroutineScope(Main).launch {
                        sendOtpCodeSuccess(response)
                    }
                } else {
                    if (response.code() == 406) {
                        // A 406 body is parsed as ActiveSessionErrorBodyResponse; its data goes to
                        // the dialog, whose onDeleteExtraSession callback continues the login.
                        val activeSessionErrorBodyResponse = GsonUtils.fromJson<ActiveSessionErrorBodyResponse>(response.errorBody()!!.string(), ActiveSessionErrorBodyResponse::class.java).data!!
                        ActiveSessionDialogFragment(activeSessionErrorBodyResponse,this@OtpFragment).show(childFragmentManager,"")
                    } else
                        CoroutineScope(Main).launch {
                            sendOtpCodeError(response)
                        }
                }
            }
        }
    }

    /**
     * Fetches the logged-in user. Ok goes to getUserDataSuccess, which hides the loader itself;
     * 401 only shows a toast, other HTTP errors go to getUserDataFailure, and failures that never
     * completed go to getUserDataException.
     */
    internal fun getUserData() {
        CoroutineScope(coroutineContext).launch {
            viewModel.getUserInfo().observe(requireActivity()) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Main).launch {
                            getUserDataSuccess(this@OtpFragment, result)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(requireActivity())
                        if (result.exception.code() == 401) {
                            makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                        } else
                            CoroutineScope(Main).launch {
                                getUserDataFailure(result, this@OtpFragment)
                            }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(requireActivity())
                        CoroutineScope(Main).launch {
                            getUserDataException(  result, this@OtpFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a new code for the same number with a body that holds only the number, using the
     * same result cases as getUserData.
     */
    private fun sendMobileForOtp(number: String) {
        showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            val model = AuthOtpSecondBody(number)
            val jsonString = GsonUtils.toJson(model)
            viewModel.getOTPFirst(jsonString).observe(requireActivity()){result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            sendMobileForOtpSuccess(this@OtpFragment, result)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(requireActivity())
                        if (result.exception.code() == 401) {
                            makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                        } else
                            CoroutineScope(Dispatchers.Main).launch {
                                sendMobileForOtpFailure(result, this@OtpFragment)
                            }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            sendMobileForOtpException(result, this@OtpFragment)
                        }
                    }
                }
            }
        }
    }


    /**
     * Serializes the number, the device data and the code to JSON; Extra gets Build.DEVICE and the
     * SDK level as text, e.g. 33 becomes "33".
     */
    fun convertDataToString(code: String, mobile: String): String {
        val extra = Extra(
            android.os.Build.DEVICE,
            android.os.Build.VERSION.SDK_INT.toString() + ""
        )
        val authOtpSecondBody = AuthOtpSecondBody(
            mobile,
            extra,
            code
        )

        return GsonUtils.toJson(authOtpSecondBody)
    }


    /**
     * Shows the message in a custom layout inside a long snackbar, with the keyboard hidden first
     * so it does not cover the bar.
     */
    fun showErrorSnackbar(message: String?, view: View) {
        hideKeyboard(requireActivity())
        // The text stays empty because the custom layout shows the message.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val custom_snackbar: View =
            layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout: Snackbar.SnackbarLayout =
            snackbar.getView() as Snackbar.SnackbarLayout
        val txt_message = custom_snackbar.findViewById<AppCompatTextView>(
            R.id.txt_message
        )
        txt_message.text = message
        // Zero padding and inserting at index 0 let the custom layout fill the bar in front of the
        // default views.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(custom_snackbar, 0)
        snackbar.show()
    }

    fun hideSendAgainButton() {
        binding.txtSendAgain.visibility = View.GONE
        binding.txtCounter.visibility = View.VISIBLE
    }

    /**
     * Uses _binding? because it runs from the countdown callback, which may fire after the view is
     * gone.
     */
    fun showSendAgainButton() {
        _binding?.txtSendAgain?.visibility = View.VISIBLE
        _binding?.txtCounter?.visibility = View.GONE
    }

    /**
     * Called by the counter view when the countdown reaches its end.
     */
    override fun onFinishupCount() {
        showSendAgainButton()
    }

    fun startTimer() {
        binding.txtCounter.restart()
    }

    fun stopTimer() {
        _binding?.txtCounter?.stopTimer()
    }

    /**
     * Clears the fields, restarts the countdown and hides the link before the request, so a resend
     * always starts from an empty form.
     */
    fun onSendAgainClick() {
        clearInputCode()
        startTimer()
        hideSendAgainButton()
        sendMobileForOtp(mobile)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }

    /**
     * Chooses the step after verification. If the "firebase_active" flag is missing or false it
     * goes straight to getUserData. If it is true, it fetches the FCM token: a failed fetch hides
     * the loader and goes to getUserData, and a fetched token is cached and sent by
     * updateFcmToken.
     */
    fun sendFcmDataToServer() {
        if (Hawk.contains("firebase_active")) {

            val isFirebaseActive: Boolean = Hawk.get("firebase_active")

            if (isFirebaseActive) {
                showLoading(requireActivity())
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {

                        hideLoading(requireActivity())
                        getUserData()

                        return@OnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result
                    // Cached before the null check, so a null result is stored too.
                    Hawk.put("FCM_TOKEN", token)
                    if (token != null) {
                        updateFcmToken(token)
                    }
                })
            } else {
                getUserData()
            }
        } else {
            getUserData()
        }
    }


    /**
     * Sends the token as an UpdateFcmTokenBody, with the same result split as getUserData; what
     * follows a success is up to updateFcmTokenSuccess.
     */
    private fun updateFcmToken(token: String) {
        CoroutineScope(coroutineContext).launch {
            viewModel.updateTokenFcm(GsonUtils.toJson(UpdateFcmTokenBody(token))).observe(requireActivity()){result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            updateFcmTokenSuccess(result)
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(requireActivity())
                        if (result.exception.code() == 401) {
                            makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                        } else
                            CoroutineScope(Dispatchers.Main).launch {
                                updateFcmTokenError(result)
                            }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            updateFcmTokenException(result)
                        }
                    }

                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnEdit.setOnClickListener {
            setButtonSelected(binding.btnEdit)
            // Goes back to the number screen so the number can be edited.
            navController.navigate(R.id.action_otpFragment_to_authFragment)
        }

        binding.btnSendCode.setOnClickListener {
            val code: String = getValidationCode()
            // An empty code means getValidationCode has already shown its toast.
            if (code.length > 0)
                prepareCodeForValidation(code)
        }
        binding.txtSendAgain.setOnClickListener {
            onSendAgainClick()
        }
    }

    /**
     * Only the first five fields get a watcher, each built with the whole binding.
     */
    private fun focusOnNextInput() {
        binding.edtFirstCode.addTextChangedListener(FirstCodeWatcher(binding))
        binding.edtSecondCode.addTextChangedListener(SecondCodeWatcher(binding))
        binding.edtThirdCode.addTextChangedListener(ThirdCodeWatcher(binding))
        binding.edtFourthCode.addTextChangedListener(FourthCodeWatcher(binding))
        binding.edtFifthCode.addTextChangedListener(FifthCodeWatcher(binding))

    }

    /**
     * Called by the active-session dialog; the loader stays up while sendFcmDataToServer and the
     * user info request run.
     */
    override fun onDeleteExtraSession() {
        showLoading(requireActivity())
        sendFcmDataToServer()
    }

}

/**
 * Last step of the OTP login: the user object is cached under "USER_INFO" and the login activity
 * finishes with RESULT_OK. A false status only shows the server message.
 */
internal fun getUserDataSuccess(fragment: OtpFragment, result: DefaultResult<BaseResponse<AuthUserResponse>>) {
    // Callers pass only DefaultResult.Ok, or this cast throws.
    val response = (result as DefaultResult.Ok).body
    // Hidden here because the Ok branch in getUserData leaves the loader running.
    MovieUtils.hideLoading(fragment.requireActivity())
    if (response.status) {
        fragment.authUserResponse = response.data
        Hawk.put("USER_INFO", response.data)
        // The result is set before finish so the caller of the login activity receives RESULT_OK.
        fragment.activity?.setResult(RESULT_OK)
        fragment.activity?.finish()
    } else MovieUtils.makeToast(fragment.requireActivity(), response.message)
}

/**
 * The user info request failed with an HTTP error other than 401: the code and the server
 * message go to checkError.
 */
internal fun getUserDataFailure(result: DefaultResult<BaseResponse<AuthUserResponse>>, fragment: OtpFragment) {
    // Callers pass only DefaultResult.Error, or this cast throws.
    val error = result as DefaultResult.Error
    // toString turns a null server message into the text "null".
    MovieUtils.checkError(error.response.code(), error.bodyError.message.toString(), fragment.requireActivity())
}

/**
 * The user info request did not complete: whatever checkException makes of the failure is shown
 * as a toast.
 */
internal fun getUserDataException(result: DefaultResult<BaseResponse<AuthUserResponse>>, fragment: OtpFragment) {
    // Callers pass only DefaultResult.Exception, or this cast throws.
    val exception = (result as DefaultResult.Exception).exception
    MovieUtils.makeToast(fragment.requireActivity(), MovieUtils.checkException(exception, fragment.requireActivity()).toString())
}

/**
 * A new code was requested for the same number ("send again"). The fields and the countdown were
 * already reset before the request, so only a refusal needs showing: its server message.
 */
internal fun sendMobileForOtpSuccess(fragment: OtpFragment, result: DefaultResult<BaseResponse<AuthCodeResponse>>) {
    // Callers pass only DefaultResult.Ok, or this cast throws.
    val response = (result as DefaultResult.Ok).body
    MovieUtils.hideLoading(fragment.requireActivity())
    // The number was already resent, so a true status needs no further UI.
    if (!response.status) {
        MovieUtils.makeToast(fragment.requireActivity(), response.message)
    }
}

/**
 * Requesting a new code failed with an HTTP error other than 401: the code and the server message
 * go to checkError.
 */
internal fun sendMobileForOtpFailure(result: DefaultResult<BaseResponse<AuthCodeResponse>>, fragment: OtpFragment) {
    // Callers pass only DefaultResult.Error, or this cast throws.
    val error = result as DefaultResult.Error
    MovieUtils.checkError(error.response.code(), error.bodyError.message.toString(), fragment.requireActivity())
}

/**
 * Requesting a new code did not complete: whatever checkException makes of the failure is shown
 * as a toast.
 */
internal fun sendMobileForOtpException(result: DefaultResult<BaseResponse<AuthCodeResponse>>, fragment: OtpFragment) {
    // Callers pass only DefaultResult.Exception, or this cast throws.
    val exception = (result as DefaultResult.Exception).exception
    MovieUtils.makeToast(fragment.requireActivity(), MovieUtils.checkException(exception, fragment.requireActivity()).toString())
}

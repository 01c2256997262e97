/*
 * Drives a six-box screen for entering a password-reset code that was sent to the phone number
 * stored in Hawk under "NUMBER". It asks the SMS Retriever for user consent and registers a
 * broadcast receiver between onStart and onStop to catch the consent intent. It launches that
 * intent for a result, pulls a six-digit code out of the returned SMS, animates it into the boxes
 * and then clicks the send button itself. Sending joins the boxes, validates the code, serializes
 * it to JSON with the mobile number and device data, and calls the view model's forgetCode. On
 * success it stores the code under "CODE" and navigates on, while a countdown keeps the resend
 * link hidden until it finishes.
 */
package tv.perception.android.aio.ui.auth.forgetPassword

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.component.CountDownComponent
import tv.perception.android.aio.databinding.FragmentOtpBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.body.AuthOtpSecondBody
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.autoOTP.SmsBroadcastReceiver
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class ForgetCodeFragment : Hilt_ForgetCodeFragment<ForgetPasswordViewModel>(ForgetPasswordViewModel::class.java), CountDownComponent.Callback {

    /**
     * Backing binding, set in onCreateView and nulled in onDestroyView; reading binding outside
     * that window fails in checkNotNull with IllegalStateException.
     */
    private var _binding: FragmentOtpBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Read once in onCreate, before any view callback uses it for the prompt text, the request
     * body or a resend.
     */
    private lateinit var mobile: String
    lateinit var navController: NavController
    /**
     * A new instance is created on every onStart and unregistered in onStop.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * JSON request body last built by prepareCodeForValidation.
     */
    private var body = ""
    /**
     * Last value read from the boxes by the send button; it is empty when any box is blank, and it
     * is the value saved under "CODE" on success.
     */
    internal var code = ""
    /**
     * Ties the consent activity launch in the receiver listener to the check in onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = Hawk.get("NUMBER")
        // Starts consent listening in onCreate, before the view exists; a null sender lets a
        // message from any sender be offered.
        startSmartUserConsent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field because the edit button and the forgetCode success branch both navigate
        // with it.
        navController = Navigation.findNavController(view)
        setOnClickListener()
        // Substitutes the mobile number into the localized prompt.
        val text = String.format(resources.getString(R.string.insert_code), mobile)
        hideSendAgainButton()
        startTimer()
        binding.txtInsertCode.text = text
        // Registers this fragment so onFinishupCount runs when the countdown ends.
        binding.txtCounter.setCallback(this)
        focusOnNextInput()
    }


    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
    }

    private fun getOtpFromMessage(message: String?) {
        //this will match any 6 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        // Only the first match is used; if the SMS has no six-digit run, no box is filled and
        // nothing is submitted.
        if (matcher.find()) {

            // Each box gets its text through the fade-out and fade-in extension below.
            binding.edtFirstCode.setTextAnimation(matcher.group(0).substring(0))
            binding.edtSecondCode.setTextAnimation(matcher.group(0).substring(1))
            binding.edtThirdCode.setTextAnimation(matcher.group(0).substring(2))
            binding.edtFourthCode.setTextAnimation(matcher.group(0).substring(3))
            binding.edtFifthCode.setTextAnimation(matcher.group(0).substring(4))
            binding.edtSixthCode.setTextAnimation(matcher.group(0).substring(5))
            // submit the filled-in code once the animations have run
            Handler().postDelayed(Runnable {

                // Safe calls are used because the delayed runnable can fire after onDestroyView
                // has nulled the binding, in which case nothing happens.
                _binding?.btnSendCode?.callOnClick()

            }, 350)

        }
    }

    /**
     * Fades the field out, sets the text in the fade-out end action, then fades it back in. The
     * completion runs only after the fade-in, so with the 300 ms default the text is fully shown
     * after about 600 ms.
     */
    fun AppCompatEditText.setTextAnimation(text: String, duration: Long = 300L, completion: (() -> Unit)? = null) {
        fadOutAnimation(this, (duration), completion = {
            setText(text)
            fadInAnimation(this, (duration), completion)
        })
    }

    /**
     * The end action sets the final visibility first, INVISIBLE by default so the view keeps its
     * layout space, then chains the completion.
     */
    private fun fadOutAnimation(view: View, duration: Long = 300L, visibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null) {

        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = visibility
            completion?.invoke()
        }
    }

    /**
     * Alpha is reset to 0 and the view made visible before animating, so the fade starts from
     * transparent even if the view was hidden or half faded.
     */
    internal fun fadInAnimation(view: View, duration: Long = 300L, completion: (() -> Unit)? = null) {

        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).withEndAction {

            completion?.invoke()
        }
    }


    private fun registerBroadcastReceiver() {

        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSeccess(intent: Intent) {
                // The intent from the receiver opens the system consent dialog, and its result
                // comes back to onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {


            }

        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the activity, so it must be unregistered on the same activity, which
        // onStop does.
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter)
    }


    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so the receiver is active only while the fragment
        // is started.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only consent results are handled; a denied consent or null data leaves the boxes empty
        // for manual entry.
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // This extra holds the full SMS text that the pattern is matched against.
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    private fun focusOnNextInput() {
        // Each watcher moves focus forward once its box holds exactly one character. The sixth box
        // has no watcher, so focus stays there, and clearing a box never moves focus back.
        binding.edtFirstCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) binding.edtSecondCode.requestFocus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtSecondCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) binding.edtThirdCode.requestFocus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtThirdCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) binding.edtFourthCode.requestFocus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtFourthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) binding.edtFifthCode.requestFocus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtFifthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) binding.edtSixthCode.requestFocus()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Returns the six boxes joined in order only when none is empty. Example: if the first five
     * hold digits and the sixth is blank, it hides the keyboard, shows a toast and returns "",
     * which the send listener treats as a reason to do nothing.
     */
    private fun getValidationCode(): String {
        return if (binding.edtFirstCode.text.toString().isNotEmpty() &&
            binding.edtSecondCode.text.toString().isNotEmpty() &&
            binding.edtThirdCode.text.toString().isNotEmpty() &&
            binding.edtFourthCode.text.toString().isNotEmpty() &&
            binding.edtFifthCode.text.toString().isNotEmpty() &&
            binding.edtSixthCode.text.toString().isNotEmpty()

        ) {
            binding.edtFirstCode.text.toString() +
                    binding.edtSecondCode.text.toString() +
                    binding.edtThirdCode.text.toString() +
                    binding.edtFourthCode.text.toString() +
                    binding.edtFifthCode.text.toString() +
                    binding.edtSixthCode.text.toString()
        } else {
            MovieUtils.hideKeyboard(requireActivity())
            MovieUtils.makeToast(requireActivity(), "کد تایید را وارد کنید")
            ""
        }
    }

    private fun clearInputCode() {
        // Empty text has length 0, so the focus watchers do not fire while the boxes are cleared.
        binding.edtFirstCode.setText("")
        binding.edtSecondCode.setText("")
        binding.edtThirdCode.setText("")
        binding.edtFourthCode.setText("")
        binding.edtFifthCode.setText("")
        binding.edtSixthCode.setText("")
    }

    private fun prepareCodeForValidation(code: String) {
        // The body is built before validation. If the validator throws ApplicationException, the
        // button is reset and the message is shown in a snackbar, and no request is sent.
        body = convertDataToString(code, mobile)
        try {
            ValidatorUtils.isVerifyCodeValide(context, code)
            forgetCode(body)
        } catch (exception: ApplicationException) {
            MovieUtils.setButtonUnSelected(binding.btnSendCode)
            showErrorSnackbar(exception.message, binding.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is nulled, because stopTimer reaches the counter through
        // binding.
        stopTimer()

        _binding = null

    }

    private fun forgetCode(body: String) {
        // Loading is shown here and hidden in each result branch below.
        MovieUtils.showLoading(requireActivity())
        // Captured before launching so the LiveData observer is bound to the view lifecycle and
        // removed when the view is destroyed.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            getViewModel().forgetCode(body).observe(owner) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        // On success the loading is hidden, the code is saved for the next screen
                        // and navigation moves to the new-password fragment.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            Hawk.put("CODE", code)
                            navController.navigate(R.id.action_forgetCodeFragment_to_forgetPasswordFragment)
                        }
                    }
                    is DefaultResult.Error -> {
                        // The send button is reset before the error is shown, so the user can
                        // retry.
                        MovieUtils.setButtonUnSelected(binding.btnSendCode)
                        MovieUtils.hideLoading(requireActivity())
                        // A 401 status shows a toast instead of the server message in a snackbar.
                        if (result.exception.code() == 401) {
                            MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showErrorSnackbar(result.exception.message, binding.root)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.setButtonUnSelected(binding.btnSendCode)
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackbar(result.exception.message, binding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Serializes an AuthOtpSecondBody holding the mobile number, an Extra with the device name and
     * the SDK level as a string, and the code.
     */
    fun convertDataToString(code: String, mobile: String): String {
        return GsonUtils.toJson(AuthOtpSecondBody(
            mobile, Extra(

                Build.DEVICE,
                Build.VERSION.SDK_INT.toString()
            ), code))

    }

    /**
     * Requests a new code with a body that holds only the number. Success just hides the loading.
     * Errors are shown as in forgetCode, but the send button is not reset.
     */
    fun forget(number: String) {
        MovieUtils.showLoading(requireActivity())
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {


            getViewModel().forget(GsonUtils.toJson(AuthOtpSecondBody(number))).observe(owner) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        if (result.exception.code() == 401) {
                            MovieUtils.makeToast(requireActivity(), "لطفا ابتدا وارد شوید")
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showErrorSnackbar(result.exception.message, binding.root)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackbar(result.exception.message, binding.root)
                        }
                    }
                }
            }
        }
    }

    fun showErrorSnackbar(message: String?, view: View) {
        MovieUtils.hideKeyboard(requireActivity())
        // The snackbar's own text is left empty and its layout padding removed, so the custom view
        // added at index 0 carries the message and fills it.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customSnackView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val txtSnackbarMessage = customSnackView.findViewById<AppCompatTextView>(R.id.txt_message)
        txtSnackbarMessage.text = message
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
    }

    /**
     * The counter and the resend link are always shown one at a time; this shows the counter.
     */
    fun hideSendAgainButton() {
        binding.txtSendAgain.visibility = View.GONE
        binding.txtCounter.visibility = View.VISIBLE
    }

    /**
     * Shows the resend link in place of the finished counter.
     */
    private fun showSendAgainButton() {
        binding.txtSendAgain.visibility = View.VISIBLE
        binding.txtCounter.visibility = View.GONE
    }


    /**
     * Called by CountDownComponent when the count reaches its end.
     */
    override fun onFinishupCount() {
        showSendAgainButton()

    }

    private fun startTimer() {
        binding.txtCounter.restart()
    }

    internal fun stopTimer() {
        binding.txtCounter.stopTimer()
    }

    /**
     * Clears the boxes, restarts the countdown with the link hidden, then asks the server to send
     * a new code to the same number.
     */
    private fun onSendAgainClick() {
        clearInputCode()
        startTimer()
        hideSendAgainButton()
        forget(mobile)
    }

    private fun setOnClickListener() {

        binding.btnEdit.setOnClickListener {
            // Marks the edit button selected, then navigates back to the auth screen.
            MovieUtils.setButtonSelected(binding.btnEdit)
            navController.navigate(R.id.action_forgetCodeFragment_to_authFragment)
        }

        binding.btnSendCode.setOnClickListener {
            code = getValidationCode()
            // An empty result means getValidationCode has already warned the user, so no request
            // is made.
            if (code.isNotEmpty()) {
                prepareCodeForValidation(code)
            }
        }

        binding.txtSendAgain.setOnClickListener {
            onSendAgainClick()
        }
    }
}

/*
 * Shows the six-box screen where the user enters the phone verification code and submits it
 * through RegisterViewModel. When the view is created it starts an SMS user-consent request; the
 * receiver registered in onStart opens the consent screen, and onActivityResult pulls a six-digit
 * code out of the SMS, fills the boxes and clicks send. Manual entry takes the same path: the send
 * button joins the boxes, validates them, turns them into a JSON body and posts it, then goes to
 * the menu on success. A CountDownComponent swaps with the resend link: the link appears when the
 * countdown ends and hides again when a new code is requested.
 */
package tv.perception.android.aio.ui.auth.register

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.component.CountDownComponent
import tv.perception.android.aio.databinding.FragmentRegisterCodeBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.body.AuthOtpSecondBody
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.autoOTP.SmsBroadcastReceiver
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils
import java.util.regex.Pattern

/**
 * This fragment shows to user to verify code that is sent before
 **/
@AndroidEntryPoint
class RegisterCodeFragment : Hilt_RegisterCodeFragment<RegisterViewModel>(RegisterViewModel::class.java), CountDownComponent.Callback {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is set back to null
     * so callbacks that fire later can check it through _binding?.
     */
    private var _binding: FragmentRegisterCodeBinding? = null
    /**
     * Throws if it is read while _binding is null, so any callback that can run after the view is
     * destroyed uses _binding? instead.
     */
    private val binding get() = _binding!!
    /**
     * Created again on every onStart and unregistered in onStop.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Keeps the last JSON request body built by prepareCodeForValidation.
     */
    private var body = ""
    /**
     * Read from Hawk under "NUMBER" in onCreate; it is used in the prompt text, the verify request
     * and resend requests.
     */
    private lateinit var mobile : String
    /**
     * Keeps the last joined code from the send button; it is saved under "CODE" after the server
     * accepts it.
     */
    var code = ""
    private lateinit var navController: NavController
    /**
     * Request code that pairs the consent activity started by the receiver with the result checked
     * in onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = Hawk.get("NUMBER")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the consent request starts so that later SMS results have views to fill.
        _binding = FragmentRegisterCodeBinding.inflate(inflater, container, false)
        startSmartUserConsent()    // start listening for the code sms
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        setOnClickListener()  // set listener on the views
        var message = String.format(resources.getString(R.string.insert_code),mobile) // show mobile number to user
        hideSendAgainButton()     // hide resend code button
        startTimer()              // start countdown timer
        focusOnNextInput()        // focus on input edittext to help user to insert code
        binding.txtInsertCode.setText(message)
        binding.txtCounter.setCallback(this)
    }

    private fun startSmartUserConsent() {
        // Passing a null sender to startSmsUserConsent asks Play Services to watch for a matching
        // SMS from any sender.
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the SMS consent screen are handled, and only when the user allowed
        // access and an intent came back.
        if(requestCode == REQ_USER_CONSENT) {
            if((resultCode == Activity.RESULT_OK) && (data != null)){
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    private fun getOtpFromMessage(message: String?) {
        // The empty alternative lets the match start anywhere, so this finds the first run of six
        // digits; for example "Your code is 482913." yields 482913.
        val pattern = Pattern.compile("(|^)\\d{6}") // regex tries to get code from message
        val matcher = pattern.matcher(message) // try to get code as matcher
        if(matcher.find()) {
            // Each box receives the match from its own index onward; for 482913 the first gets
            // 482913, the second 82913, and the sixth gets 3.
            binding.edtFirstCode.setTextAnimation(matcher.group(0).substring(0)) // set code on first edittext
            binding.edtSecondCode.setTextAnimation(matcher.group(0).substring(1)) // set code on second edittext
            binding.edtThirdCode.setTextAnimation(matcher.group(0).substring(2)) // set code on third edittext
            binding.edtFourthCode.setTextAnimation(matcher.group(0).substring(3)) // set code on fourth edittext
            binding.edtFifthCode.setTextAnimation(matcher.group(0).substring(4)) // set code on fifth edittext
            binding.edtSixthCode.setTextAnimation(matcher.group(0).substring(5)) // set code on sixth edittext
            // The 350 ms delay is longer than the 300 ms fade-out that sets the text, so the boxes
            // already hold their values when the send click reads them; _binding? skips the click
            // if the view is gone by then.
            Handler().postDelayed({_binding?.btnSendCode?.callOnClick()},350L) // call send code for verification with little delay
        }
    }

    /**
     * Fades the field out, replaces its text in the fade-out end action, then fades it back in and
     * runs completion after that.
     */
    fun AppCompatEditText.setTextAnimation(
        text: String,
        duration: Long = 300L,
        completion: (()->Unit)? = null
    ) {
        // The text changes only after the fade-out ends, so the field is not visible while its
        // content switches.
        fadOutAnimation(view = this, dur = duration, action = {
            // set text in this editText with animation
            this.setText(text)
            this.fadInAnimation(duration, completion)
        })
    }

    /**
     * Animates alpha to 0, then sets the given visibility (INVISIBLE by default, so the layout
     * keeps its space) and runs action.
     */
    private fun fadOutAnimation(view: View, dur: Long = 300, visibility: Int = View.INVISIBLE, action: (()->Unit)? = null) {
        view.animate()
            .alpha(0f)
            .setDuration(dur)
            .withEndAction {
                view.visibility = visibility
                //completion
                action?.let { it() }
            }
    }

    fun View.fadInAnimation(
        dur: Long = 300, action:(()->Unit)? = null
    ) {
        // Alpha is reset to 0 and the view made visible first, because the fade-out left it
        // invisible at alpha 0.
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate()
            .alpha(1f)
            .setDuration(dur)
            .withEndAction {
                action?.let { it() }
            }
    }



    /*
    This Fun registers the receiver that asks the user's consent to read the code sms
     */
    private fun registerBroadcastReceiver(){
        // The listener's success callback receives the consent intent from the receiver and starts
        // it for a result under REQ_USER_CONSENT.
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener{
            override fun onSeccess(intent: Intent?) {
                startActivityForResult(intent,REQ_USER_CONSENT)
            }

            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the activity, so it must be removed in onStop; onStart and onStop keep one
        // registration per visible period.
        requireActivity().registerReceiver(smsBroadcastReceiver,intentFilter)
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerBroadcastReceiver in onStart.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    /*
        This Fun clear all inputs
         */
    private fun clearInputCode(){
        binding.edtFirstCode.setText("")
        binding.edtSecondCode.setText("")
        binding.edtThirdCode.setText("")
        binding.edtFourthCode.setText("")
        binding.edtFifthCode.setText("")
        binding.edtSixthCode.setText("")
    }

    /**
     * validates the code before sending it to server
     * @param code
     */
    private fun prepareCodeForValidation(code: String){
        // The body is built before validation, so it is refreshed even when validation then fails.
        body = convertDataToString(code,mobile) // creating input for api
        try {
            // Validation signals a bad code by throwing ApplicationException; registerCode only
            // runs if no exception is thrown.
            ValidatorUtils.isVerifyCodeValide(context, code) // validate it if it`s ok then send it to server
            registerCode(body)
        }catch (e:ApplicationException){
            // Puts the send button back to its unselected state so the user can try again, and
            // shows the validation message.
            MovieUtils.setButtonUnSelected(binding.btnSendCode) // reset the state of the button
            showErrorSnackbar(e.message, binding.root) // showing error to user if it don`t pass the validation
        }
    }

    private fun focusOnNextInput(){
        // Each of the first five boxes moves focus to the next one once it holds exactly one
        // character; the sixth box has no watcher, so focus stays there.
        binding.apply {
            // move focus to the next input once a digit is entered
            edtFirstCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) edtSecondCode.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtSecondCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) edtThirdCode.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtThirdCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) edtFourthCode.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtFourthCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) edtFifthCode.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtFifthCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) edtSixthCode.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun getValidationCode() : String{
        // All six boxes must be non-empty before they are joined; for example 4,8,2,9,1,3 becomes
        // "482913".
        if(binding.edtFirstCode.text.toString().isNotEmpty() &&
            binding.edtSecondCode.text.toString().isNotEmpty() &&
            binding.edtThirdCode.text.toString().isNotEmpty() &&
            binding.edtFourthCode.text.toString().isNotEmpty() &&
            binding.edtFifthCode.text.toString().isNotEmpty() &&
            binding.edtSixthCode.text.toString().isNotEmpty()){
            return "" +binding.edtFirstCode.text+binding.edtSecondCode.text+
                    binding.edtThirdCode.text+binding.edtFourthCode.text+
                    binding.edtFifthCode.text+binding.edtSixthCode.text
        }
        // On a missing digit the keyboard is hidden and a toast is shown; the empty result tells
        // the click listener not to submit.
        MovieUtils.hideKeyboard(requireActivity())
        MovieUtils.makeToast(requireActivity(),"کد تایید را وارد کنید")
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped before _binding is cleared, because stopTimer reaches the counter
        // view through _binding.
        stopTimer()
        _binding = null
    }

    private fun convertDataToString(code: String,mobile: String): String{
        // Device name and SDK level go into the Extra part of the body along with the mobile
        // number and code.
        val deviceName = Build.DEVICE
        val sdk = Build.VERSION.SDK_INT.toString()
        val result = AuthOtpSecondBody( mobile, Extra(deviceName,sdk),code)
        return GsonUtils.toJson(result)
    }

    /*
    This Fun send code to the api to register and entered code to confirm code in the server
     */
    private fun registerCode(body: String){
        // The loading indicator shown here is hidden in every branch of the observer below.
        MovieUtils.showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // The LiveData is observed with the activity as lifecycle owner, so results can arrive
            // after this fragment's view is destroyed; that is why the error branches reach views
            // only through _binding?.
            viewModel.registerCode(body).observe(requireActivity()) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            // Saves the code taken from the send button, not the body, before
                            // moving to the menu activity.
                            Hawk.put("CODE", code)
                            navController.navigate(R.id.action_registerCodeFragment_to_menuActivity)
                        }
                    }
                    is DefaultResult.Error -> {
                        _binding?.let { MovieUtils.setButtonUnSelected(it.btnSendCode) }
                        val activity = requireActivity()
                        MovieUtils.hideLoading(activity)
                        // A 401 response shows a toast; any other HTTP error shows the server
                        // message in the custom snackbar.
                        if (response.exception.code() == 401) MovieUtils.makeToast(
                            activity,
                            "لطفا ابتدا وارد شوید"
                        ) else {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(requireActivity())
                                _binding?.let { showErrorSnackbar(response.exception.message(), it.root) }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        // Exceptions without an HTTP response reset the send button and show the
                        // exception message.
                        _binding?.let { MovieUtils.setButtonUnSelected(it.btnSendCode) }
                        val activity = requireActivity()
                        MovieUtils.hideLoading(activity)
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            _binding?.let { showErrorSnackbar(response.exception.message, it.root) }
                        }
                    }
                }
            }
        }
    }

    private fun sendMobileForOtp(mobile: String){
        MovieUtils.showLoading(requireActivity())
        CoroutineScope(coroutineContext).launch {
            // Uses the same observe pattern as registerCode, but on success it restarts the
            // countdown and hides the resend link instead of navigating.
            viewModel.verifyMobile(mobile).observe(requireActivity()) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            startTimer()
                            hideSendAgainButton()
                        }
                    }
                    is DefaultResult.Error -> {
                        val activity = requireActivity()
                        MovieUtils.hideLoading(activity)
                        // Errors here leave the resend link as it is, because the timer is only
                        // restarted on success.
                        if (response.exception.code() == 401) MovieUtils.makeToast(
                            activity,
                            "لطفا ابتدا وارد شوید"
                        ) else {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(requireActivity())
                                _binding?.let { showErrorSnackbar(response.exception.message(), it.root) }
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        val activity = requireActivity()
                        MovieUtils.hideLoading(activity)
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            _binding?.let { showErrorSnackbar(response.exception.message, it.root) }
                        }
                    }
                }
            }
        }
    }


    fun showErrorSnackbar(message: String?, view: View) {
        MovieUtils.hideKeyboard(requireActivity())
        // The snackbar is created with empty text; the message is shown in the inflated
        // content_snackbar layout instead.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customSnackView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        customSnackView.findViewById<AppCompatTextView>(R.id.txt_message).text = message
        // Removing the padding and adding the custom view at index 0 lets the custom layout fill
        // the snackbar area.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
    }

    /**
     * hide button to resend code to mobile
     */
    fun hideSendAgainButton() {
        // The resend link and the countdown are always shown one at a time; _binding? makes this
        // do nothing after the view is destroyed.
        _binding?.let {
            it.txtSendAgain.visibility = View.GONE
            it.txtCounter.visibility = View.VISIBLE
        }
    }

    /**
     * show button to resend code to mobile
     */
    fun showSendAgainButton() {
        _binding?.let {
            it.txtSendAgain.visibility = View.VISIBLE
            it.txtCounter.visibility = View.GONE
        }
    }

    /**
     * this function call from custom view to sign informing counter is reach to zero and
     * this is time to resend code
     */
    override fun onFinishupCount() {
        // Called by the counter view set up with setCallback in onViewCreated when the countdown
        // reaches zero.
        showSendAgainButton()
    }

    /**
     * start timer to resend the code
     */
    fun startTimer() {
        _binding?.let {
            // restart begins the countdown again from the start each time, both on first display
            // and after each resend.
            it.txtCounter.restart()
        }
    }

    /**
     * stop timer
     */
    fun stopTimer() {
        _binding?.let {
            it.txtCounter.stopTimer()
        }
    }

    /**
     * This fun clear all inputs for code in auth page then display the button again sen code
     * and then try to send mobile for otp
     * hide send again button and start the timer
     */
    fun onSendAgainClick() {
        // The boxes are cleared and the countdown restarted before the request is sent, and
        // sendMobileForOtp restarts it again on success.
        clearInputCode() // clear all inputs for enter code
        startTimer() // start countdown timer
        hideSendAgainButton()  // hide send again button then make sure after counter is zero it will show
        sendMobileForOtp(mobile)
    }

    /**
     * This private function hold clickListeners on control buttons
     */
    private fun setOnClickListener(){

        binding.btnEdit.setOnClickListener {
            // Marks the edit button as selected, then navigates back to the number entry screen.
            MovieUtils.setButtonSelected(binding.btnEdit)
            navController.navigate(R.id.action_registerCodeFragment_to_authFragment)
        }

        binding.btnSendCode.setOnClickListener {
            code = getValidationCode()
            // An empty result means a box was blank, and getValidationCode has already shown the
            // prompt.
            if(code.isNotEmpty()) prepareCodeForValidation(code)
        }

        binding.txtSendAgain.setOnClickListener {
            onSendAgainClick()
        }
    }

}

/*
 * Collects a mobile number on the first auth screen and sends it to one of two server calls: the
 * OTP button requests a one-time code, and the register button asks for the number to be verified.
 * Each click validates the trimmed input, marks its button selected and shows a loading indicator.
 * It then observes the view model's result, with the view lifecycle as owner. A true status saves
 * the number with Hawk under "NUMBER" and navigates onward; failures reset the button and report
 * through a toast, MovieUtils.checkError or a custom snackbar.
 */
package tv.perception.android.aio.ui.auth.firstpage

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentAuthBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.body.AuthOtpSecondBody
import tv.perception.android.aio.models.body.VerifyBody
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Hilt injects this fragment; its generated base class is given AuthViewModel's class, and
 * viewModel is used below without being declared here.
 */
@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment<AuthViewModel>(AuthViewModel::class.java) {

    /**
     * Assigned in onCreateView and read by every click handler and observer; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAuthBinding
    /**
     * Resolved from the view in onViewCreated; only the success paths and the 409 path use it to
     * leave this screen.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        setOnClickListener()
        // On API 30 and up, the root's bottom padding follows the keyboard height, so the input
        // and buttons stay above the keyboard; on older versions the padding is left unchanged.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(0,0,0,imeHeight)

                val systemBars = insets.getInsets(
                    WindowInsets.Type.ime() or
                            WindowInsets.Type.systemGestures())
            }
            // The same insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Posts the number as a JSON AuthOtpSecondBody and reacts to each result the view model emits.
     */
    private fun sendMobileForOtp(number: String) {
        MovieUtils.showLoading(requireActivity())
        // Captured before launching so the observer is tied to the current view lifecycle and
        // stops receiving results once that view is destroyed.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            // The observer's lifecycle owner is this fragment's view.
            viewModel.getOTPFirst(
                GsonUtils.toJson(AuthOtpSecondBody(number))
            ).observe(owner) {
                when (it) {
                    is DefaultResult.Ok -> {
                        // The loading indicator is hidden here only after switching to the main
                        // dispatcher, whereas the error branches hide it immediately.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            val status = it.body.status
                            // The server can answer successfully but with status false. In that
                            // case the button is reset and the server's message is shown instead
                            // of navigating.
                            if (status) {
                                Hawk.put("NUMBER",number)
                                navController.navigate(R.id.action_mainFragment_to_otpFragment)
                            } else {
                                MovieUtils.setButtonUnSelected(binding.btnOtp)
                                MovieUtils.makeToast(requireActivity(), it.body.message)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.setButtonUnSelected(binding.btnOtp)
                        MovieUtils.hideLoading(requireActivity())
                        // A 401 shows a fixed toast and returns before the generic error handling,
                        // so checkError never sees that code.
                        if (it.exception.code() == 401) {
                            MovieUtils.makeToast(requireActivity(),"لطفا ابتدا وارد شوید")
                            return@observe
                        }
                        // Any other HTTP failure passes the response code and the error body's
                        // message to MovieUtils.checkError.
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorCode = it.response.code()
                            val errorMessage = it.bodyError.message.toString()
                            MovieUtils.checkError(errorCode, errorMessage, requireActivity())
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.setButtonUnSelected(binding.btnOtp)
                        MovieUtils.hideLoading(requireActivity())
                        // Failures without an HTTP response are turned into text by
                        // MovieUtils.checkException and shown as a toast.
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage =
                                MovieUtils.checkException(it.exception, requireActivity())
                            MovieUtils.makeToast(requireActivity(), errorMessage.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as sendMobileForOtp, but it posts a VerifyBody, drives btnRegister and leads to
     * the register-code screen.
     */
    private fun verifyMobile(number: String) {
        MovieUtils.showLoading(requireActivity())
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            viewModel.verifyMobile(
                GsonUtils.toJson(VerifyBody(number))
            ).observe(owner) {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            val status = it.body.status
                            if (status) {
                                Hawk.put("NUMBER",number)
                                navController.navigate(R.id.action_mainFragment_to_registerCodeFragment)
                            } else {
                                MovieUtils.setButtonUnSelected(binding.btnRegister)
                                MovieUtils.makeToast(requireActivity(), it.body.message)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.setButtonUnSelected(binding.btnRegister)
                        MovieUtils.hideLoading(requireActivity())
                        // A 409 is not reported as an error. The number is still saved, and the
                        // user is sent to the login screen instead.
                        if(it.exception.code() == 409) {
                            Hawk.put("NUMBER",number)
                            navController.navigate(R.id.action_mainFragment_to_loginFragment)
                            return@observe
                        }
                        if (it.exception.code() == 401) {
                            MovieUtils.makeToast(requireActivity(),"لطفا ابتدا وارد شوید")
                            return@observe
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorCode = it.response.code()
                            val errorMessage = it.bodyError.message.toString()
                            MovieUtils.checkError(errorCode, errorMessage, requireActivity())
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.setButtonUnSelected(binding.btnRegister)
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage =
                                MovieUtils.checkException(it.exception, requireActivity())
                            MovieUtils.makeToast(requireActivity(), errorMessage.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Both buttons follow the same pattern. They are marked selected first and unselected again on
     * any failure, so a button stays selected only when its request leads to navigation.
     */
    private fun setOnClickListener() {
        binding.btnOtp.setOnClickListener {
            try {
                MovieUtils.setButtonSelected(binding.btnOtp)
                // Validation signals bad input by throwing ApplicationException, which skips the
                // network call and shows its message in the snackbar below.
                ValidatorUtils.isPhoneValide(context, binding.edtMobile.text.toString().trim())
                sendMobileForOtp(binding.edtMobile.text?.trim().toString())
            } catch (exception: ApplicationException) {
                MovieUtils.setButtonUnSelected(binding.btnOtp)
                showSnackBar(exception.message,binding.root)
            }
        }

        binding.btnRegister.setOnClickListener {
            try {
                MovieUtils.setButtonSelected(binding.btnRegister)
                ValidatorUtils.isPhoneValide(context, binding.edtMobile.text.toString().trim())
                verifyMobile(binding.edtMobile.text.toString().trim())
            } catch (exception: ApplicationException) {
                MovieUtils.setButtonUnSelected(binding.btnRegister)
                showSnackBar(exception.message,binding.root)
            }
        }

        // Opens the terms address from string resources inside the app rather than in an external
        // browser.
        binding.txtTerms.setOnClickListener {
            MovieUtils.openUrlInAppBrowser(getString(R.string.terms_url), requireActivity())
        }
    }

    /**
     * Hides the keyboard first so it does not cover the snackbar at the bottom.
     */
    fun showSnackBar(message: String?, root: View) {
        MovieUtils.hideKeyboard(requireActivity())
        // The snackbar is created with empty text because its content comes from the custom layout
        // added below.
        val snackbar =
            Snackbar.make(
                root,
                "",
                Snackbar.LENGTH_LONG
            )
        // Inflated without a parent, so any layout parameters on the layout's root element are not
        // applied.
        val customSnackView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textViewTop: AppCompatTextView =
            customSnackView.findViewById(R.id.txt_message) as AppCompatTextView
        textViewTop.text = message
        // Zero padding removes the snackbar's default inset around the custom view.
        snackbarLayout.setPadding(0, 0, 0, 0)
        // Index 0 places the custom view before the snackbar's built-in text and action views
        // inside its layout.
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
    }
}

/*
 * Collects a new password twice during registration, checks it, and then runs a chain of network
 * calls that ends by closing the host activity. A tap on save passes the Base64 of the trimmed
 * first field to preparePasswordForValidation. That method builds the request body from the mobile
 * number and code read from Hawk in onCreate, validates both fields and calls registerPassword. A
 * successful registration stores the auth token and calls sendFcmDataToServer, which either posts
 * the FCM token through updateFcmToken or goes straight to getUserData, and getUserData saves the
 * user and finishes the activity. Each call returns LiveData observed against the activity, and
 * failures hide the loading indicator and report the error.
 */
package tv.perception.android.aio.ui.auth.register

import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.Navigation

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
import tv.perception.android.aio.models.body.UpdateFcmTokenBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.MovieUtils.base64Encode
import tv.perception.android.aio.utils.MovieUtils.checkException
import tv.perception.android.aio.utils.MovieUtils.hideKeyboard
import tv.perception.android.aio.utils.MovieUtils.hideLoading
import tv.perception.android.aio.utils.MovieUtils.makeToast
import tv.perception.android.aio.utils.MovieUtils.showLoading
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils.toJson

@AndroidEntryPoint
class RegisterPasswordFragment :
    Hilt_RegisterPasswordFragment<RegisterViewModel>(RegisterViewModel::class.java) {
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPasswordBinding? = null
    /**
     * Assigned in getUserData from a successful user-info response, just before it is saved to
     * Hawk.
     */
    lateinit var authUserResponse: AuthUserResponse
    /**
     * Read once in onCreate together with code, and combined with the encoded password to form the
     * request body.
     */
    private lateinit var mobile: String
    private lateinit var code: String
    private lateinit var navController: NavController
    /**
     * False means the first field is masked; each tap on its eye icon flips it.
     */
    private var showPass = false
    private var showRepeatPass = false
    /**
     * Rebuilt on every save tap, even when validation then fails and no request is sent.
     */
    private var body = ""
    /**
     * Any character from this set in typed or pasted input makes the filter drop that whole input
     * chunk.
     */
    private val farsiCharacterSet = ("۱۲۳۴۵۶۷۸۹۱۰"
            + "ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی")
    private val invalidCharacterSet = "@~#^|\$%&*!{}?><|[]()_+-=/.,;'"

    // Rejects Persian characters and symbols typed into the password fields
    private val filter = InputFilter { source, _, _, _, _, _ ->
        if (!source.isNullOrBlank() && source.any { farsiCharacterSet.contains(it) }) {
            Toast.makeText(activity, "کیبورد خود را انگلیسی کنید.", Toast.LENGTH_SHORT)
                .show()
            ""
        } else if (!source.isNullOrBlank() && source.any { invalidCharacterSet.contains(it) }) {
            Toast.makeText(activity, "کاراکتر ثبت شده غیر مجاز است.", Toast.LENGTH_SHORT)
                .show()
            ""
        } else {
            null
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whatever is stored under NUMBER and CODE at creation time is what every later save tap
        // sends.
        mobile = Hawk.get("NUMBER")
        code = Hawk.get("CODE")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPasswordBinding.inflate(inflater, container, false)
        // Both fields share one filter instance, so they reject exactly the same input.
        binding.edtPassword.filters = arrayOf(filter)
        binding.edtRepeatPassword.filters = arrayOf(filter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Listeners touch binding, so they are attached only once the view exists.
        setOnClickListener()
        setonTouchListener()
    }

    private fun setonTouchListener() {
        binding.imgShowPass.setOnClickListener {
            // Starts masked with showPass false, so the first tap removes the transformation and
            // shows the hide icon, and the second tap masks the field again.
            if (showPass) {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye)
                binding.edtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.imgShowPass.setImageResource(R.drawable.ic_eye_hide)
                binding.edtPassword.transformationMethod = null
            }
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

    private fun preparePasswordForValidation(encodePassword: String) {
        // The body already carries the encoded password, while the checks below run on the raw
        // trimmed text of each field.
        body = MovieUtils.convertDataToString(code, mobile, encodePassword)
        try {
            // The match check runs first, so a mismatch is reported before any strength error.
            // Each validator throws ApplicationException on failure, and registerPassword is
            // reached only when all three pass.
            ValidatorUtils.validatMatchPassword(
                context,
                binding.edtPassword.text?.trim().toString(),
                binding.edtRepeatPassword.text?.trim().toString()
            )
            ValidatorUtils.validatePassword(context, binding.edtPassword.text?.trim().toString())
            ValidatorUtils.validatePassword(
                context,
                binding.edtRepeatPassword.text?.trim().toString()
            )

            registerPassword(body)
        } catch (e: ApplicationException) {
            (requireActivity()).hideLoading()
            //Now you can show an error message in layout
            showErrorSnackbar(e.message, binding.root)

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun registerPassword(body: String) {
        (requireActivity()).showLoading()
        // The launch uses the inherited coroutineContext, and the LiveData returned by viewModel
        // is observed with the host activity as lifecycle owner.
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.registerPassword(body)
            data.observe(requireActivity()) { defaultResult ->
                if (defaultResult is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        requireActivity().hideLoading()
                        val response = defaultResult.body
                        // A response whose status is false ends the flow with the server message
                        // in a toast.
                        if (response.status) {
                            // The token from the x-auth-token header is saved under TOKEN before
                            // the FCM and user-info steps run.
                            Hawk.put(
                                "TOKEN",
                                defaultResult.response.headers()["x-auth-token"].toString()
                            )
                            sendFcmDataToServer()
                        } else {
                            requireActivity().makeToast(response.message)
                        }
                    }
                } else if (defaultResult is DefaultResult.Error) {
                    (requireActivity()).hideLoading()
                    // A 401 shows a fixed toast. Any other code goes to checkError with the HTTP
                    // status and the error body's message.
                    if (defaultResult.exception.code() == 401) {
                        requireActivity().makeToast("لطفا ابتدا وارد شوید")
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            requireActivity().hideLoading()
                            val response = defaultResult.bodyError
                            MovieUtils.checkError(
                                defaultResult.response.code(),
                                response.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (defaultResult is DefaultResult.Exception) {
                    (requireActivity()).hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        requireActivity().hideLoading()
                        // checkException turns the exception into a value whose string form is
                        // shown to the user.
                        val exception = defaultResult.exception.checkException(requireActivity())
                        requireActivity().makeToast(exception.toString())
                    }
                }
            }
        }
    }

    /**
     * Final step of the chain. On success it saves the user under USER_INFO and finishes the host
     * activity without hiding loading, since the activity closes. On failure it hides loading and
     * reports the error.
     */
    fun getUserData() {
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getUserInfo()
            data.observe(requireActivity()) { defaultResult ->
                if (defaultResult is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val response = defaultResult.body
                        if (response.status) {
                            // Assumes data is present whenever status is true.
                            authUserResponse = response.data!!
                            Hawk.put("USER_INFO", authUserResponse)
                            activity?.finish()
                        } else {
                            requireActivity().hideLoading()
                            requireActivity().makeToast(response.message)
                        }
                    }
                } else if (defaultResult is DefaultResult.Error) {
                    requireActivity().hideLoading()
                    if (defaultResult.exception.code() == 401) {
                        requireActivity().makeToast("لطفا ابتدا وارد شوید")
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = defaultResult.bodyError
                            MovieUtils.checkError(
                                defaultResult.response.code(),
                                response.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (defaultResult is DefaultResult.Exception) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        val exception = defaultResult.exception.checkException(requireActivity())
                        requireActivity().makeToast(exception.toString())
                    }
                }
            }
        }
    }

    private fun showErrorSnackbar(message: String?, root: View) {
        requireActivity().hideKeyboard()
        // Created with empty text because the inflated content_snackbar layout carries the message
        // instead.
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
        val snackBarView = snackbar.view
        val customView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackBarLayout = snackBarView as Snackbar.SnackbarLayout
        customView.findViewById<AppCompatTextView>(R.id.txt_message).text = message
        snackBarLayout.setPadding(0, 0, 0, 0)
        // Inserting at index 0 puts the custom view ahead of the snackbar's own children, and the
        // padding was cleared so it fills the bar.
        snackBarLayout.addView(customView, 0)
        snackbar.show()
    }

    fun sendFcmDataToServer() {
        // If the firebase_active flag is absent or false, FCM is skipped and the flow goes
        // straight to getUserData.
        if (Hawk.contains("firebase_active")) {
            val firebase_active = Hawk.get<Boolean>("firebase_active")
            if (firebase_active) {
                requireActivity().showLoading()
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        requireActivity().hideLoading()
                        getUserData()
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    // The token is cached under FCM_TOKEN before sending, and only a non-null
                    // token is posted.
                    Hawk.put("FCM_TOKEN", token)
                    // send FCM token to the server
                    if (token != null) updateFcmToken(token)
                }
            } else getUserData()
        } else getUserData()
    }

    /**
     * Sends the token as JSON built from UpdateFcmTokenBody. On every outcome the password field
     * is re-enabled and selected, and only a successful status continues to getUserData.
     */
    private fun updateFcmToken(token: String) {
        CoroutineScope(coroutineContext).launch {
            val body = toJson(UpdateFcmTokenBody(token))
            val data = viewModel.updateTokenFcm(body)
            data.observe(requireActivity()) { defaultResult ->
                if (defaultResult is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.edtPassword.isEnabled = true
                        binding.edtPassword.isSelected = true
                        val response = defaultResult.body
                        if (response.status) {
                            getUserData()
                        } else {
                            requireActivity().hideLoading()
                            requireActivity().makeToast(response.message)
                        }
                    }
                } else if (defaultResult is DefaultResult.Error) {
                    binding.edtPassword.isEnabled = true
                    binding.edtPassword.isSelected = true
                    requireActivity().hideLoading()
                    if (defaultResult.exception.code() == 401) {
                        requireActivity().makeToast("لطفا ابتدا وارد شوید")
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = defaultResult.bodyError
                            MovieUtils.checkError(
                                defaultResult.response.code(),
                                response.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (defaultResult is DefaultResult.Exception) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        val exception = defaultResult.exception.checkException(requireActivity())
                        requireActivity().makeToast(exception.toString())
                        binding.edtPassword.isEnabled = true
                        binding.edtPassword.isSelected = true
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnSave.setOnClickListener {
            // Only the first field's trimmed text is encoded and sent; the repeat field is used
            // only for validation.
            preparePasswordForValidation(binding.edtPassword.text?.trim().toString().base64Encode())
        }
    }


}

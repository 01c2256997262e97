/*
 * Lets the user set a new password, with two password fields, eye toggles that show or mask each
 * field, and a save button. Typing into either field passes through one shared input filter that
 * rejects chunks holding listed characters. On save, the two texts must be equal, then the
 * validator checks them, and only then is the password Base64-encoded, wrapped in a JSON body and
 * sent through the view model. The LiveData result drives a toast, a return to the previous screen
 * or error handling. The show/hide flags are the only state kept between clicks.
 */
package tv.perception.android.aio.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivityNewPasswordBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.body.UpdatePasswordBody
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ValidatorUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class NewPasswordActivity :
    BaseActivity<ProfileViewModel>(ProfileViewModel::class.java) {
    private lateinit var binding: ActivityNewPasswordBinding
    /**
     * False means the field is masked; each eye tap flips it after updating the icon and the
     * transformation.
     */
    private var showPass = false
    private var showRepeatPass = false
    /**
     * Characters in this string make the filter drop the typed or pasted chunk with a keyboard
     * toast. This check runs before the invalid-character check, so a chunk holding characters
     * from both sets gets only this toast.
     */
    private val farsiCharacterSet: String = "۱۲۳۴۵۶۷۸۹۱۰ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی";
    private val invalidCharacterSet: String = "@~#^|\$%&*!{}?><|[]()_+-=/.,;\'";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigning the array replaces any filters the field already had, such as a length limit
        // from the layout. `filter` is already set here because property initializers run when the
        // activity is constructed, before onCreate.
        binding.edtPassword.filters = arrayOf(filter)
        binding.edtRepeatPassword.filters = arrayOf(filter)
        setOnClickListener()
    }

    /**
     * Returning "" drops the typed text and returning null keeps it. Each character of the typed
     * chunk (a single character or a multi-character chunk such as a paste) is checked for
     * membership in the set, and the chunk is dropped if any of them is found.
     */
    private val filter = InputFilter { source, start, end, dest, dstart, dend ->
        when {
            (source != null && !source.isBlank() && source.subSequence(start, end).any { farsiCharacterSet.contains(it) }) -> {
                MovieUtils.makeToast(
                    this@NewPasswordActivity,
                    "کیبورد خود را انگلیسی کنید."
                )
                // The whole chunk is dropped, not just the bad character: pasting "ab#" keeps none
                // of the three characters.
                return@InputFilter ""
            }
            (source != null && !source.isBlank() && source.subSequence(start, end).any { invalidCharacterSet.contains(it) }) -> {
                MovieUtils.makeToast(
                    this@NewPasswordActivity,
                    "کاراکتر ثبت شده غیر مجاز است."
                )
                return@InputFilter ""
            }
            else -> {
                return@InputFilter null
            }
        }
    }

    /**
     * Any ApplicationException stops the chain, so updatePassword runs only when the match check
     * and both per-field checks pass. The checks use trimmed copies, but the value sent is the
     * `password` argument as passed in.
     */
    private fun preparePasswordForValidation(password: String) {
        try {
            ValidatorUtils.validatMatchPassword(
                this,
                binding.edtPassword.text?.trim().toString(),
                binding.edtRepeatPassword.text?.trim().toString()
            )
            ValidatorUtils.validatePassword(this, binding.edtPassword.text?.trim().toString())
            ValidatorUtils.validatePassword(
                this,
                binding.edtRepeatPassword.text?.trim().toString()
            )
            updatePassword(password)
        } catch (e: ApplicationException) {
            showErrorSnackbar(e.message, binding.root)
            MovieUtils.hideKeyboard(this)
        }
    }

    @SuppressLint("ShowToast")
    private fun showErrorSnackbar(message: String?, view: View) {
        MovieUtils.hideKeyboard(this)
        // The custom view below is added at index 0 of the snackbar's layout, so it comes before
        // the default, empty content.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG) // Don't show the text
        val customView: View = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as SnackbarLayout
        val textViewTop =
            customView.findViewById(R.id.txt_message) as AppCompatTextView // For the message

        textViewTop.text = message
        // Remove the padding values to make it fit to the screen
        snackbarLayout.setPadding(0, 0, 0, 0)
        // Add the custom view
        snackbarLayout.addView(customView, 0)
        snackbar.show()
    }

    private fun updatePassword(newPassword: String) {
        // The fields are cleared right after encoding, before the request is made, so the plain
        // text no longer sits in the UI while the call runs.
        val newPasswordBase64 = MovieUtils.base64Encode(newPassword)

        binding.edtPassword.setText("")
        binding.edtRepeatPassword.setText("")
        CoroutineScope(coroutineContext).launch {

            val jsonString = GsonUtils.toJson(
                UpdatePasswordBody(
                    newPasswordBase64
                )
            )
            val result = viewModel.updatePassword(jsonString)
            // Observing with the activity as lifecycle owner means results arriving after it is
            // destroyed are not delivered. The branch is chosen by the result's type.
            result.observe(this@NewPasswordActivity) { result ->


                if (result is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // A successful HTTP result can still carry a false status. Then the
                        // server's message is shown and the screen stays open.
                        if (result.body.status) {

                            // Leaves the screen first; the toast uses the activity as its context
                            // after that.
                            onBackPressed()
                            MovieUtils.makeToast(
                                this@NewPasswordActivity,
                                "با موفقیت ثبت شد"
                            )
                        } else {
                            MovieUtils.makeToast(
                                this@NewPasswordActivity,
                                result.body.message
                            )

                        }
                    }

                } else if (result is DefaultResult.Error) {
                    // Both failure branches hide the loading indicator before reporting.
                    MovieUtils.hideLoading(this@NewPasswordActivity)

                    CoroutineScope(Dispatchers.Main).launch {
                        // Receives the HTTP status code and the error body's message.
                        MovieUtils.checkError(
                            result.response.code(),
                            result.bodyError.message.toString(),
                            this@NewPasswordActivity
                        )
                    }
                } else if (result is DefaultResult.Exception) {
                    MovieUtils.hideLoading(this@NewPasswordActivity)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Turns the thrown exception into a message that the toast shows.
                        val message = MovieUtils.checkException(
                            result.exception,
                            this@NewPasswordActivity
                        )
                        MovieUtils.makeToast(
                            this@NewPasswordActivity,
                            message.toString()
                        )
                    }
                }
            }

        }
    }


    private fun setOnClickListener() {
        binding.btnSave.setOnClickListener {

            // Compares the raw, untrimmed texts: "abc " and "abc" give the mismatch toast here,
            // even though the validator would compare trimmed values.
            if (binding.edtPassword.text.toString() == binding.edtRepeatPassword.text.toString()) {
                preparePasswordForValidation(binding.edtPassword.text.toString())


            } else {
                MovieUtils.makeToast(this, "رمز ها یکی نمی باشد، لطفا دوباره امتحان کنید")
            }
        }
        binding.imgViewBack.setOnClickListener { onBackPressed() }
        binding.imgShowPass.setOnClickListener {
            // Starting from false, the first tap shows the text and the hide icon, and the second
            // tap masks it again.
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
            // Same toggle as above, using its own flag, so each field is shown or masked on its
            // own.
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

}

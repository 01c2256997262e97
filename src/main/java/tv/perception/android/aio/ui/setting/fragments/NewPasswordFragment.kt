/*
 * Lets the user type a new password twice and sends it to the server through SettingViewModel.
 * Input filters on both fields reject Farsi characters and a set of symbols as they are typed or
 * pasted. On save, onClick compares the two fields, changePassword runs the PasswordStore checks,
 * and updatePassword encodes the text, clears the fields, sends JSON and observes the result to go
 * back or show an error. The binding exists only between onCreateView and onDestroyView, so code
 * that reads it must run in that window.
 */
package tv.perception.android.aio.ui.setting.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentNewPasswordBinding
import tv.perception.android.aio.exception.PasswordException
import tv.perception.android.aio.model.request.ChangePasswordRequest
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.PasswordStore
import tv.perception.android.aio.utils.network.GsonUtils
import tv.perception.android.aio.utils.network.NetworkResult

class NewPasswordFragment : BaseFragment<SettingViewModel>(SettingViewModel::class.java),
    View.OnClickListener {

    /**
     * Null outside the view lifecycle; reading binding then throws a NullPointerException.
     */
    private var _binding: FragmentNewPasswordBinding? = null
    private val binding: FragmentNewPasswordBinding
        get() = _binding!!



    /**
     * The checks read the edit texts directly, trimmed. body is passed unchanged to updatePassword
     * only if no PasswordException is thrown.
     */
    private fun changePassword(body: String) {
        try {

            // The pair is checked first, then each value alone. The first failing check throws,
            // and the remaining checks and the update are skipped.
            PasswordStore.validatePasswords(
                context = context,
                newPassword = binding.edtNewPassword.text?.trim().toString(),
                confirmNewPassword = binding.edtRepeatPassword.text?.trim().toString()
            )
            PasswordStore.validatePassword(
                context = context,
                plainText = binding.edtNewPassword.text?.trim().toString()
            )

            PasswordStore.validatePassword(
                context = context,
                plainText = binding.edtRepeatPassword.text?.trim().toString()
            )

            // if every thing is ok update password
            updatePassword(body)

        } catch (e: PasswordException) {
            showSnackbar(e.message, binding.root)
            activity?.let {
                AppUtils.hideKeyboard(it)
            }
        }
    }

    private fun setListeners() {
        binding.btnSave.setOnClickListener(this)
        binding.imgViewBack.setOnClickListener(this)
    }

    /**
     * Builds a snackbar with empty text, strips its padding and puts the inflated content_snackbar
     * view at index 0, so txt_message carries the message.
     */
    private fun showSnackbar(message: String?, view: View) {

        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customSnackView: View = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        customSnackView.findViewById<AppCompatTextView>(R.id.txt_message).text = message
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
    }

    /**
     * The fields are cleared before the request is sent, so they are empty whatever the outcome.
     */
    private fun updatePassword(password: String) {
        val encodedPassword = AppUtils.encodePassword(password)
        binding.edtNewPassword.setText("")
        binding.edtRepeatPassword.setText("")
        CoroutineScope(coroutineContext).launch {
            val response = getViewModel().changePassword(
                GsonUtils.toJson(ChangePasswordRequest(encodedPassword))
            )
            // Observation is bound to viewLifecycleOwner, so callbacks stop once the view is
            // destroyed.
            response.observe(viewLifecycleOwner, {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // A Success whose success flag is false is a rejection by the server;
                            // its message is shown in a short toast.
                            if (it.data.success) {
                                activity?.onBackPressed()
                                AppUtils.customToast(
                                    requireActivity(),
                                    "با موفقیت ثبت شد"
                                )

                            } else {
                                Toast.makeText(requireActivity(), it.data.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // Only the Error and Exception branches hide the loading indicator.
                        AppUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // The HTTP status code becomes the dialog title and the error body's
                            // message becomes the subtitle.
                            AppUtils.showErrorDialog(
                                title = it.response.code(),
                                subTitle = it.error.message
                                    .toString(), requireActivity()
                            )
                        }
                    }
                    is NetworkResult.Exception -> {
                        AppUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // getErrorMessage turns the caught exception into the toast text.
                            AppUtils.customToast(
                                requireActivity(),
                                AppUtils.getErrorMessage(it.exception, requireActivity())
                                    .toString()
                            )
                        }
                    }
                }
            })

        }

    }

    private var body: String = ""
    /**
     * Not read by filter; only farsiCharacterSet and invalidCharacterSet are checked.
     */
    private val blockCharacterSet = "@~#^|$%&*!{}?><|[]()_+-=/.,;'۱۲۳۴۵۶۷۸۹۱۰ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی"
    /**
     * Persian digits and letters that filter rejects.
     */
    private val farsiCharacterSet = "۱۲۳۴۵۶۷۸۹۱۰ابپتثجچحخدذرزژسشصضطظعغفقکگفقلمنوهی"
    /**
     * Punctuation symbols that filter rejects.
     */
    private val invalidCharacterSet = "@~#^|$%&*!{}?><|[]()_+-=/.,;'"

    /**
     * An InputFilter returns null to accept an edit unchanged, or text to replace the inserted
     * source. Here any character of source found in a blocked set replaces the whole insertion
     * with empty text. For example, pasting "ab@c" inserts nothing. The Farsi check runs first, so
     * input containing both kinds shows only the keyboard-language toast.
     */
    private val filter =
        InputFilter { source, start, end, dest, dstart, dend ->
            return@InputFilter when {
                // Deletions, where source is empty, and whitespace-only input pass through
                // unchanged.
                source.isNullOrBlank() -> {
                    null
                }

                // Matches when any inserted character is in the set, whether typed or pasted.
                // Returning an empty string drops the insertion.
                source.any { farsiCharacterSet.contains(it) } -> {
                    Toast.makeText(
                        activity,
                        "کیبورد خود را انگلیسی کنید.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    ""
                }

                source.any { invalidCharacterSet.contains(it) } -> {
                    Toast.makeText(
                        activity,
                        "کاراکتر ثبت شده غیر مجاز است.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    ""
                }

                else -> {
                    null
                }
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPasswordBinding.inflate(inflater, container, false)

        // Assigning a one-element array replaces any filters set in the layout, such as a
        // maxLength.
        binding.edtNewPassword.filters = arrayOf(filter)
        binding.edtRepeatPassword.filters = arrayOf(filter)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding only exists once onCreateView has run.
        setListeners()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_save -> {
                binding.apply {
                    // Compares the raw, untrimmed texts. Only equal texts reach changePassword,
                    // which validates them again.
                    if (edtNewPassword.text.toString() == edtRepeatPassword.text.toString()) {
                        changePassword(edtNewPassword.text.toString())
                    } else {
                        AppUtils.customToast(
                            requireActivity(), "رمز ها یکی نمی باشد، لطفا دوباره امتحان کنید"
                        )
                    }
                }
            }
            R.id.img_view_back -> {
                activity?.onBackPressed()
            }
        }
    }

}

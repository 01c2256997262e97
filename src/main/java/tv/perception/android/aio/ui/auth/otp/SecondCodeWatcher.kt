package tv.perception.android.aio.ui.auth.otp

import android.text.Editable
import android.text.TextWatcher
import tv.perception.android.aio.databinding.FragmentOtpBinding

/**
 * Moves focus from the second code field to the next one once it holds one character. Deleting
 * never moves focus back.
 */
class SecondCodeWatcher(private val binding: FragmentOtpBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.length == 1) binding.edtThirdCode.requestFocus()
    }

    override fun afterTextChanged(s: Editable?) {}
}

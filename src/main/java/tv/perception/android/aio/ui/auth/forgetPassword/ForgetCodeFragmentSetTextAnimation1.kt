package tv.perception.android.aio.ui.auth.forgetPassword

import androidx.appcompat.widget.AppCompatEditText

// Sets the text on the field, then fades it in and runs the completion when the fade ends.
internal class ForgetCodeFragmentSetTextAnimation1(
    private val textView: AppCompatEditText,
    private val text: String,
    private val fragment: ForgetCodeFragment,
    private val duration: Long,
    private val completion: () -> Unit
) : () -> Unit {

    /**
     * Usable wherever a plain () -> Unit callback is expected.
     */
    override fun invoke() {
        applyAnimation()
    }

    private fun applyAnimation() {
        // Set before fading, so the field already shows the new value as it appears.
        textView.setText(text)
        fragment.fadInAnimation(textView, duration) { completion() }
    }
}

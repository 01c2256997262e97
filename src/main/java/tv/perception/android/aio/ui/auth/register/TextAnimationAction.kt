package tv.perception.android.aio.ui.auth.register

import androidx.appcompat.widget.AppCompatEditText

// Puts the text into the field, then fades the field in and runs the completion afterwards.
internal class TextAnimationAction(
    private val text: AppCompatEditText,
    private val textValue: String,
    private val fragment: RegisterCodeFragment,
    private val duration: Long,
    private val completion: () -> Unit
) : () -> Unit {
    /**
     * Being a () -> Unit, an instance can be passed wherever a plain callback is expected.
     */
    override fun invoke() {
        text.setText(textValue)
        // Starts after setText, so the field fades in already holding its text.
        with(fragment) { text.fadInAnimation(duration) { completion() } }
    }
}

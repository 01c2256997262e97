package tv.perception.android.aio.ui.auth.otp

import androidx.appcompat.widget.AppCompatEditText

/**
 * Sets text and triggers fade-in animation with optional completion callback.
 *
 * @param textView Target text field
 * @param text Text content to set
 * @param duration Animation duration in milliseconds
 * @param completion Optional callback after animation completes
 */
internal fun OtpFragment.setTextAnimation(
    textView: AppCompatEditText,
    text: String,
    duration: Long,
    completion: (() -> Unit)?
) {
    // Text is set before the fade starts, so the animation reveals the new content. A null
    // completion becomes a no-op.
    textView.setText(text)
    fadInAnimation(textView, duration, textAnimationCompletion(completion))
}

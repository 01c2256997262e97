package tv.perception.android.aio.ui.auth.otp

/**
 * Wraps an optional completion callback for text animation.
 *
 * @param completion Optional callback to invoke after animation completes
 * @return Non-null completion callback
 */
internal fun textAnimationCompletion(completion: (() -> Unit)?): () -> Unit = {
    completion?.invoke()
}

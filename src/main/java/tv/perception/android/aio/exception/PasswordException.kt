package tv.perception.android.aio.exception

/**
 * Thrown when a new password fails validation; message is the text shown to the user.
 */
class PasswordException(message: String?) : Exception(message)

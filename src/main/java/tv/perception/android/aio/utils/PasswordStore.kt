package tv.perception.android.aio.utils

import android.content.Context
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.exception.PasswordException

/**
 * Checks a new password as the password screens do (ValidatorUtils' rules); a failed check throws
 * PasswordException with the text to show.
 */
object PasswordStore {

    /**
     * The password and its repetition must be equal.
     */
    @Throws(PasswordException::class)
    fun validatePasswords(context: Context?, newPassword: String, confirmNewPassword: String) {
        try {
            ValidatorUtils.validatMatchPassword(context, newPassword, confirmNewPassword)
        } catch (e: ApplicationException) {
            throw PasswordException(e.message)
        }
    }

    /**
     * The password must not be empty and must have 6 to 16 characters.
     */
    @Throws(PasswordException::class)
    fun validatePassword(context: Context?, plainText: String) {
        try {
            ValidatorUtils.validatePassword(context, plainText)
        } catch (e: ApplicationException) {
            throw PasswordException(e.message)
        }
    }
}

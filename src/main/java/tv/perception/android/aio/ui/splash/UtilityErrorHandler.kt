/*
 * Handles an HTTP error from the utility request. A 401 clears the stored token and user info. Any
 * other code that comes with a message is passed to MovieUtils.checkError. In both cases a
 * snackbar offers a retry that calls getUtility again.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class UtilityErrorHandler(
    private val result: DefaultResult<BaseResponse<UtilityResponse>>,
    private val activity: SplashActivity
) {
    fun handle() {
        val error = result as DefaultResult.Error
        if (error.exception.code() == 401) {
            Hawk.delete("TOKEN")
            Hawk.delete("USER_INFO")
        } else {
            // checkError runs only when the error body has a message. For example, a 500 with a
            // null message skips it and goes straight to the snackbar.
            error.bodyError.message?.let {
                MovieUtils.checkError(
                    error.exception.code(),
                    it,
                    activity
                )
            }
        }
        // The message may be null here too; the snackbar then shows an empty message.
        val errorMessage = error.bodyError.message ?: ""
        val view_snack = activity.binding.relativeLayoutSplash
        activity.showErrorSnackBar(errorMessage, view_snack, UtilityErrorRetry(activity))
    }
}

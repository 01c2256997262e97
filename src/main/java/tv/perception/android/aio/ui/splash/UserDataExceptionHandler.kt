/*
 * Handles a user-info request that failed with an exception rather than an HTTP error.
 * MovieUtils.checkException turns the exception into a message, which a snackbar shows with a
 * retry that calls getUserData again.
 */
package tv.perception.android.aio.ui.splash

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class UserDataExceptionHandler(
    private val result: DefaultResult<BaseResponse<AuthUserResponse>>,
    private val activity: SplashActivity
) {
    fun handle() {
        // This only works for the Exception variant, and any other result makes the cast throw.
        val exception =
            result as DefaultResult.Exception
        val errorMessage =
            MovieUtils.checkException(exception.exception, activity)
        val view_snack = activity.binding.relativeLayoutSplash
        activity.showErrorSnackBar(errorMessage, view_snack, UserDataExceptionRetry(activity))

    }
}

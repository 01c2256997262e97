/*
 * Handles a utility request that ended in an exception. MovieUtils.checkException turns it into a
 * message, and a snackbar on the splash layout shows it with a retry that calls getUtility again.
 */
package tv.perception.android.aio.ui.splash

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class UtilityExceptionHandler(
    private val result: DefaultResult<BaseResponse<UtilityResponse>>,
    private val activity: SplashActivity
) {
    fun handle() {
        // This assumes the Exception variant, so the cast throws for any other result.
        val exception =
            (result as DefaultResult.Exception).exception
        val errorMessage =
            MovieUtils.checkException(exception, activity)
        val view_snack = activity.binding.relativeLayoutSplash
        activity.showErrorSnackBar(errorMessage, view_snack, UtilityExceptionRetry(activity))

    }
}

/*
 * Passes the HTTP status code and error message of a failed update check to MovieUtils.checkError,
 * with the splash activity as context.
 */
package tv.perception.android.aio.ui.splash

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CheckUpdate
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal  class CheckUpdateErrorHandler(
    private val result: DefaultResult<BaseResponse<CheckUpdate>>,
    private val activity: SplashActivity
) {
    fun run() {
        // Callers must pass a DefaultResult.Error, because any other variant makes this cast
        // throw.
        MovieUtils.checkError((result as DefaultResult.Error<*>)
            .response.code(), result.bodyError.message, activity)
    }

}

/*
 * Handles a settings request that ended in an exception by passing it to MovieUtils.checkException
 * and then replacing the splash screen with InternetLossActivity.
 */
package tv.perception.android.aio.ui.splash

import android.content.Intent
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.SettingResponse
import tv.perception.android.aio.ui.internetLost.InternetLossActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal  class SettingExceptionHandler(
    private val result: DefaultResult<BaseResponse<SettingResponse>>,
    private val activity: SplashActivity,)
{
    fun run() {
        // Callers must pass a DefaultResult.Exception, because any other variant makes this cast
        // throw.
        MovieUtils.checkException((result as DefaultResult.Exception).exception, activity)
        val intent = Intent(activity, InternetLossActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

}

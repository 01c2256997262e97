/*
 * Retry action for utility exceptions that runs getUtility on the activity again.
 */
package tv.perception.android.aio.ui.splash

class UtilityExceptionRetry(
    private val activity: SplashActivity
) : SplashActivity.onErrorCallBack {
    override fun callBack() {
        activity.getUtility()
    }
}

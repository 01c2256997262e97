/*
 * Retry action for user-data exceptions that calls getUserData on the activity again.
 */
package tv.perception.android.aio.ui.splash

class UserDataExceptionRetry(
    private val activity: SplashActivity
) : SplashActivity.onErrorCallBack {
    override fun callBack() {
        activity.getUserData()
    }
}

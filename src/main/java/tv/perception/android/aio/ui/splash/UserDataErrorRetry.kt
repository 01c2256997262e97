/*
 * Retry action for user-data errors that calls getUserData on the activity again.
 */
package tv.perception.android.aio.ui.splash

class UserDataErrorRetry(
    private val activity: SplashActivity
) : SplashActivity.onErrorCallBack {
    override fun callBack() {
        activity.getUserData()
    }
}

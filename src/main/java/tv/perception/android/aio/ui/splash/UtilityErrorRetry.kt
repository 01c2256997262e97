/*
 * Retry action for utility errors that runs getUtility on the activity again.
 */
package tv.perception.android.aio.ui.splash

class UtilityErrorRetry(
    private val activity: SplashActivity

) : SplashActivity.onErrorCallBack {
    override fun callBack() {
        activity.getUtility()
    }
}

/*
 * Retries the user-data request by calling the splash activity's getUserData again.
 */
package tv.perception.android.aio.ui.splash

class UserDataRetryCallBack(private val activity: SplashActivity) : SplashActivity.onErrorCallBack {
    override fun callBack() {
        activity.getUserData()
    }
}

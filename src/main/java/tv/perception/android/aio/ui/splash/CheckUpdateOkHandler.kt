package tv.perception.android.aio.ui.splash

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CheckUpdate
import tv.perception.android.aio.utils.network.DefaultResult

internal class CheckUpdateOkHandler(
    private val result: DefaultResult<BaseResponse<CheckUpdate>>,
    private val activity: SplashActivity
) {
    fun run() {
        // Only valid for DefaultResult.Ok, since other subtypes throw ClassCastException. A false
        // status leaves the splash screen where it is.
        if ((result as DefaultResult.Ok).body.status) {
            if (result.body.data != null) {
                // Dots are stripped and the digits compared as integers, e.g. "2.1.0" becomes 210
                // and "2.0.9" becomes 209.
                if (result.body.data!!.version.replace(
                        ".",
                        ""
                    ).toInt() > activity.versionName.replace(
                        ".",
                        ""
                    ).toInt()
                ) { // Offer the update when the server version is newer than the installed one
                    activity.updateModel = result.body.data!!
                    activity.showPopUpUpdateVersion()
                } else {
                    activity.goToMainPage()
                }
            } else {
                activity.goToMainPage()
            }
        }
    }

}

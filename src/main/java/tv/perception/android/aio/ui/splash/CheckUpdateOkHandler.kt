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
                // Versions are split on dots and each part compared as an integer, missing parts
                // counting as 0, e.g. "2.1.0" is newer than "2.0.9".
                if (compareVersions(
                        result.body.data!!.version,
                        activity.versionName
                    ) > 0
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

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toInt() }
        val y = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

}

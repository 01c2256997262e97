/*
 * When the user-data response reports a true status, stores its data on the splash activity and
 * caches it in Hawk under "USER_INFO". A false status changes nothing.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal  class UserDataOkHandler( private val result: DefaultResult<BaseResponse<AuthUserResponse>>,
    private val activity: SplashActivity,
) {
    fun run() {
        if ((result as DefaultResult.Ok).body.status) {
            activity.authUserResponse = result.body.data!!
            Hawk.put("USER_INFO", activity.authUserResponse)
        }
    }

}

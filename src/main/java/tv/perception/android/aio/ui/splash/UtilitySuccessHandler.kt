/*
 * Handles a successful utility response. When status is true, it stores the data on the activity,
 * caches it in Hawk, publishes it and then splits it. When status is false, it does nothing.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class UtilitySuccessHandler(
    private val result: DefaultResult<BaseResponse<UtilityResponse>>,
    private val activity: SplashActivity
) {
    fun handle() {
        val ok = result as DefaultResult.Ok
        if (ok.body.status) {
            // When status is true, data must not be null, or the !! throws here.
            activity.utilityResponse = ok.body.data!!
            Hawk.put("utility_version", activity.utilityResponse!!.ver)
            Hawk.put("UTILITY", activity.utilityResponse)
            Hawk.put("UTILITY_TIME", MovieUtils.getCurrentTimestampMiliSecond())
            // postValue delivers the value to observers even if this runs off the main thread.
            activity.utilityLiveData.postValue(activity.utilityResponse)
            activity.splitData(activity.utilityResponse!!)
        }
    }
}

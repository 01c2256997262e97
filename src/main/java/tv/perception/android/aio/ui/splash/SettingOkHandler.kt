/*
 * After a successful settings response, records the firebase flag in Hawk. It then decides
 * separately for the menu and for the utilities whether to reuse the copy cached in Hawk or call
 * the activity's fetch method. A cached copy is used only when the activity's current version is
 * nonzero and at least the server's version, and it is then published through the matching
 * LiveData. Otherwise fetching is left to getMenuItems or getUtility.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.models.response.SettingResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal class SettingOkHandler(
    private val result: DefaultResult<BaseResponse<SettingResponse>>,
    private val activity: SplashActivity
) {
    fun run() {
        if ((result as DefaultResult.Ok).body.isSuccessful()) {
            Hawk.put(
                "firebase_active",
                result.body.data?.firebaseActive
            )

            //checking and calling APi of menu
            if (activity.currentMenuVer != 0.0
                && activity.currentMenuVer >= result.body.data!!.menuVer
            ) {
                // For example, a local 3.0 against a server 2.5 takes this branch, while a local
                // 0.0 or 2.0 fetches instead. The !! throws if Hawk holds no "menu_response".
                activity.menuItemsResponse = Hawk.get<MenuResponse>("menu_response")!!
                activity.menuItemsLiveData.postValue(activity.menuItemsResponse)
            } else {
                activity.getMenuItems()
            }

            //checking and calling APi of utilities
            if (activity.currentUtilityVer != 0.0
                && activity.currentUtilityVer >= result.body.data!!.utilityVer
            ) {
                activity.utilityResponse =
                    Hawk.get<UtilityResponse>("UTILITY")!!
                activity.utilityLiveData.postValue(activity.utilityResponse)
            } else {
                activity.getUtility()
            }
        }
    }
}

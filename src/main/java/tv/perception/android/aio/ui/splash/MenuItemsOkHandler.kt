/*
 * On a successful menu response, stores the menu on the splash activity, caches the menu and its
 * version in Hawk, and publishes it through the activity's LiveData.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.utils.network.DefaultResult

internal  class MenuItemsOkHandler( private val result: DefaultResult<BaseResponse<MenuResponse>>,
    private val activity: SplashActivity,)
{
    fun run() {
        if ((result as DefaultResult.Ok).body.isSuccessful()) {
            activity.menuItemsResponse=result.body.data!!
            // SettingOkHandler reads "menu_response" back, instead of fetching, when the
            // activity's menu version is nonzero and not older than the server's.
            Hawk.put("menu_response", activity.menuItemsResponse!!)
            Hawk.put("menu_version", activity.menuItemsResponse!!.ver)
            activity. menuItemsLiveData.postValue(activity.menuItemsResponse)
        }
    }

}

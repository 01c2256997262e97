/*
 * Exposes the splash screen's network calls by passing each suspend method straight to the
 * injected SplashRepository and returning the repository's MutableLiveData unchanged. Each result
 * comes wrapped in DefaultResult, whose variants the splash handler classes unpack. The view model
 * keeps no state of its own, so these calls can be made in any order, but each must be called from
 * a coroutine.
 */
package tv.perception.android.aio.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.CheckUpdate
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.models.response.SettingResponse
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.repository.SplashRepository
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Built through constructor injection, so the repository comes from the dependency graph rather
 * than being created here.
 */
class SplashViewModel @Inject constructor(private val splashRepository: SplashRepository) :
    ViewModel() {


    suspend fun getUtility(): MutableLiveData<DefaultResult<BaseResponse<UtilityResponse>>> {
        return splashRepository.getUtility()
    }

    suspend fun getSetting(): MutableLiveData<DefaultResult<BaseResponse<SettingResponse>>> {
        return splashRepository.getSettingVersions()
    }

    suspend fun getMenuItems(): MutableLiveData<DefaultResult<BaseResponse<MenuResponse>>> {
        return splashRepository.getMenu()
    }

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        return splashRepository.getUserInfo()
    }

    /**
     * pageId is passed on unchanged to getPageItems, and the reply is typed as FirstPageResponse
     * whichever page is asked for.
     */
    suspend fun getPageIndex(pageId: Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        return splashRepository.getPageItems(pageId)
    }

    suspend fun getUpdate(): MutableLiveData<DefaultResult<BaseResponse<UserItem>>> {
        return splashRepository.getUpdate()
    }

    suspend fun checkUpdate(currentVer: String): MutableLiveData<DefaultResult<BaseResponse<CheckUpdate>>> {
        return splashRepository.checkUpdate(currentVer)
    }

    /**
     * The payload is typed Any, so callers get only the DefaultResult variant and the response
     * wrapper, with no typed data.
     */
    suspend fun sendFcmToken(fcmToken: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        return splashRepository.sendFcmToken(fcmToken)
    }

    suspend fun getBookMarkChannelList(
        type: String,
        page: Int,
        limit: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return splashRepository.getBookMarkChannelList(type, limit, page)
    }
}

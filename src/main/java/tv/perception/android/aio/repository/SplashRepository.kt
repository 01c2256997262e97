/*
 * Fetches start-up data from the backend: menu, settings, utility data, user info, page items,
 * update details and update checks, along with registering a push token and listing bookmarked
 * channels. Every method follows the same path. It creates a service proxy from the injected
 * Retrofit and waits for the call on the Default dispatcher. It then stores the outcome in a fresh
 * MutableLiveData on the main thread and returns that LiveData. No state is shared between calls
 * except the Retrofit instance, so the methods can be called in any order.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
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
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Singleton scope means one repository instance serves every injection site, and it holds no
 * mutable fields of its own.
 */
@Singleton
class SplashRepository @Inject constructor(private val retrofit: Retrofit) {
    /**
     * Each call returns a new LiveData whose value is already set when the function resumes, so an
     * observer sees the result as soon as it subscribes.
     */
    suspend fun getMenu(): MutableLiveData<DefaultResult<BaseResponse<MenuResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<MenuResponse>>>()
        // The network wait runs on the Default dispatcher rather than on the caller's thread.
        return withContext(Dispatchers.Default) {
            // A new service proxy is created from the shared Retrofit on every call, as in each
            // method below.
            val call = retrofit.create(AppService::class.java).getMenuItems()
            val output = call.awaitResult()
            // LiveData's value setter must run on the main thread, hence the switch; postValue
            // would instead leave the value unset when the function returns.
            withContext(Dispatchers.Main) { data.value = output }
            // The labelled return makes the LiveData the result of withContext, which the outer
            // return then hands back.
            return@withContext data
        }
    }

    suspend fun getSettingVersions(): MutableLiveData<DefaultResult<BaseResponse<SettingResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<SettingResponse>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getSetting()
            val output = call.awaitResult()
            withContext(Dispatchers.Main) { data.value = output }
            return@withContext data
        }
    }

    suspend fun getUtility(): MutableLiveData<DefaultResult<BaseResponse<UtilityResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<UtilityResponse>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getUtility()
            val output = call.awaitResult()
            withContext(Dispatchers.Main) { data.value = output }
            return@withContext data
        }
    }

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getUserInfo()
            val output = call.awaitResult()
            withContext(Dispatchers.Main) { data.value = output }
            return@withContext data
        }
    }

    /**
     * pageId is forwarded unchanged to the service.
     */
    suspend fun getPageItems(pageId: Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getPageItems(pageId)
            val output = call.awaitResult()
            withContext(Dispatchers.Main) { data.value = output }
            return@withContext data
        }
    }

    suspend fun getUpdate(): MutableLiveData<DefaultResult<BaseResponse<UserItem>>>{
        val data = MutableLiveData<DefaultResult<BaseResponse<UserItem>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getUpdate()
            val output = call.awaitResult()
            withContext(Dispatchers.Main) {data.value = output}
            return@withContext data
        }
    }

    /**
     * currentVer is sent as given, and the reply is read as a CheckUpdate payload.
     */
    suspend fun checkUpdate(currentVer: String): MutableLiveData<DefaultResult<BaseResponse<CheckUpdate>>>{
        val data = MutableLiveData<DefaultResult<BaseResponse<CheckUpdate>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).checkUpdate(currentVer)
            val output = call.awaitResult()
            withContext(Dispatchers.Main) {data.value = output}
            return@withContext data
        }
    }

    /**
     * The payload type is Any, so callers can rely on the DefaultResult outcome but not on a typed
     * body.
     */
    suspend fun sendFcmToken(token: String): MutableLiveData<DefaultResult<BaseResponse<Any>>>{
        val data = MutableLiveData<DefaultResult<BaseResponse<Any>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).sendFcmToken(token)
            val output = call.awaitResult()
            withContext(Dispatchers.Main) {data.value = output}
            return@withContext data
        }
    }

    /**
     * This is the only method here that returns a list-shaped response, BaseListResponse, rather
     * than BaseResponse.
     */
    suspend fun getBookMarkChannelList(
        type: String,
        page: Int,
        limit: Int,
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()
        return withContext(Dispatchers.Default) {
            // The service receives limit before page, the reverse of this function's parameter
            // order; for example, page 2 and limit 20 are passed as (type, 20, 2).
            val call = retrofit.create(AppService::class.java).getUserBookMarkChannelList(type, limit, page)
            val output = call.awaitResult()
            withContext(Dispatchers.Main) { data.value = output }

            return@withContext data
        }
    }
}

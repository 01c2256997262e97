/*
 * Wraps the profile, session, password and subtitle calls of the app's Retrofit service. Each one
 * suspends the caller for one request and returns a LiveData holding the outcome. Every method
 * follows the same order: create a fresh MutableLiveData, build the AppService, await the call on
 * Dispatchers.Default, then switch to Dispatchers.Main to set the value. The function returns only
 * after both withContext blocks finish, so the returned LiveData already holds the result and any
 * observer added later receives it. Only the injected Retrofit instance is shared between calls.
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
import tv.perception.android.aio.models.ExtraPostModel
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.UserStaticsResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Runs profile-related API calls on the default dispatcher and posts each result
 * to a [MutableLiveData] on the main thread.
 */
@Singleton
class ProfiletRepository @Inject constructor(
    private val retrofit: Retrofit
) {
    /**
     * Fetches the signed-in user's details. A new LiveData is made per call, so two calls never
     * share an observer target.
     */
    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).getUserInfo().awaitResult()
            // LiveData.setValue must run on the main thread, so the assignment hops to Main
            // instead of staying on Default, where the response was awaited.
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Loads the user's statistics through getUserStatistics, following the same Default-then-Main
     * path as getUserInfo.
     */
    suspend fun getUserStatics(): MutableLiveData<DefaultResult<BaseResponse<UserStaticsResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<UserStaticsResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).getUserStatistics().awaitResult()
            withContext(Dispatchers.Main) { data.value = response }
        }
        return data
    }

    /**
     * Sends userData unchanged to updateUserInfo, with no parsing or checking here. The body type
     * is Any, so callers rely only on the success or failure carried by the DefaultResult.
     */
    suspend fun updateUserData(userData: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<Any>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).updateUserInfo(userData)
                    .awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Passes the token unchanged to the logout call and returns the UserItem the server responds
     * with.
     */
    suspend fun logout(token: String): MutableLiveData<DefaultResult<BaseResponse<UserItem>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<UserItem>>>()
        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).logout(token).awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Lists the user's active sessions as a BaseListResponse.
     */
    suspend fun getActiveSession(): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).getActiveSession().awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Removes the session with this id by sending only the id. The three-argument overload below
     * also sends a token and extra data.
     */
    suspend fun deleteActiveSession(id: Int): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).deleteActiveSession(id)
                    .awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Wraps extra in an ExtraPostModel before sending, so callers pass the plain Extra and never
     * build the post model themselves.
     */
    suspend fun deleteActiveSession(
        id: Int,
        token: String,
        extra: Extra
    ): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).deleteActiveSession(id, token, ExtraPostModel(extra))
                    .awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }
    /**
     * Sends the new password through updatePassword. Its result is typed as the same session list
     * response as the delete calls.
     */
    suspend fun updatePassword(password: String): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).updatePassword(password)
                    .awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }

    /**
     * Sends the subtitle configuration string unchanged and returns the server's
     * SubtitlesResponse.
     */
    suspend fun updateSubtitleConfig(subtitleConfig: String): MutableLiveData<DefaultResult<BaseResponse<SubtitlesResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<SubtitlesResponse>>>()

        withContext(Dispatchers.Default) {
            val response =
                retrofit.create(AppService::class.java).updateSubtitleConfig(subtitleConfig)
                    .awaitResult()
            withContext(Dispatchers.Main) { data.value = response }

        }
        return data
    }
}

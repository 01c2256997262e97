/*
 * Exposes profile operations as suspend functions: user info and statistics, profile and password
 * updates, logout, active sessions and subtitle settings. Each one forwards its arguments straight
 * to ProfiletRepository and returns that repository's MutableLiveData of DefaultResult. The view
 * model keeps no state of its own, so repeated calls share nothing here. Callers must invoke these
 * from a coroutine and observe the returned LiveData for success or failure.
 */
package tv.perception.android.aio.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.UserStaticsResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.repository.ProfiletRepository
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * The repository comes in through constructor injection and is the only dependency, and every
 * method delegates to it.
 */
class ProfileViewModel @Inject constructor(
    private val profiletRepository: ProfiletRepository
) : ViewModel() {


    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        return profiletRepository.getUserInfo()
    }

    suspend fun getUserStatics(): MutableLiveData<DefaultResult<BaseResponse<UserStaticsResponse>>> {
        return profiletRepository.getUserStatics()
    }

    /**
     * The user data goes in as a single String rather than a model, so the caller builds whatever
     * format the repository expects.
     */
    suspend fun updateUserData(userData: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        return profiletRepository.updateUserData(userData)
    }

    suspend fun logout(token: String): MutableLiveData<DefaultResult<BaseResponse<UserItem>>> {
        return profiletRepository.logout(token)
    }

    suspend fun getActiveSession(): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        return profiletRepository.getActiveSession()
    }

    /**
     * This overload sends only the session id; the other one also passes a token and an Extra.
     * Both return the same list response type.
     */
    suspend fun deleteActiveSession(id: Int): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        return profiletRepository.deleteActiveSession(id)
    }

    suspend fun deleteActiveSession(id: Int, token: String, extra: Extra): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        return profiletRepository.deleteActiveSession(id, token, extra)
    }

    /**
     * The password update returns a list of ActiveSessionUserResponse, the same type as the
     * session calls, so observers must read its result with that type.
     */
    suspend fun updatePassword(updatePassword: String): MutableLiveData<DefaultResult<BaseListResponse<ActiveSessionUserResponse>>> {
        return profiletRepository.updatePassword(updatePassword)
    }

    /**
     * The subtitle settings are passed as a prepared String, and the result is decoded as a
     * SubtitlesResponse.
     */
    suspend fun updateSubtitleConfig(updateSubtitleConfig: String): MutableLiveData<DefaultResult<BaseResponse<SubtitlesResponse>>> {
        return profiletRepository.updateSubtitleConfig(updateSubtitleConfig)
    }

}

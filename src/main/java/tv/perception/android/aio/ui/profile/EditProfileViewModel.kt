/*
 * Passes profile reads and updates straight to the EditProfiletRepository that Hilt injects. Both
 * functions suspend, so they must be called from a coroutine.
 */
package tv.perception.android.aio.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.repository.EditProfiletRepository
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Keeps no state. Each call hands back the repository's LiveData as is.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val editProfiletRepository: EditProfiletRepository
) : ViewModel() {

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        // What the LiveData holds, and when it is filled, is decided entirely by the repository.
        return editProfiletRepository.getUserInfo()
    }

    suspend fun updateUserData(userData: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        // userData reaches the repository unchanged; its format is whatever updateUserData
        // expects.
        return editProfiletRepository.updateUserData(userData)
    }
}

/*
 * Gives the cast screen its cast lookup and its favorite add and remove calls by passing each
 * request to the injected CastRepository and returning the LiveData that the repository gives
 * back. No state is kept here. Callers must run these suspend functions from a coroutine and then
 * observe the returned LiveData for the DefaultResult.
 */
package tv.perception.android.aio.ui.cast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CastResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.repository.CastRepository
import tv.perception.android.aio.utils.network.DefaultResult

@HiltViewModel
class CastViewModel @Inject constructor(private val castRepository: CastRepository) : ViewModel() {

    /**
     * The repository's LiveData is returned unchanged, so observers see whatever the repository
     * posts into it.
     */
    suspend fun getCast(castId:Int): MutableLiveData<DefaultResult<BaseResponse<CastResponse>>> {
        return castRepository.getCast(castId)
    }

    suspend fun addToFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return castRepository.addToFavorite(movieId,type)
    }

    suspend fun removeFromFavorite(
        movieId: Int,
        type: String
    ):  MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return castRepository.removeFromFavorite(movieId,type)
    }
}

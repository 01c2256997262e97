/*
 * Gives the game screens their data calls by handing each suspend call straight to the injected
 * GameRepository. Each call returns the repository's MutableLiveData of DefaultResult, so callers
 * observe an outcome instead of getting a value back. The view model keeps no state besides the
 * repository, so threading, caching and error wrapping come from the repository.
 */
package tv.perception.android.aio.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.GameDetailsResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.PostGameResponse
import tv.perception.android.aio.utils.network.DefaultResult

class GameViewModel @Inject constructor(private val repository: GameRepository) : ViewModel() {

    suspend fun getGameDetails(gameId:Int): MutableLiveData<DefaultResult<BaseResponse<GameDetailsResponse>>> {
        return repository.getGameDetails(gameId)
    }

    suspend fun getCategoryGame(
        categoryId: Int, limits: Int, page: Int): MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>> {
        return repository.getGameCategory(categoryId, limits, page)
    }

    suspend fun getSimilarGames(gameID: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return repository.getSimilarGames(gameID)
    }

    suspend fun postGameDetailResponse(gameID:Int): MutableLiveData<DefaultResult<BaseResponse<PostGameResponse>>> {
        return repository.postGameDetailResponse(gameID)
    }

    /**
     * The result is typed Any because the body is not parsed. PlayGameActivity fires this call on
     * every progress tick and never observes the result.
     */
    suspend fun postWatchUpdateID(watchUpdateID: Int): MutableLiveData<DefaultResult<Any>> {
        return repository.postWatchUpdate(watchUpdateID)
    }

    /**
     * The type string goes to the repository unchanged, and removeFromFavorite below expects the
     * same pairing of id and type.
     */
    suspend fun addToFavorite(
        gameID: Int,
        type:String): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return repository.addToFavorite(gameID, type)
    }

    suspend fun removeFromFavorite(
        gameID: Int, type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return repository.removeFromFavorite(gameID, type)
    }
}

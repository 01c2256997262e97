/*
 * Wraps seven calls on the app's remote service in suspend functions, each returning a LiveData
 * that already holds the call's outcome. Every method takes the same path: it builds a fresh
 * holder, moves to the Default dispatcher, creates the service from the injected Retrofit
 * instance, awaits the result, then switches to the Main dispatcher to store it. The only shared
 * state is the Retrofit instance, so calls can run in any order and each caller gets its own
 * holder.
 */
package tv.perception.android.aio.ui.game

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.GameDetailsResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.PostGameResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Declared a singleton so the dependency graph shares one instance; it keeps no per-call state, so
 * sharing it is harmless.
 */
@Singleton
class GameRepository @Inject constructor(private val retrofit: Retrofit) {
    /**
     * Fetches one game's details by id. The value is set before the function returns, so an
     * observer attached later gets the stored result when it starts observing.
     */
    suspend fun getGameDetails(gameID: Int): MutableLiveData<DefaultResult<BaseResponse<GameDetailsResponse>>> {
        // Only written inside the Main block below, never on the Default dispatcher.
        val baseResult = MutableLiveData<DefaultResult<BaseResponse<GameDetailsResponse>>>()
        return withContext(Dispatchers.Default) {
            // The service proxy is built again on every call rather than kept in a field.
            val service = retrofit.create(AppService::class.java)
            val result = service.getGameDetails(gameID).awaitResult()
            // LiveData.setValue must run on the main thread, so the assignment moves there;
            // writing it from the Default dispatcher would throw.
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            // Returned only after the Main block finishes, so the holder already carries the
            // result.
            return@withContext baseResult
        }
    }

    /**
     * Loads one page of a category's games; categoryID, limits and page reach the service
     * unchanged, with no range checks here.
     */
    suspend fun getGameCategory(
        categoryID: Int,
        limits: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>> {
        val baseResult = MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.getGameCategory(categoryID, limits, page).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }

    /**
     * Returns games similar to the given one as a list response of items.
     */
    suspend fun getSimilarGames(
        gameID: Int

    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val baseResult = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.getSimilarGames(game_id = gameID).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }

    /**
     * Sends the game id through the service's post call for game details and wraps the post
     * response.
     */
    suspend fun postGameDetailResponse(gameID: Int): MutableLiveData<DefaultResult<BaseResponse<PostGameResponse>>> {
        val baseResult = MutableLiveData<DefaultResult<BaseResponse<PostGameResponse>>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.postGameDetails(game_id = gameID).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }

    /**
     * The result type is Any, so callers get no typed body and must inspect the DefaultResult
     * themselves.
     */
    suspend fun postWatchUpdate(watchUpdateID: Int): MutableLiveData<DefaultResult<Any>> {
        val baseResult = MutableLiveData<DefaultResult<Any>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.postWatchUpdateID(watch_update_id = watchUpdateID).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }

    /**
     * type is passed through as given, and no value is checked here.
     */
    suspend fun addToFavorite(
        gameID: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val baseResult = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result = service.addToFavoriteGame(gameId = gameID, type = type).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }

    /**
     * Works like addToFavorite but uses the remove call, with the same response type.
     */
    suspend fun removeFromFavorite(
        gameID: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val baseResult = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()
        return withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val result =
                service.removeFromFavoriteGame(gameId = gameID, type = type).awaitResult()
            withContext(Dispatchers.Main) {
                baseResult.value = result
            }
            return@withContext baseResult
        }
    }
}

/*
 * Fetches cast details and adds or removes a cast favorite through the Retrofit AppService,
 * wrapping each awaited DefaultResult in a fresh MutableLiveData. Each method waits for the
 * network on Dispatchers.Default, then switches to Dispatchers.Main to set the value. Callers
 * therefore receive LiveData that already holds the result when the suspend call returns.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CastResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Singleton scope means one instance, and its injected Retrofit, is shared by every injection
 * site.
 */
@Singleton
class CastRepository @Inject constructor(private val retrofit: Retrofit) {
    suspend fun getCast(castId: Int): MutableLiveData<DefaultResult<BaseResponse<CastResponse>>> {
        val castLiveData: MutableLiveData<DefaultResult<BaseResponse<CastResponse>>> =
            MutableLiveData()
        return withContext(Dispatchers.Default) {
            // A new AppService proxy is created on each call, and nothing is cached between calls.
            val service = retrofit.create(AppService::class.java)
            val getCastResult = service.getCast(castId).awaitResult()
            // LiveData.setValue must run on the main thread, so the assignment is made on Main
            // rather than Default.
            withContext(Dispatchers.Main) {
                castLiveData.value = getCastResult
            }
            castLiveData
        }
    }

    suspend fun addToFavorite(
        castId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val liveData = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()
        // Follows the same flow as getCast: await on Default, then assign on Main.
        return withContext(Dispatchers.Default) {
            val result =
                retrofit.create(AppService::class.java).addToFavoriteMovie(castId, type).awaitResult()
            withContext(Dispatchers.Main) {
                liveData.value = result
            }
            liveData
        }
    }

    suspend fun removeFromFavorite(
        castId: Int,
        type: String,
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val liveData = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()
        return withContext(Dispatchers.Default) {
            val result =
                retrofit.create(AppService::class.java).removeFromFavoriteMovie(castId, type)
                    .awaitResult()
            withContext(Dispatchers.Main) {
                liveData.value = result
            }
            liveData
        }
    }
}

/*
 * Fetches and updates movie data through the app's Retrofit service, one request per suspend call,
 * and hands each result back in a new MutableLiveData. Every method follows the same path: it
 * builds the AppService proxy from the injected Retrofit, awaits the call on Dispatchers.Default,
 * then switches to Dispatchers.Main to store the DefaultResult. The value is set before the
 * function returns, so the LiveData a caller gets back already holds its result. The instances
 * share no state except the Retrofit object, so two calls never write into the same LiveData.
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
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * One instance is shared through injection, which is possible because the class keeps nothing
 * mutable between calls.
 */
@Singleton
class MovieDetailRepository @Inject constructor(private val retrofit: Retrofit) {

    /**
     * The movie id and page number are passed to getSimilarMovie unchanged, so page numbering
     * follows whatever the service expects.
     */
    suspend fun getSimilarMovies(movieId: Int, page: Int) =
        MutableLiveData<DefaultResult<BaseListResponse<Item>>>().also { data ->
            withContext(Dispatchers.Default) {
                // A service proxy is created on every call rather than being cached in a field,
                // and awaitResult suspends here until the call yields a DefaultResult.
                val result = retrofit.create(AppService::class.java)
                    .getSimilarMovie(movieId, page)
                    .awaitResult()

                // LiveData's setValue must run on the main thread, so the write switches
                // dispatchers; assigning from Default would fail at runtime.
                withContext(Dispatchers.Main) {
                    // This is the only write to the new LiveData, so each returned instance
                    // carries exactly one result.
                    data.value = result
                }
            }
        }

    /**
     * The type string goes to the service as given; removeFromFavorite sends the same pair to the
     * matching removal call.
     */
    suspend fun addToFavorite(movieId: Int, type: String) =
        MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .addToFavoriteMovie(movieId, type)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    /**
     * It mirrors addToFavorite and returns the same FavoriteResponse wrapper, so callers can
     * handle both results with one observer type.
     */
    suspend fun removeFromFavorite(movieId: Int, type: String) =
        MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .removeFromFavoriteMovie(movieId, type)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    /**
     * The rank value reaches the service untouched, and the response is wrapped as a RankResponse.
     */
    suspend fun changeLike(movieId: Int, rank: Int, type: String) =
        MutableLiveData<DefaultResult<BaseResponse<RankResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .changeLikeMovie(movieId, rank, type)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }


    /**
     * It needs only the id; the result holds a single MovieDetailResponse rather than a list.
     */
    suspend fun getMovieDetail(movieId: Int) =
        MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .getMovieDetail(movieId)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    /**
     * It returns a UrlItem for the film, while getBuyCinema makes the same request shape against a
     * separate endpoint.
     */
    suspend fun getBuyFilm(movieId: Int) =
        MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .getBuyFilm(movieId)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    suspend fun getBuyCinema(movieId: Int) =
        MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .getBuyCinema(movieId)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    /**
     * The playback position is sent as a String and is neither parsed nor checked before the
     * request.
     */
    suspend fun addWatch(movieId: Int, lastSecond: String) =
        MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .addWatch(movieId, lastSecond)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

    /**
     * It reads back the AddWatchResponse for a movie, the same type addWatch returns, so both can
     * feed the same observer.
     */
    suspend fun getAddWatch(movieId: Int) =
        MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>().also { data ->
            withContext(Dispatchers.Default) {
                val result = retrofit.create(AppService::class.java)
                    .getAddWatch(movieId)
                    .awaitResult()

                withContext(Dispatchers.Main) {
                    data.value = result
                }
            }
        }

}

/*
 * Fetches movie and series details, adds and removes favorites, records watch progress and
 * requests purchase URLs from the backend, with every method returning its outcome in a new
 * MutableLiveData. All seven methods follow the same path: build AppService from the injected
 * Retrofit, await the call on the Default dispatcher, then switch to Main to set the LiveData
 * value before returning it. Calls share no state, and the returned LiveData already holds its
 * value when the suspend call returns.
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
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Holds only the injected Retrofit, so a single shared instance keeps no per-request data between
 * calls.
 */
@Singleton
class MovieSeriesPopRepository @Inject constructor(
    private val retrofit: Retrofit,
) {
    suspend fun getMovieDetail(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>> {
        // A fresh LiveData per call keeps observers of one request from seeing another request's
        // result.
        val data = MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>>()

        return withContext(Dispatchers.Default) {
            // Retrofit.create builds a new service proxy on every call, and awaitResult then
            // suspends until that request finishes.
            val specs = retrofit.create(AppService::class.java).getMovieDetail(movieId)
            val res = specs.awaitResult()
            // LiveData's value setter must run on the main thread, and setting it here rather than
            // posting it means the value is in place before the method returns.
            withContext(Dispatchers.Main) {
                data.value = res
            }
            // withContext returns the last expression of its block, so this LiveData becomes the
            // method's result.
            data
        }
    }

    suspend fun addToFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val data =
            MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()

        return withContext(Dispatchers.Default) {
            // The type string is passed to the endpoint unchanged, and removeFromFavorite below
            // sends the same pair of arguments.
            val call = retrofit.create(AppService::class.java)
                .addToFavoriteMovie(movieId, type)
            val res = call.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = res
            }
            data
        }
    }

    suspend fun removeFromFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val data =
            MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()

        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java)
                .removeFromFavoriteMovie(movieId, type)
            val res = call.awaitResult()

            withContext(Dispatchers.Main) {
                data.value = res
            }
            data
        }
    }

    suspend fun getSeriesDetail(seriesId: Int): MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>>()

        return withContext(Dispatchers.Default) {
            val specs = retrofit.create(AppService::class.java).getSeriesDetail(seriesId)
            val res = specs.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = res
            }
            data
        }
    }

    suspend fun addWatch(
        movieId: Int,
        lastSecond: String
    ): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()

        return withContext(Dispatchers.Default) {
            // lastSecond goes to the endpoint as given, with no parsing or range check here.
            val specs =
                retrofit.create(AppService::class.java).addWatch(movieId, lastSecond)
            val res = specs.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = res
            }
            data
        }
    }

    suspend fun getBuyCinema(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        val data =
            MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()
        return withContext(Dispatchers.Default) {
            // Same flow as getBuyFilm, differing only in which AppService endpoint is called.
            val call = retrofit.create(AppService::class.java).getBuyCinema(movieId)
            val res = call.awaitResult()
            withContext(Dispatchers.Main) {
                data.value = res
            }
            data
        }
    }

    suspend fun getBuyFilm(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()
        return withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).getBuyFilm(movieId)
            val res = call.awaitResult()
            // Runs after the request completes, so the value is set exactly once per call.
            withContext(Dispatchers.Main) {
                data.value = res

            }
            data
        }
    }
}

/*
 * Wraps the AppService endpoints for series details, favorites, rating, watch progress and film or
 * cinema purchase as suspend calls, each of which returns a new MutableLiveData already holding
 * that call's DefaultResult. Every method takes the same path: it creates the LiveData on the
 * caller's thread, switches to Dispatchers.Default, builds an AppService from the injected
 * Retrofit and awaits the request, then hops to Dispatchers.Main to set the value before
 * returning. The class keeps no shared state beyond the Retrofit instance, so the methods need no
 * particular call order.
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
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * One instance is shared through injection, which works because no method stores anything in a
 * field.
 */
@Singleton
class SeriesDetailsRepository @Inject constructor(
    private val retrofit: Retrofit
) {


    suspend fun getSeriesDetail(seriesId: Int): MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> {

        val data = MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>>()
        // The block's last expression becomes the function's return value, so the LiveData goes
        // back to the caller after the request finishes.
        return withContext(Dispatchers.Default) {

            // retrofit.create builds a new AppService implementation on each call rather than
            // reusing one.
            val result =
                retrofit.create(AppService::class.java).getSeriesDetail(seriesId).awaitResult()



            // LiveData.setValue must run on the main thread, so the code switches to Main before
            // the assignment. Because setValue is synchronous, data already holds the result by
            // the time it is returned.
            withContext(Dispatchers.Main) {
                data.value = result
            }
            data
        }

    }

    /**
     * movieId and type go to addToFavoriteMovie unchanged, and no checks are made here.
     */
    suspend fun addToFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {

        val data = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()
        return withContext(Dispatchers.Default) {

            val result = retrofit.create(AppService::class.java).addToFavoriteMovie(movieId, type)
                .awaitResult()

            withContext(Dispatchers.Main) {
                data.value = result
            }
            data
        }

    }

    /**
     * This mirrors addToFavorite and yields the same FavoriteResponse shape, so callers can handle
     * both results the same way.
     */
    suspend fun removeFromFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()

        return withContext(Dispatchers.Default) {

            val result =
                retrofit.create(AppService::class.java).removeFromFavoriteMovie(movieId, type)
                    .awaitResult()

            withContext(Dispatchers.Main) {
                data.value = result
            }
            data

        }

    }

    /**
     * rank is forwarded as-is with no range check, so any limits depend on the server.
     */
    suspend fun changeLike(
        movieId: Int,
        rank: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<RankResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<RankResponse>>>()


        return withContext(Dispatchers.Default) {

            val result = retrofit.create(AppService::class.java).changeLikeMovie(movieId, rank, type)
                .awaitResult()


            withContext(Dispatchers.Main) {
                data.value = result
            }
            data

        }

    }

    /**
     * lastSecond stays a String and is not converted or validated before it reaches addWatch.
     */
    suspend fun addWatch(
        movieId: Int,
        lastSecond: String
    ): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()

        return withContext(Dispatchers.Default) {

            val result = retrofit.create(AppService::class.java).addWatch(movieId, lastSecond)
                .awaitResult()


            withContext(Dispatchers.Main) {
                data.value = result
            }
            data

        }

    }

    /**
     * This resolves to a UrlItem, the same response type that getBuyCinema returns.
     */
    suspend fun getBuyFilm(
        movieId: Int,
    ): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()

        return withContext(Dispatchers.Default) {

            val result = retrofit.create(AppService::class.java).getBuyFilm(movieId)
                .awaitResult()


            withContext(Dispatchers.Main) {
                data.value = result
            }
            data

        }

    }

    /**
     * This differs from getBuyFilm only in the endpoint it calls.
     */
    suspend fun getBuyCinema(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {

        val data = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()

        return withContext(Dispatchers.Default) {
            val result = retrofit.create(AppService::class.java).getBuyCinema(movieId)
                .awaitResult()

            withContext(Dispatchers.Main) {
                data.value = result
            }
            data
        }
    }


}

/*
 * Wraps the player-related AppService calls so that each runs on a background dispatcher and hands
 * its outcome back as a MutableLiveData. Every method takes the same path: it creates the
 * AppService proxy from the injected Retrofit, builds the call, suspends until the call finishes,
 * then switches to the main dispatcher to set the value. Because withContext suspends until its
 * block completes, each returned LiveData already holds its value. The class keeps no state beyond
 * the Retrofit instance, so the methods need no call order.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Provided as one shared injected instance; its only field is the Retrofit it reads from.
 */
@Singleton
class PlayerRepository @Inject constructor(
    private val retrofit: Retrofit
) {

    suspend fun updateWatch(
        watchUpdateId: String, lastSecond: String
    ): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {

        // A fresh LiveData is made per call, so observers of an earlier result never receive this
        // one.
        val contentResponseListLiveData = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()
        // The request setup and wait run on Dispatchers.Default. The function does not return
        // until this whole block, including the nested Main switch, has finished.
        withContext(Dispatchers.Default) {
            // retrofit.create builds a new service proxy on every call rather than reusing one.
            val service = retrofit.create(AppService::class.java)
            val updateWatchRequest = service.updateWatch(watchUpdateId, lastSecond)

            // awaitResult suspends until the call completes and yields the DefaultResult wrapper
            // rather than a raw Response.
            val contentResponseList = updateWatchRequest.awaitResult()
            // LiveData.setValue must run on the main thread, so the assignment is moved to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        // The value is already set by this point, so callers can read it right away without
        // waiting for a later update.
        return contentResponseListLiveData
    }

    suspend fun addWatch(
        movieId: Int, lastSecond: String
    ): MutableLiveData<Response<BaseResponse<AddWatchResponse>>> {

        val contentResponseListLiveData = MutableLiveData<Response<BaseResponse<AddWatchResponse>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val addWatchRequest = service.addWatch(movieId, lastSecond)

            // This uses Retrofit's awaitResponse, unlike the other methods. The LiveData holds the
            // raw Response, including non-2xx responses with their status codes, and an I/O
            // failure is thrown out of addWatch instead of being wrapped.
            val contentResponseList = addWatchRequest.awaitResponse()
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }

    /**
     * The flow matches updateWatch, with the body parsed as SeriesDetailResponse for the given
     * seriesId.
     */
    suspend fun getSeriesDetail(
        seriesId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> {

        val contentResponseListLiveData = MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val seriesDetailRequest = service.getSeriesDetail(seriesId)

            val contentResponseList = seriesDetailRequest.awaitResult()
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }

    /**
     * The result has the same UrlItem shape as getBuyCinema; only the AppService endpoint called
     * differs.
     */
    suspend fun getBuyFilm(
        movieId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {

        val contentResponseListLiveData = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val buyFilmRequest = service.getBuyFilm(movieId)

            val contentResponseList = buyFilmRequest.awaitResult()
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }

    /**
     * This mirrors getBuyFilm step for step, calling the cinema endpoint for the same movieId
     * type.
     */
    suspend fun getBuyCinema(
        movieId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {

        val contentResponseListLiveData = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val buyCinemaRequest = service.getBuyCinema(movieId)

            val contentResponseList = buyCinemaRequest.awaitResult()
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }

    /**
     * The url is passed to AppService unchanged. The result is typed as Any, so callers get no
     * typed body to inspect.
     */
    suspend fun skipAdsRequest(url: String): MutableLiveData<DefaultResult<Any>> {
        val contentResponseListLiveData = MutableLiveData<DefaultResult<Any>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val skipAdsCall = service.skipAdsRequest(url)
            val contentResponseList = skipAdsCall.awaitResult()
            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }

    /**
     * The body is parsed as a BaseListResponse of CaptionResponse rather than the single-item
     * BaseResponse used elsewhere.
     */
    suspend fun getCaptionList(movieID: Int): MutableLiveData<DefaultResult<BaseListResponse<CaptionResponse>>> {
        val contentResponseListLiveData = MutableLiveData<DefaultResult<BaseListResponse<CaptionResponse>>>()

        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val captionListRequest = service.getCaptionList(movieID)
            val contentResponseList = captionListRequest.awaitResult()

            withContext(Dispatchers.Main) {
                contentResponseListLiveData.value = contentResponseList
            }
        }

        return contentResponseListLiveData
    }
}

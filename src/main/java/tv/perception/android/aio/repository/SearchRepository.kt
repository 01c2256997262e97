/*
 * Runs movie, series, cast and EPG searches plus a full channel fetch through Retrofit, returning
 * each result in a new MutableLiveData. Each method builds the AppService proxy and awaits the
 * call on Dispatchers.Default. It then switches to Dispatchers.Main to store the DefaultResult, so
 * the LiveData it returns already holds its value. The four searches go through the "search"
 * Retrofit and the channel list through the default one. Calls share no state and can run in any
 * order.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EpgSearch
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.similarresponse.CastSearch
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Hilt supplies two Retrofit instances, told apart by the "search" qualifier.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val retrofit: Retrofit,
    @Named("search")private val searchRetrofit: Retrofit) {

    /**
     * The searchMap, text, limit and page values go unchanged to AppService; paging is left to the
     * server.
     */
    suspend fun requestMovieSearch(
        searchMap: Map<String,String>,
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>>{
        // A fresh LiveData per call means observers of an earlier search never see a later
        // search's result.
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        return withContext(Dispatchers.Default) {

            val result =
                searchRetrofit.create(AppService::class.java).requestMovieSearch(
                    searchMap,
                    text,
                    limit,
                    page
                )
                    .awaitResult()

            // LiveData.value may only be set on the main thread, so this hop is required; setting
            // it from Dispatchers.Default would throw.
            withContext(Dispatchers.Main) { data.value = result }
            data
        }

    }


    /**
     * This works the same as the movie search but calls the series endpoint.
     */
    suspend fun requestSeriesSearch(
        searchMap: Map<String,String>,
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>>{
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        return withContext(Dispatchers.Default) {

            val result =
                searchRetrofit.create(AppService::class.java).requestSeriesSearch(
                    searchMap,
                    text,
                    limit,
                    page
                ).awaitResult()

            withContext(Dispatchers.Main) { data.value = result }
            data
        }

    }

    /**
     * Unlike the movie and series searches, this call takes no filter map, only the text and
     * paging values.
     */
    suspend fun requestCastsSearch(
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CastSearch>>>{
        val data = MutableLiveData<DefaultResult<BaseListResponse<CastSearch>>>()

        return withContext(Dispatchers.Default) {

            val result =
                searchRetrofit.create(AppService::class.java).requestCastsSearch(
                    text,
                    limit,
                    page
                ).awaitResult()

            withContext(Dispatchers.Main) { data.value = result }
            data
        }

    }

    /**
     * This follows the same pattern as the cast search but returns EpgSearch items.
     */
    suspend fun requestEPGSearch(
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<EpgSearch>>>{
        val data = MutableLiveData<DefaultResult<BaseListResponse<EpgSearch>>>()

        return withContext(Dispatchers.Default) {

            val result =
                searchRetrofit.create(AppService::class.java).requestEPGSearch(
                    text,
                    limit,
                    page
                ).awaitResult()

            withContext(Dispatchers.Main) { data.value = result }
            data
        }

    }

    /**
     * Unlike the searches, this uses the unqualified Retrofit and takes no parameters.
     */
    suspend fun getAllChannels() : MutableLiveData<DefaultResult<BaseListResponse<Item>>>{
        val data = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        return withContext(Dispatchers.Default) {

            val result =
                retrofit.create(AppService::class.java).getAllChannels().awaitResult()

            withContext(Dispatchers.Main) { data.value = result }
            data
        }

    }
}

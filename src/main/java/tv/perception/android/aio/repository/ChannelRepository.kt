/*
 * Wraps AppService endpoints for channel details, EPG, movies, watch progress, favorites, events,
 * pay-per-view URLs and ad skipping in suspend functions that each return a LiveData holding the
 * outcome. Every method follows the same path: create a fresh MutableLiveData, switch to
 * Dispatchers.Default, build the service from the injected Retrofit, await the call through
 * awaitResult into a DefaultResult, then switch to Dispatchers.Main to set the value before
 * returning. Because the value is set before the function returns, callers get a LiveData that
 * already holds its one result. Calls share only the Retrofit instance.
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
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * Singleton scope means one instance and one Retrofit serve all callers. The class keeps no
 * per-call fields, so concurrent calls each work on their own LiveData.
 */
@Singleton
class ChannelRepository @Inject constructor(private val retrofit: Retrofit) {
    /**
     * Each call returns a new LiveData whose value is already set on return, because the inner
     * withContext(Main) finishes before the outer withContext does. Observers attached afterwards
     * still receive it, since LiveData delivers its latest value to new observers.
     */
    suspend fun getChannelDetails(channelId: Int): MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>> {
        val channelDetailResponse = MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>()
        withContext(Dispatchers.Default) {
            // retrofit.create builds a proxy for the interface on every call. No service instance
            // is cached in this class.
            val service = retrofit.create(AppService::class.java)
            val call = service.getChannelsDetails(channelId)
            // awaitResult suspends until the call completes and wraps the outcome in a
            // DefaultResult. How failures are represented is decided by that helper, not here.
            val result = call.awaitResult()
            // LiveData.setValue asserts it runs on the main thread and throws
            // IllegalStateException otherwise, so the value cannot be assigned while still on
            // Dispatchers.Default.
            withContext(Dispatchers.Main) {
                channelDetailResponse.value = result
            }
        }
        return channelDetailResponse
    }

    /**
     * Same flow as getChannelDetails, but epgId is sent along with channelId. The result uses the
     * same ChannelDetailsResponse wrapper.
     */
    suspend fun postChannelsDetailsWithEpg(
        channelId: Int,
        epgId: String
    ): MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>> {
        val channelDetailResponse = MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val call = service.postChannelsDetailsWithEpg(channelId, epgId)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                channelDetailResponse.value = result
            }
        }
        return channelDetailResponse
    }

    /**
     * Differs from getChannelDetails only in the service method it calls. Both yield the same
     * response type.
     */
    suspend fun postChannelsDetails(channelId: Int): MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>> {
        val channelDetailResponse = MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val call = service.postChannelsDetails(channelId)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                channelDetailResponse.value = result
            }
        }
        return channelDetailResponse
    }

    /**
     * Same flow, keyed by movieId, with a MovieDetailResponse body.
     */
    suspend fun getMovieDetail(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>> {
        val movieDetailResponse = MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>>()
        withContext(Dispatchers.Default) {
            val service = retrofit.create(AppService::class.java)
            val call = service.getMovieDetail(movieId)
            val result = call.awaitResult()
            withContext(Dispatchers.Main) {
                movieDetailResponse.value = result
            }
        }
        return movieDetailResponse
    }

    /**
     * lastSecond is forwarded as a String without conversion or validation, so a value such as
     * "120" reaches the service exactly as given.
     */
    suspend fun addWatch(
        movieId: Int,
        lastSecond: String
    ): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val addWatchResponse = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()

        withContext(Dispatchers.Default) {
            // This let chain is the getChannelDetails flow written as one expression. The awaited
            // result is handed to the lambda, which assigns it on Main.
            retrofit.create(AppService::class.java)
                .addWatch(movieId, lastSecond).awaitResult().let { result ->
                    withContext(Dispatchers.Main) {
                        addWatchResponse.value = result
                    }
                }
        }
        return addWatchResponse
    }

    /**
     * Takes no arguments and returns a BaseListResponse of Item rather than a single-object
     * BaseResponse.
     */
    suspend fun getAllChannels(): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        val channelResponse = MutableLiveData<DefaultResult<BaseListResponse<Item>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getAllChannels().awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    channelResponse.value = result
                }
            }
        }
        return channelResponse
    }

    /**
     * date is forwarded unchanged. No parsing or format check happens here, so a malformed date
     * only surfaces through the service's response.
     */
    suspend fun getKetchupEpg(
        channelId: Int,
        date: String
    ): MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>> {
        val ketchupEpgResponse = MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getKetchupEpg(channelId, date).awaitResult()
                .let { result ->
                    withContext(Dispatchers.Main) {
                        ketchupEpgResponse.value = result
                    }
                }
        }
        return ketchupEpgResponse
    }

    /**
     * type is an Int passed straight to the service. The response is a list of
     * ChannelDetailsResponse, unlike the single-object channel methods above.
     */
    suspend fun getCustomChannel(type: Int): MutableLiveData<DefaultResult<BaseListResponse<ChannelDetailsResponse>>> {
        val channelResponse = MutableLiveData<DefaultResult<BaseListResponse<ChannelDetailsResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getCustomChannel(type).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    channelResponse.value = result
                }
            }
        }
        return channelResponse
    }


    /**
     * Calls updateWatchLive with only the id string and reuses AddWatchResponse as its body type,
     * so callers can handle it like addWatch.
     */
    suspend fun updateWatch(watchUpdateId: String): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        val addWatchResponse = MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).updateWatchLive(watchUpdateId).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    addWatchResponse.value = result

                }
            }
        }
        return addWatchResponse
    }

    /**
     * channelID is a String here, whereas the other channel methods take an Int id. The result
     * carries a UrlItem.
     */
    suspend fun getPayPerViewPaymentUrl(channelID: String): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        val urlItemResponse = MutableLiveData<DefaultResult<BaseResponse<UrlItem>>>()
        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getChannelPayPerViewPaymentUrl(channelID).awaitResult()
                .let { result ->
                    withContext(Dispatchers.Main) {
                        urlItemResponse.value = result
                    }
                }
        }
        return urlItemResponse
    }

    /**
     * The body is typed as Any, so no response model applies. Callers get only the DefaultResult
     * and must cast or ignore any body.
     */
    suspend fun skipAdsRequest(url: String): MutableLiveData<DefaultResult<Any>> {
        val skipAdsResponse = MutableLiveData<DefaultResult<Any>>()
        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).skipAdsRequest(url).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    skipAdsResponse.value = result
                }
            }
        }
        return skipAdsResponse
    }

    /**
     * addToFavorite and removeFromFavorite share the same parameters and result type and differ
     * only in the service method they call.
     */
    suspend fun addToFavorite(channelId: Int, type: String): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val favoriteResponse = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).addToFavoriteChannel(channelId, type).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    favoriteResponse.value = result
                }
            }
        }
        return favoriteResponse
    }

    /**
     * Mirror of addToFavorite. The same channelId and type pair is sent to the removal endpoint.
     */
    suspend fun removeFromFavorite(channelId: Int, type: String): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        val favoriteResponse = MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).removeFromFavoriteChannel(channelId, type).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    favoriteResponse.value = result
                }
            }
        }
        return favoriteResponse
    }

    /**
     * Returns a list of EventResponse, whereas getEventItems returns a single EventResponse
     * wrapper.
     */
    suspend fun getChannelEvents(channelId: String, type :String): MutableLiveData<DefaultResult<BaseListResponse<EventResponse>>> {
        val eventResponse = MutableLiveData<DefaultResult<BaseListResponse<EventResponse>>>()

        withContext(Dispatchers.Default) {
            // The service takes type before channelId, the reverse of this method's parameter
            // order. Keep that mapping if either signature changes.
            retrofit.create(AppService::class.java).getChannelEvents(type, channelId).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    eventResponse.value = result
                }
            }
        }
        return eventResponse
    }

    /**
     * eventID goes to getEventChildItems, and the single EventResponse returned presumably nests
     * its child items.
     */
    suspend fun getEventItems(eventID: String): MutableLiveData<DefaultResult<BaseResponse<EventResponse>>> {
        val eventResponse = MutableLiveData<DefaultResult<BaseResponse<EventResponse>>>()

        withContext(Dispatchers.Default) {
            retrofit.create(AppService::class.java).getEventChildItems(eventID).awaitResult().let { result ->
                withContext(Dispatchers.Main) {
                    eventResponse.value = result
                }
            }
        }
        return eventResponse
    }
}

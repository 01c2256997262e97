/*
 * Passes the player screen's server calls for watch progress, series details, purchase links, ad
 * skipping and captions straight to the injected PlayerRepository. The view model keeps no state
 * of its own. Every method is a suspend function, so callers must run it inside a coroutine, and
 * it returns the MutableLiveData that the repository produces. Results are wrapped in
 * DefaultResult except in addWatch, which returns the raw Retrofit Response, so its caller must
 * check the HTTP status itself.
 */
package tv.perception.android.aio.ui.exoplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import retrofit2.Response

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.repository.PlayerRepository
import tv.perception.android.aio.utils.network.DefaultResult

class PlayerViewModel @Inject constructor(private val playerRepository: PlayerRepository) : ViewModel() {
    /**
     * This takes a string watch id, whereas addWatch takes an Int movie id. Both pass lastSecond
     * on as a string with no conversion.
     */
    suspend fun updateWatch(watchUpdateId: String, lastSecond: String): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        return playerRepository.updateWatch(watchUpdateId, lastSecond)
    }

    suspend fun addWatch(movieId: Int, lastSecond: String): MutableLiveData<Response<BaseResponse<AddWatchResponse>>> {
        return playerRepository.addWatch(movieId, lastSecond)
    }

    suspend fun getSeriesDetail(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> {
        return playerRepository.getSeriesDetail(movieId)
    }

    suspend fun getBuyFilm(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        return playerRepository.getBuyFilm(movieId)
    }

    suspend fun getBuyCinema(movieId: Int): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        return playerRepository.getBuyCinema(movieId)
    }

    suspend fun skipAdsRequest(url: String): MutableLiveData<DefaultResult<Any>> {
        return playerRepository.skipAdsRequest(url)
    }

    suspend fun getCaptionList(movieId: Int): MutableLiveData<DefaultResult<BaseListResponse<CaptionResponse>>> {
        return playerRepository.getCaptionList(movieId)
    }
}

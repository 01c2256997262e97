/*
 * Forwards each series-detail request (ranking, detail fetch, watch progress, purchase links and
 * favorites) straight to the injected repository and returns the LiveData that the repository
 * produces. The view model keeps no state of its own. Every method suspends, so callers must run
 * them inside a coroutine. Each result arrives wrapped in DefaultResult and BaseResponse, and
 * observers read those wrappers to learn the outcome.
 */
package tv.perception.android.aio.ui.seriesDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.repository.SeriesDetailsRepository
import tv.perception.android.aio.utils.network.DefaultResult

@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(private val seriesDetailsRepository: SeriesDetailsRepository) :
    ViewModel() {

    /**
     * Passes movieId, rank and type through unchanged and returns the RankResponse LiveData.
     */
    suspend fun changeLike(
        movieId: Int,
        rank: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<RankResponse>>> {
        return seriesDetailsRepository.changeLike(movieId, rank, type)
    }

    suspend fun getSeriesDetail(
        movieId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> {
        return seriesDetailsRepository.getSeriesDetail(movieId)
    }

    /**
     * lastSecond is taken as a String, so the caller converts the watched position to text before
     * calling.
     */
    suspend fun addWatch(
        movieId: Int,
        lastSecond: String
    ): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> {
        return seriesDetailsRepository.addWatch(movieId, lastSecond)
    }

    /**
     * Both purchase calls return a UrlItem and differ only in which repository method they reach.
     */
    suspend fun getBuyFilm(
        movieId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        return seriesDetailsRepository.getBuyFilm(movieId)
    }
    suspend fun getBuyCinema(
        movieId: Int
    ): MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> {
        return seriesDetailsRepository.getBuyCinema(movieId)
    }

    /**
     * Adding and removing a favorite take the same argument pair and return the same
     * FavoriteResponse type.
     */
    suspend fun addToFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return seriesDetailsRepository.addToFavorite(movieId, type)
    }

    suspend fun removeFromFavorite(
        movieId: Int,
        type: String
    ): MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> {
        return seriesDetailsRepository.removeFromFavorite(movieId, type)
    }
}

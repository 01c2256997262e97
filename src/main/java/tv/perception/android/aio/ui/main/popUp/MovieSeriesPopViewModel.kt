/*
 * Exposes popup actions for movies and series (details, favorites, watch progress and the two buy
 * calls returning a UrlItem) by passing each call straight to MovieSeriesPopRepository. Every
 * method is a suspend function, so callers must run it from a coroutine. Each one returns the
 * repository's MutableLiveData of DefaultResult wrapping a BaseResponse, which callers can observe
 * for the result. The view model keeps no state of its own.
 */
package tv.perception.android.aio.ui.main.popUp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.repository.MovieSeriesPopRepository
import tv.perception.android.aio.utils.network.DefaultResult

class MovieSeriesPopViewModel @Inject constructor(
        private val movieSeriesPopRepository: MovieSeriesPopRepository,) : ViewModel() {

    suspend fun getMovieDetail(movieId: Int)
    : MutableLiveData<DefaultResult<BaseResponse<MovieDetailResponse>>> =
        movieSeriesPopRepository.getMovieDetail(movieId)

    /**
     * The type string is forwarded unchanged, and removeFromFavorite takes the same id and type
     * pair.
     */
    suspend fun addToFavorite(movieId: Int, type : String)
            : MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> =
        movieSeriesPopRepository.addToFavorite(movieId, type)


    suspend fun removeFromFavorite(movieId: Int, type: String)
            : MutableLiveData<DefaultResult<BaseResponse<FavoriteResponse>>> =
        movieSeriesPopRepository.removeFromFavorite(movieId, type)

    suspend fun getSeriesDetail(movieId: Int)
            : MutableLiveData<DefaultResult<BaseResponse<SeriesDetailResponse>>> =
        movieSeriesPopRepository.getSeriesDetail(movieId)

    /**
     * lastSecond is a String here and is forwarded to the repository as given.
     */
    suspend fun addWatch(movieId: Int, lastSecond: String)
            : MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>> =
        movieSeriesPopRepository.addWatch(movieId, lastSecond)

    suspend fun getBuyCinema(movieId: Int)
            : MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> =
        movieSeriesPopRepository.getBuyCinema(movieId)

    suspend fun getBuyFilm(movieId: Int)
            : MutableLiveData<DefaultResult<BaseResponse<UrlItem>>> =
        movieSeriesPopRepository.getBuyFilm(movieId)
    
}

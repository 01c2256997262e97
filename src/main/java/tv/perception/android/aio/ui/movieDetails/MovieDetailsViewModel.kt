/*
 * Thin ViewModel that forwards each call unchanged to the injected MovieDetailRepository and
 * returns its result; it keeps no state, so callers run these suspend functions from a coroutine
 * and handle the results themselves.
 */
package tv.perception.android.aio.ui.movieDetails

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.repository.MovieDetailRepository

class MovieDetailsViewModel @Inject constructor(
    private val movieDetailRepository: MovieDetailRepository
) : ViewModel() {


    suspend fun getSimilarMovie(movieId: Int, page: Int) =
        movieDetailRepository.getSimilarMovies(movieId, page)

    suspend fun changeLike(movieId: Int, rank: Int, type: String) =
        movieDetailRepository.changeLike(movieId, rank, type)

    suspend fun getMovieDetail(movieId: Int) = movieDetailRepository.getMovieDetail(movieId)

    /**
     * lastSecond is passed as a String rather than a number; any conversion is left to the
     * repository.
     */
    suspend fun addWatch(movieId: Int, lastSecond: String) =
        movieDetailRepository.addWatch(movieId, lastSecond)

    suspend fun getAddWatch(movieId: Int) = movieDetailRepository.getAddWatch(movieId)

    suspend fun getBuyFilm(movieId: Int) = movieDetailRepository.getBuyFilm(movieId)

    suspend fun getBuyCinema(movieId: Int) = movieDetailRepository.getBuyCinema(movieId)

    suspend fun addToFavorite(movieId: Int, type: String) =
        movieDetailRepository.addToFavorite(movieId, type)

    suspend fun removeFromFavorite(movieId: Int, type: String) =
        movieDetailRepository.removeFromFavorite(movieId, type)


}

/*
 * Shows a failed movie detail load as a snackbar on the activity's root view, with text from
 * MovieUtils.checkException.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun showMovieDetailsError(
    it: DefaultResult<BaseResponse<MovieDetailResponse>>,
    activity: MovieDetailActivity
) {

    // Accepts only DefaultResult.Exception; the cast throws for any other variant.
    val error =
        MovieUtils.checkException((it as DefaultResult.Exception).exception, activity)
    activity.showErrorSnackbar(error, activity.binding.root)

}

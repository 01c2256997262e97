/*
 * Turns the exception from a failed cinema URL request into a message through
 * MovieUtils.checkException and shows it as a toast.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handlePackageCinemaUrlException(
    it: DefaultResult<BaseResponse<UrlItem>>,
    activity: MovieDetailActivity
) {

    // Accepts only DefaultResult.Exception; the cast throws for any other variant.
    val error =
        MovieUtils.checkException((it as DefaultResult.Exception).exception, activity)
    MovieUtils.makeToast(activity, error)

}

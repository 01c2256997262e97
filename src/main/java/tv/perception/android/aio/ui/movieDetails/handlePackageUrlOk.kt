/*
 * Handles a successful package URL response: a true body status opens the returned URL with an
 * ACTION_VIEW intent, while a false one toasts the server's message instead.
 */
package tv.perception.android.aio.ui.movieDetails

import android.content.Intent
import android.net.Uri

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handlePackageUrlOk(
    it: DefaultResult<BaseResponse<UrlItem>>,
    activity: MovieDetailActivity
) {

    it as DefaultResult.Ok
    if (it.body.status) {
        // Hiding loading first in each branch clears the indicator whether a viewer app starts or
        // the toast shows.
        MovieUtils.hideLoading(activity)
        val urlItem = it.body.data
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(urlItem?.url)
        )
        activity.startActivity(intent)

    } else {
        MovieUtils.hideLoading(activity)
        MovieUtils.makeToast(activity, it.body.message)
    }
}

/*
 * Handles a successful package request: a true status opens the returned URL with an ACTION_VIEW
 * intent, and a false status shows the server's message as a toast.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.content.Intent
import android.net.Uri
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem

internal fun EpisodeListFragment.openPackageUrl(result: DefaultResult<BaseResponse<UrlItem>>) {
    // Callers must pass an Ok result, because the cast throws for any other subtype.
    result as DefaultResult.Ok
    if (result.body.status) {
        Intent(Intent.ACTION_VIEW, Uri.parse(result.body.data?.url)).also {
            startActivity(it)
        }
    } else
        MovieUtils.makeToast(requireActivity(), result.body.message)
}

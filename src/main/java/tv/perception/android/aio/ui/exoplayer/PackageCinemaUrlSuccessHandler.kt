/*
 * Handles a successful package cinema URL response and hides the loading indicator in both
 * branches. A true status opens the returned url through an ACTION_VIEW intent, and a false status
 * shows the server message as a short toast.
 */
package tv.perception.android.aio.ui.exoplayer

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handlePackageCinemaUrlSuccess(result: DefaultResult.Ok<BaseResponse<UrlItem>>) {
    if (result.body.status) {
        MovieUtils.hideLoading(this)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.body.data?.url))
        startActivity(intent)
    } else {
        MovieUtils.hideLoading(this)
        Toast.makeText(this, result.body.message, Toast.LENGTH_SHORT).show()
    }
}

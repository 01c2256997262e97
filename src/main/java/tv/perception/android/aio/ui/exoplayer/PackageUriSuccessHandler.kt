/*
 * Handles a successful package URI response and hides the loading indicator in both branches. A
 * true status starts an ACTION_VIEW intent for the returned url, and a false status briefly toasts
 * the body's message.
 */
package tv.perception.android.aio.ui.exoplayer

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handlePackageUriSuccess(result: DefaultResult.Ok<BaseResponse<UrlItem>>) {
    if (result.body.status) {
        MovieUtils.hideLoading(this)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.body.data?.url))
        startActivity(intent)
    } else {
        MovieUtils.hideLoading(this)
        Toast.makeText(this, result.body.message, Toast.LENGTH_SHORT).show()
    }
}

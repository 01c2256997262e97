/*
 * When a package cinema URL request throws, gets a message from MovieUtils.checkException and
 * shows its string form as a toast.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun PlayerActivity.handlePackageCinemaUrlException(result: DefaultResult.Exception) {
    val msg = MovieUtils.checkException(result.exception, this)
    MovieUtils.makeToast(this, msg.toString())
}

/*
 * Reports a failed UrlItem call: the result is cast to its Exception case,
 * MovieUtils.checkException turns it into a message, and a toast shows it.
 */
package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun PlayerActivity.showPackageUriException(result: DefaultResult<BaseResponse<UrlItem>>) {
    val error = MovieUtils.checkException((result as DefaultResult.Exception).exception, this)
    MovieUtils.makeToast(
        this,
        error.toString()
    )
}

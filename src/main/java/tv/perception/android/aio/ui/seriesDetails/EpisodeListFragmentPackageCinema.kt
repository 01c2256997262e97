/*
 * Handles the package-cinema request result. On success it opens the returned URL in whichever app
 * handles ACTION_VIEW. Otherwise it shows the server's message or the HTTP error.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.content.Intent
import android.net.Uri
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handlePackageCinemaOk(result: DefaultResult<BaseResponse<UrlItem>>,fragment:EpisodeListFragment){
    val responseBody = (result as DefaultResult.Ok).body
    if (responseBody.status) {
        // A missing data or url gives Uri.parse a null argument.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(responseBody.data?.url))
        fragment.startActivity(intent)
    } else
        MovieUtils.makeToast(fragment.requireContext(), responseBody.message)
}

fun handlePackageCinemaError(result: DefaultResult<BaseResponse<UrlItem>>,fragment:EpisodeListFragment){
    val error = result as DefaultResult.Error
    MovieUtils.checkError(error.response.code(),error.bodyError?.message.toString(),fragment.requireContext())
}

/*
 * Applies a successful like or dislike reply. A true status writes the server's like and dislike
 * counts into the two counters; otherwise the server's message is toasted.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun changeLikeOk(
    result: DefaultResult<BaseResponse<RankResponse>>,
    activity: MovieDetailActivity
) {
    val success = (result as DefaultResult.Ok<BaseResponse<RankResponse>>)
    if (success.body.status) {
        // If data is null, the safe call yields null and toString() puts the text "null" in the
        // counter.
        activity.binding.txtLikeCount.text = success.body.data?.likeCount.toString()
        activity.binding.txtDislikeCount.text = success.body.data?.dislikeCount.toString()
    } else {
        MovieUtils.makeToast(activity , success.body.message)
    }
}

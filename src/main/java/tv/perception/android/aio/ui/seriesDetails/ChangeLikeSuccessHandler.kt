/*
 * Updates the like and dislike counters on the series detail screen from a successful rank reply.
 * When status is false, it shows the server's message instead.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class ChangeLikeSuccessHandler(
    private val result: DefaultResult.Ok<BaseResponse<RankResponse>>,
    private val activity: SeriesDetailActivity
) {

    operator fun invoke() {
        if (result.body.status) {
            with(activity.binding) {
                // The counts come from the server instead of being computed locally. If data is
                // null, the safe call gives null, and toString shows the text "null".
                txtLikeCount.text = result.body.data?.likeCount.toString()
                txtDislikeCount.text = result.body.data?.dislikeCount.toString()
            }
        } else {
            // No counter changes when the server refuses.
            MovieUtils.makeToast(activity, result.body.message)
        }
    }

}

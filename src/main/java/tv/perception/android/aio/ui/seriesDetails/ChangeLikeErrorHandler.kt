/*
 * Reports a failed like or dislike response by passing the HTTP status code and the error body's
 * message to MovieUtils.checkError with the series detail activity.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class ChangeLikeErrorHandler(
    private val result: DefaultResult.Error<BaseResponse<RankResponse>>,
    private val activity: SeriesDetailActivity
) {

    /**
     * The like and dislike counters keep their previous values here.
     */
    operator fun invoke() {
        MovieUtils.checkError(
            result.response.code(), result.bodyError.message.toString(), activity
        )
    }

}

/*
 * Reports a failed add-to-bookmark response on the series detail screen by passing the HTTP status
 * code and the error body's message to MovieUtils.checkError with the activity.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class AddToBookmarkErrorHandler(
    private val result: DefaultResult.Error<BaseResponse<FavoriteResponse>>,
    private val activity: SeriesDetailActivity
) {

    /**
     * Called once per error result; it only reports and leaves the bookmark state unchanged.
     */
    operator fun invoke() {
        MovieUtils.checkError(
            result.response.code(), result.bodyError.message.toString(), activity
        )
    }

}

/*
 * Reports a failed remove-from-favorites response by passing the HTTP status code and the error
 * body's message to MovieUtils.checkError with the series detail activity.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class DeleteFromFavoriteErrorHandler(
    private val result: DefaultResult.Error<BaseResponse<FavoriteResponse>>,
    private val activity: SeriesDetailActivity
) {

    /**
     * Only reports the error; the bookmark label, icon and favorite flag stay as they were.
     */
    operator fun invoke() {
        MovieUtils.checkError(
            result.response.code(), result.bodyError.message.toString(), activity
        )
    }

}

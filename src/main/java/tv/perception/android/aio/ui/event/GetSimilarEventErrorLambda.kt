/*
 * Passes the exception from a failed similar-events request, along with the activity, to
 * MovieUtils.checkException; the cast throws unless the result is DefaultResult.Exception.
 */
package tv.perception.android.aio.ui.event

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class GetSimilarEventErrorLambda(
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val activity: EventActivity
) {
    operator fun invoke() {
        MovieUtils.checkException((result as DefaultResult.Exception).exception,activity)
    }
}

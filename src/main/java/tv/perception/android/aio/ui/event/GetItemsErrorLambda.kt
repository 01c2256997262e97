/*
 * Passes the exception from a failed event-items request, together with the activity, to
 * MovieUtils.checkException.
 */
package tv.perception.android.aio.ui.event

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class GetItemsErrorLambda(
    private val result: DefaultResult<BaseResponse<EventResponse>>,
    private val activity: EventActivity
) {
    operator fun invoke() {
        // The cast throws ClassCastException if the result is not DefaultResult.Exception, so
        // invoke this only on the error branch.
        MovieUtils.checkException((result as DefaultResult.Exception).exception, activity)
    }
}

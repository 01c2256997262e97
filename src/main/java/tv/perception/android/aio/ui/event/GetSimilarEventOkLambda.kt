/*
 * Applies a successful similar-events response: it stores the list on the activity, requests the
 * event's items with jumpTo 0, then builds the similar-events list view. A false status does
 * nothing.
 */
package tv.perception.android.aio.ui.event

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.network.DefaultResult

class GetSimilarEventOkLambda(
    private val result: DefaultResult<BaseListResponse<Item>>,
    private val activity: EventActivity
) {
    operator fun invoke() {
        result as DefaultResult.Ok
        if (result.body.status) {
            // Null data makes this cast throw.
            activity.allSimilarEventList = result.body.data as MutableList<Item>
            activity.getItems(activity.eventID, jumpTo = 0)
            activity.createRecyclerViewSimilar(activity.allSimilarEventList)
        }
    }
}

/*
 * Applies a successful event-items response to the activity: it hides loading, stores the
 * response, sets the channel title and builds the item list at the given position. It then starts
 * playback of the first item or, without access, prompts purchase or login.
 */
package tv.perception.android.aio.ui.event

import android.net.Uri
import android.view.View
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class GetItemsOkLambda(
    private val activity: EventActivity,
    private val result: DefaultResult<BaseResponse<EventResponse>>,
    private val position: Int,
    private val id: Int
) {
    operator fun invoke() {
        MovieUtils.hideLoading(activity)
        // Smart-casts result so body can be read; any other DefaultResult throws
        // ClassCastException.
        result as DefaultResult.Ok
        if (result.body.status) {
            // data!! throws if status is true but data is null.
            activity.eventResponse = result.body.data!!
            // The title falls back to titleFa when items is null or empty.
            activity.playerBinding.txtViewTitleChannel.text = if (activity.eventResponse.items.isNullOrEmpty()) {
                activity.eventResponse.titleFa
            } else {
                activity.eventResponse.items!![0].fa
            }
            // A null items list makes this cast throw before any playback or access handling.
            activity.createItemList(activity.eventResponse.items as MutableList<Item>, position)
            if (activity.eventResponse.hasAccess && !activity.eventResponse.items.isNullOrEmpty()) {
                // Playback starts from the first item, so it runs only with a non-empty list.
                // defaultM3u8 must be set before videoUri and the parse call read it.
                activity.defaultM3u8 = activity.eventResponse.items!![0].m3u8Path.toString()
                activity.adsUri = activity.createAdsUri(activity.eventResponse.ads, id)
                activity.videoUri = Uri.parse(activity.defaultM3u8)
                activity.parseOfflineWithoutPlaying(activity.defaultM3u8)
                activity.playLiveSection(activity.videoUri)
            } else if (!activity.eventResponse.hasAccess) {
                // A stored TOKEN leads to the buy-package prompt; without one the login layout is
                // shown instead.
                if (Hawk.get<String>("TOKEN") != null) {
                    activity.showBuyPackage()
                } else {
                    activity.binding.layoutLogin.visibility = View.VISIBLE
                }
            }
        }
    }
}

/*
 * Handles a successful selected-event response: it stores the event, marks its first item
 * selected, flags event playback, releases the IMA ads loader and hands the event to
 * eventChildViewer.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.selectedEventOk(result: DefaultResult.Ok<BaseResponse<EventResponse>>) {
    MovieUtils.hideLoading(this)
    if (result.body.status) {
        childEventResponse = result.body.data!!
        childEventResponse.items[0].selected = true
        isEventPlaying = true
        adsStateChange = false
        releaseImaAdsLoader()
        eventChildViewer(childEventResponse)
    }
}

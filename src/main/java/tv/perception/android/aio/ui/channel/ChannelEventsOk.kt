/*
 * Stores a successful event-list response on the channel screen and shows the events button only
 * when that list has entries.
 */
package tv.perception.android.aio.ui.channel

import android.view.View

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.channelEventsOk(result: DefaultResult.Ok<BaseListResponse<EventResponse>>) {
        MovieUtils.hideLoading(this)
        // A false status leaves both the stored events and the button as they were; only the
        // loading indicator is hidden.
        if (result.body.status) {
            eventResponse = result.body.data!!
            if (!eventResponse.isEmpty()) {
                binding.btnChannelEvents.visibility = View.VISIBLE
                binding.btnChannelEvents.isEnabled = true
                enablesFastForward()
            } else {
                binding.btnChannelEvents.visibility = View.GONE
                binding.btnChannelEvents.isEnabled = false
            }
        }
    }

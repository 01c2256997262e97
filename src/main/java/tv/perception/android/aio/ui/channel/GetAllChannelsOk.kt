/*
 * Keeps a successful channel-list response on the activity and saves the same list with Hawk under
 * a fixed key. A failure status only hides loading.
 */
package tv.perception.android.aio.ui.channel

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun getAllChannelsOk(activity: ChannelLiveActivity, result: DefaultResult<BaseListResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(activity)
    if ((result as DefaultResult.Ok).body.status) {
        // Null data makes !! throw, so a success body must carry a list.
        activity.channelList = (result.body.data as MutableList<ChannelDetailsResponse>?)!!

        Hawk.put("ALL_CHANNEL_CUSTOM", activity.channelList)
    }
}

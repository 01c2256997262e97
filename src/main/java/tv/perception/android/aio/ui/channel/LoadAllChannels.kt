package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Loads the channels of the given type for the all-channels list; getAllChannelsOk keeps them under
 * ALL_CHANNEL_CUSTOM. A null type loads nothing, so the loading shown by getAllChannels is hidden.
 */
internal suspend fun loadAllChannels(type: Int?, activity: ChannelLiveActivity) {
    if (type == null) {
        MovieUtils.hideLoading(activity)
        return
    }
    activity.viewModel.getCustomChannel(type).observe(activity) { result ->
        when (result) {
            is DefaultResult.Ok -> getAllChannelsOk(activity, result)
            is DefaultResult.Error -> getAllChannelsError(activity, result)
            is DefaultResult.Exception -> {
                MovieUtils.hideLoading(activity)
                MovieUtils.makeToast(activity, MovieUtils.checkException(result.exception, activity))
            }
        }
    }
}

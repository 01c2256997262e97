package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.utils.MovieUtils

/**
 * The stream's playlist could not be read, so no quality list is built; the user is told the
 * file is not available.
 */
internal fun onParseOfflineError(activity: ChannelLiveActivity) {
    MovieUtils.hideLoading(activity)
    MovieUtils.makeToast(activity, "فایل موجود نمی باشد")
}

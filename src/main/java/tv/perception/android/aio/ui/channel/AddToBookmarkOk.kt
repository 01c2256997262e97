/*
 * Handles a successful add-bookmark response. It always hides the loading indicator first. When
 * the body reports success, it flips the channel's favorite flag, shows the filled bookmark icon
 * and a fixed confirmation toast. Otherwise it toasts the server's message.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun addToBookmarkOk(activity: ChannelLiveActivity, result: DefaultResult<BaseResponse<FavoriteResponse>>) {
    MovieUtils.hideLoading(activity)
    if ((result as DefaultResult.Ok).body.status) {
        // This flips the flag rather than setting it, so false becomes true; a null favorite makes
        // !! throw.
        activity.channelDetailsResponse.favorite = !activity.channelDetailsResponse.favorite!!
        activity.binding.imgBookmark.setImageDrawable(
            activity.resources.getDrawable(
                R.drawable.ic_bookmark_fill_yellow
            )
        )
        MovieUtils.makeToast(
            activity,
            "\u0634\u0628\u06a9\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u06cc\u062f"
        )
    } else
        MovieUtils.makeToast(
            activity,
            result.body.message
        )
}

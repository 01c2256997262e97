/*
 * Makes the loading progress bar visible on the channel screen.
 */
package tv.perception.android.aio.ui.channel

import android.view.View

fun ChannelLiveActivity.showLoadingProgress() {
    with(binding) {
        progressBarLoading.visibility = View.VISIBLE
    }
}

/*
 * Suspends half a second, then hides the loading indicator; it must be called from a coroutine.
 */
package tv.perception.android.aio.ui.channel

import kotlinx.coroutines.delay

import tv.perception.android.aio.utils.MovieUtils

suspend fun ChannelLiveActivity.hideBannerLoadingDelayed() {
    delay(500)
    MovieUtils.hideLoading(this)
}

/*
 * Logs the ad's description followed by the player position in whole seconds, then sends the same
 * text as a skip-ads request. For example, 83450 ms becomes 83.
 */
package tv.perception.android.aio.ui.event

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.util.Log

class OnAdEventLambda(
    private val event: AdEvent,
    private val activity: EventActivity
) {
    suspend operator fun invoke() {
        Log.i("devuser", "${event.ad.description}${activity.player.currentPosition / 1000}")
        activity.viewModel.skipAdsRequest(
            "${event.ad.description}${activity.player.currentPosition / 1000}"
        )
    }
}

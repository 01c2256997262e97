/*
 * Waits one second, then plays the stored videoUri from offset zero.
 */
package tv.perception.android.aio.ui.channel

import kotlinx.coroutines.delay

internal suspend fun ChannelLiveActivity.postChannelNvodDelayedPlay() {
    delay(1000)
    playNVODLiveVideo(videoUri!!, 0L)
}

/*
 * Waits one second, then plays the stored videoUri from diffTime.
 */
package tv.perception.android.aio.ui.channel

import kotlinx.coroutines.delay

internal suspend fun ChannelLiveActivity.postChannelDetailsWithEpgDelayedPlay() {
    delay(1000)
    playNVODLiveVideo(videoUri!!, diffTime)
}

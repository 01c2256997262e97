/*
 * Applies a successful channel-details response to the live screen: it stores the payload and ad
 * URI, then either switches to the EPG section or parses the stream and starts playback offset by
 * a computed time difference.
 */
package tv.perception.android.aio.ui.channel

import android.net.Uri
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.handleChannelDetails(result: DefaultResult<BaseResponse<ChannelDetailsResponse>>) {
    with(binding) {
        // The result must be DefaultResult.Ok; any other variant throws a ClassCastException here.
        with(result as DefaultResult.Ok) {
            if (body.status) {
                channelPostDetailsResponse = body.data!!
                adsUri = createAdsUri(channelPostDetailsResponse!!.ads, channelId)
                // In the EPG section, live elements are hidden and playback goes through the EPG
                // path instead of the stream URL.
                if (channelSection) {
                    hideLiveElements()
                    newEpgList = channelDetailsResponse.epg!!
                    playEpgSection(channelPostDetailsResponse!!)
                    handleDelay(channelPostDetailsResponse!!)
                } else {
                    diffTime = diffTimeCalculate(channelDetailsResponse.epg!!)
                    defaultM3u8 = channelPostDetailsResponse!!.m3u8Path.toString()
                    videoUri = Uri.parse(defaultM3u8)

                    parseOfflineWithoutPlaying(defaultM3u8)

                    handlePlayerDelay()
                    Log.i("alexsmith", diffTime.toString())
                    // Start playback shortly after the stream has been parsed
                    CoroutineScope(Dispatchers.Main).launch {
                        // Playback waits one second after parsing and is launched on the main
                        // dispatcher.
                        delay(1000)
                        playNVODLiveVideo(videoUri!!, diffTime)
                    }
                }
            }
        }
    }
}

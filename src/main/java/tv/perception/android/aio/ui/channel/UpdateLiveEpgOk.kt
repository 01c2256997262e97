package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun ChannelLiveActivity.updateLiveEpgOk(result: DefaultResult.Ok<BaseResponse<ChannelDetailsResponse>>) {
    MovieUtils.hideLoading(this)
    if (result.body.status) {
        if (result.body.data != null) {
            // The emptiness check reads the new response, before it replaces the previous one on
            // the next line.
            if (!result.body.data.epg.isNullOrEmpty()) {
                channelDetailsResponse = result.body.data
                epgAdapter!!.currentTimeStamp = MovieUtils.getCurrentTimestamp()
                // Clear every entry's selection first, so only the new live entry ends up
                // highlighted.
                resetAllColors(channelDetailsResponse.epg!!);
                // The entry after the previous live one becomes the playing one, or the last
                // entry when the list has no further one.
                livePositionIndex = minOf(livePositionIndex + 1, channelDetailsResponse.epg!!.size - 1);
                playingEpgID = channelDetailsResponse.epg!!.get(livePositionIndex).id;
                epgAdapter!!.playingEpgID = playingEpgID;
                channelDetailsResponse.epg!!.get(livePositionIndex).selected = true;
                playerBinding.txtViewTitleChannel.setText(channelDetailsResponse.epg!!.get(livePositionIndex).title);
                binding.recyclerViewEpg.scrollToPosition(livePositionIndex);
                epgAdapter!!.notifyDataSetChanged();
                handleNextLiveEpg()
            }
        }
    }
}

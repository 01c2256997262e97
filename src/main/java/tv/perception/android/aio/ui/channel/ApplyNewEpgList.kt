/*
 * Applies a successful channel-details response to ChannelLiveActivity. It stores the details,
 * then either rebuilds the EPG list, live position and EPG view, or, when no EPG entries came
 * back, clears the title, list and adapter.
 */
package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal fun ChannelLiveActivity.applyNewEpgList(
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
    needToSelectFirstEpg: Boolean
) {
    MovieUtils.hideLoading(this)

    // A false status changes no field or view beyond hiding the loading indicator.
    if ((result as DefaultResult.Ok).body.status) {
        channelDetailsResponse = result.body.data!!

        if (!channelDetailsResponse.epg.isNullOrEmpty()) {
            newEpgList = (result.body.data).epg!!

            // On days other than today, livePositionIndex keeps its earlier value.
            if (isToday()) {
                livePositionIndex = findLivePositionIndex(newEpgList)
            }
            createEpg(result.body.data.epg)

            if (needToSelectFirstEpg)
                selectFirstEpg()

        } else {
            playerBinding.txtViewTitleChannel.text = ""
            newEpgList = ArrayList()
            // -1 is the reset value when the list is empty.
            livePositionIndex = -1
            clearEpgAdapter()
            binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
        }
    }
}

package tv.perception.android.aio.ui.channel

import android.os.Handler
import android.view.View
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Handles the successful response of the channel details API request.
 * Updates the channel UI, the live EPG position and the access state, then loads
 * the related channels and the channel events.
 *
 * @param result The API response as a [DefaultResult.Ok] object.
 */
internal fun ChannelLiveActivity.getChannelDetailsOk(
    result: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
) {
    MovieUtils.hideLoading(this@getChannelDetailsOk)
    // Only Ok results are expected here; any other DefaultResult makes this cast throw.
    val success: DefaultResult.Ok<BaseResponse<ChannelDetailsResponse>> =
        result as DefaultResult.Ok<BaseResponse<ChannelDetailsResponse>>

    // When status is false or data is null, hiding the loading indicator is the only effect.
    if (success.body.status && success.body.data != null) {
        // An epgId of 0 shows the live elements with fast-forward disabled; any other value does
        // the reverse.
        if (epgId == 0) {
            disablesFastForward()
            showLiveElements()
        } else {
            enablesFastForward()
            hideLiveElements()
        }
        channelDetailsResponse = success.body.data
        checkSystemTime(true)
        getCurrentDate()

        if (channelDetailsResponse.favorite == true) {
            binding.imgBookmark.setImageDrawable(resources.getDrawable(R.drawable.ic_bookmark_fill_yellow))
        } else {
            binding.imgBookmark.setImageDrawable(resources.getDrawable(R.drawable.ic_bookmark_stroke))
        }

        binding.txtChannelName.text = ("جدول پخش (${channelDetailsResponse.titleFa})")

        val epgListsLive = channelDetailsResponse.epg

        if (!epgListsLive.isNullOrEmpty()) {
            // The live position is updated only for a non-empty EPG; for a null or empty one the
            // adapter is cleared and the previous index is kept.
            livePositionIndex = findLivePositionIndex(epgListsLive)

        } else {
            clearEpgAdapter()
        }

        // Only an explicit false blocks playback; a null hasAccess is treated like access granted.
        if (channelDetailsResponse.hasAccess == false) {
            // player is lateinit and may not be created yet
            runCatching { player }.getOrNull()?.playWhenReady = false
            rotatePageIfIsLandScape()
            if (!isUserLogin()) {
                binding.layoutLogin.visibility = View.VISIBLE
            } else {
                if (isChannelPayPerView()) { // اگر کانال تک فروشی رفت داخل این تابع
                    handlePayPerViewChannel()
                } else {
                    binding.layoutLogin.visibility = View.VISIBLE
                    binding.txtViewState.text =
                        resources.getText(R.string.buy_subscribe_state)
                    binding.btnState.text = resources.getText(R.string.buy)
                }
            }
        } else {
            binding.layoutLogin.visibility = View.GONE
        }

        preparationDaysRecyclerView()

        checkType(channelDetailsResponse)

        // Related channels are loaded by this channel's type; a null type skips the load.
        getAllChannels(channelDetailsResponse.type)

        // get channel events
        getChannelEvents()

        // show internet connection state to the user
        playerBinding.cardViewInternet.visibility = View.VISIBLE
        val handler = Handler()
        // The internet-state card is hidden 10 seconds (10000 ms) after it is shown.
        handler.postDelayed({ playerBinding.cardViewInternet.visibility = View.GONE }, 10000)
    }
}

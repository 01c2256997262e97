package tv.perception.android.aio.ui.channel

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityChannelBinding
import tv.perception.android.aio.models.DaysModel
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter
import tv.perception.android.aio.ui.channel.adapter.EpgAdapter
import tv.perception.android.aio.ui.event.adapter.EventChildItemAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ChannelLiveActivity : BaseActivity<ChannelViewModel>() ,
    Player.EventListener, AdEvent.AdEventListener, AllChannelAdapter.OnItemClickListener,
    DaysAdapter.OnItemClickListener, CallBackSetting, EpgAdapter.OnItemClickListener,
    ViewHolderQualities.OnItemClickListener , PlaybackPreparer, ViewHolderEventItem2.EventClickCallback,
    EventChildItemAdapter.OnItemClickListener ,
    DialogClickCallback {

    lateinit var channelDetailsResponse : ChannelDetailsResponse
    var channelId = 0
    var epgId = 0
    private var date : String? = null
    private lateinit var daysAdapter : DaysAdapter
    private var positionSelected = 0
    private lateinit var videoUri : Uri
    internal lateinit var channelPostDetailsResponse : ChannelDetailsResponse
    lateinit var epgAdapter: EpgAdapter

    private var nvodSection = false
    private var playNVODLive = false
    var newEpgList : List<Epg> = ArrayList()
    var livePositionIndex = 0

    private var livePlayerErrorCount = 0

    internal lateinit var player : SimpleExoPlayer
    var playingEpgID = 0

    var isEventPlaying = false

    private var isScreenLandscape = false

    internal fun isChannelPayPerView(): Boolean {
        // Only packageType 0 or 5 counts as pay-per-view; any other value, including null, returns
        // false.
        if(channelDetailsResponse.packageType == 0 || channelDetailsResponse.packageType == 5){
            return true
        }
        return false
    }

    override fun onDaysItemClickListener(position: Int, list: List<DaysModel>) {
        // Date and epgId are cleared so the list loaded for the new day is not tied to the
        // previous selection.
        date = ""
        epgId = 0
        // Exactly one day stays selected; every other entry is cleared.
        for(i in list.indices){
            if(i == position){
                list[position].selected = true
            }else{
                list[i].selected = false
            }
        }
        // A non-today day gets -1 before its list loads, so the previous day's live index is not
        // carried over.
        if(!isToday()){
            livePositionIndex = -1
        }

        binding.recyclerViewDays.adapter?.notifyDataSetChanged()
        getNewEpgList(channelId,list[position].date,false)
    }

    private fun goToNextDay(){
        // The next day sits one position earlier in the days list, so the index is decremented.
        daysAdapter.selectedPosition = daysAdapter.getSelectedDayPosition() - 1
        getNewEpgList(channelId,daysAdapter.getSelectedDayDate(),true)
    }

    internal fun selectFirstEpg(){
        // For day position 0 playingEpgID is left unchanged; on other days the selected entry also
        // becomes the playing one and the adapter is told.
        if(daysAdapter.getSelectedDayPosition() == 0){
            if(nvodSection){
                resetAllColors(newEpgList)
                // In the NVOD section the first playable entry is at index 1, so the list must
                // hold at least two items or this throws.
                newEpgList[1].selected = true
                positionSelected = 1
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[1].title
            }else{
                resetAllColors(newEpgList)
                newEpgList[0].selected = true
                positionSelected = 0
                binding.recyclerViewEpg.adapter?.notifyDataSetChanged()
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[0].title
            }
        }else{
            if(nvodSection){
                resetAllColors(newEpgList)
                positionSelected = 1
                newEpgList[1].selected = true
                playingEpgID = newEpgList[1].id
                epgAdapter.changePlayingEpgID(playingEpgID)
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[1].title
            }else{
                resetAllColors(newEpgList)
                positionSelected = 0
                newEpgList[0].selected = true
                playingEpgID = newEpgList[0].id
                epgAdapter.changePlayingEpgID(playingEpgID)
                postChannelNVODDetails(positionSelected)
                playerBinding.txtViewTitleChannel.text = newEpgList[0].title
            }
        }
    }

    private fun landScapeScreen(){
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreenCall()
        // The cast requires the player view's parent to be a RelativeLayout. The same params
        // object is then shared with llEventFinished, so both fill the parent.
        val params = binding.playerViewLiveVideo.layoutParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT
        binding.playerViewLiveVideo.layoutParams = params
        binding.llEventFinished.layoutParams = params
        isScreenLandscape = true
        hide()
    }

    private fun deleteFromFavorite(){
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            // The id is force-unwrapped, so a null channel id throws here. The observer is bound
            // to this activity's lifecycle.
            viewModel.removeFromFavorite(channelDetailsResponse.id!!,"channel").observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            DataUseCase.onRemoveFavoriteOk(
                                this@ChannelLiveActivity,
                                result
                            )
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        // On 401 the stored token and user info are deleted, so the user is
                        // treated as logged out, and a toast is shown instead of the generic
                        // failure handler.
                        if(result.exception.code() == 401){
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@ChannelLiveActivity,"لطفا ابتدا وارد شوید")
                        }else{
                            CoroutineScope(Dispatchers.Main).launch {
                                DataUseCase.onRemoveFavoriteFailed(
                                    result,
                                    this@ChannelLiveActivity
                                )
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            DataUseCase.onRemoveFavoriteException(
                                result,
                                this@ChannelLiveActivity
                            )
                        }
                    }
                }
            })
        }
    }

    private fun addToBookmark(){
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.addToFavorite(channelDetailsResponse.id!!,"channel").observe(this@ChannelLiveActivity, { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            DataUseCase.onAddBookmarkOk(
                                this@ChannelLiveActivity,
                                result
                            )
                        }

                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        // Same 401 handling as in deleteFromFavorite.
                        if(result.exception.code() == 401){
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@ChannelLiveActivity,"لطفا ابتدا وارد شوید")
                        }else{
                            CoroutineScope(Dispatchers.Main).launch {
                                DataUseCase.onAddBookmarkFailed(
                                    result,
                                    this@ChannelLiveActivity
                                )
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@ChannelLiveActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            DataUseCase.onAddBookmarkException(
                                result,
                                this@ChannelLiveActivity
                            )
                        }

                    }
                }
            })
        }
    }

    override fun onEpgShareItemClickListener(epg: Epg) {
        val s = Intent()
        s.action = Intent.ACTION_SEND
        // The dashes are stripped from the selected day's date, so YYYY-MM-DD becomes YYYYMMDD in
        // the shared link's query.
        var currentDate = daysAdapter.getSelectedDayDate().replace("-", "")
        s.putExtra(
            Intent.EXTRA_TEXT,
            "https://media.example/channel/" + channelId + "/" + epg.id + "?date=" + currentDate
        )
        s.type = "text/plain"
        startActivity(s)
    }

    // Click handlers for the player and channel controls, wired up in setOnclickListener
    companion object{
        fun playerControllerClick(activity: ChannelLiveActivity, it: View?) {
            activity.playerBinding.cntLayoutQualities.visibility = View.GONE
            // Pause and resume toggle only while the controller is visible; otherwise the tap only
            // hides the quality list.
            if(activity.binding.playerViewLiveVideo.isControllerVisible){
                if(activity.player.isPlaying){
                    activity.binding.playerViewLiveVideo.onPause()
                }else{
                    activity.binding.playerViewLiveVideo.onResume()
                }
            }
        }

        fun refreshClick(activity: ChannelLiveActivity, it: View?) {
            activity.binding.progressBarLoading.visibility = View.VISIBLE
            activity.binding.btnRefresh.visibility = View.GONE
            // The error count is reset so a manual refresh starts a fresh retry budget.
            activity.livePlayerErrorCount = 0
            // An event is replayed from position 0; otherwise the live stream is rebuilt from the
            // last posted channel details.
            if(activity.isEventPlaying){
                activity.playEventVideo(activity.videoUri,0)
            }else{
                activity.playLiveSection(activity.channelPostDetailsResponse)
            }
        }

        fun allChannelsClick(activity: ChannelLiveActivity, it: View?) {
            // The all-channels list opens only when ALL_CHANNEL_CUSTOM is already stored in Hawk;
            // otherwise the click does nothing.
            if(Hawk.get<Any>("ALL_CHANNEL_CUSTOM") != null){
                activity.openAllChannelsFragments()
            }
        }

        fun favoriteClick(activity: ChannelLiveActivity, it: View?) {
            // A null favorite flag is treated as not favorite, so the click adds a bookmark.
            if(activity.channelDetailsResponse.favorite == true){
                activity.deleteFromFavorite()
            }else{
                activity.addToBookmark()
            }
        }

        fun eventChapterClick(activity: ChannelLiveActivity, it: View?) {
            activity.binding.llEventFinished.visibility = View.INVISIBLE
            // Requires at least one chapter; the first one is played and index 0 is highlighted to
            // match.
            activity.onItemChapterClick(activity.childEventResponse.items[0], 0)

            activity.eventChildAdapter.updateColorItems(0)
        }

        fun backClick(activity: ChannelLiveActivity,binding: ActivityChannelBinding, it: View?) {

            activity.binding.llEventFinished.visibility = View.INVISIBLE
            // The ads loader is released before returning to live playback.
            activity.releaseImaAdsLoader()
            // epgId and date are cleared so getChannelDetails loads the live channel rather than
            // the last chosen programme.
            activity.epgId = 0
            activity.date = ""
            // In the NVOD section, the flag makes the reload play the NVOD live stream.
            if(activity.nvodSection){
                activity.playNVODLive = true
            }
            activity.showLiveElements()
            activity.getChannelDetails(activity.channelId)
            activity.binding.btnChannelEvents.background = activity.resources.getDrawable(R.drawable.rounded_button_white)

            val paramBtnLiveBack = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // This uses the binding passed in, not activity.binding.
            binding.btnLiveBack.layoutParams = paramBtnLiveBack
        }
    }
}

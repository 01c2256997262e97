/*
 * Wraps channel, movie, EPG, watch-progress, favorite, pay-per-view and event requests as suspend
 * methods, each forwarding its arguments unchanged to the injected ChannelRepository and returning
 * its result, so they must be called from a coroutine. Separately, playerEvents builds an
 * ExoPlayer listener that turns play and pause changes into UiModel values on the model LiveData,
 * which the screen observes.
 */
package tv.perception.android.aio.ui.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.Player
import javax.inject.Inject
import tv.perception.android.aio.repository.ChannelRepository

class ChannelViewModel @Inject constructor(
    private val channelRepository: ChannelRepository
) : ViewModel() {

    /**
     * Only the player listener writes this, and model exposes it read-only so observers cannot
     * push values themselves.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    /**
     * Sealed so that observers can match every UiModel case in an exhaustive when.
     */
    sealed class UiModel {
        data class OnIsPlayingChanged(
            val isPlaying: Boolean
        ) : UiModel()
    }

    /**
     * No caching or mapping happens here, so the result type and any thrown error come straight
     * from the repository call.
     */
    suspend fun getChannelDetails(channelId: Int) = channelRepository.getChannelDetails(channelId)

    suspend fun postChannelsDetailsWithEpg(channelId: Int, epgId: String) = channelRepository.postChannelsDetailsWithEpg(channelId, epgId)

    suspend fun postChannelsDetails(channelId: Int) = channelRepository.postChannelsDetails(channelId)

    suspend fun getMovieDetail(movieId: Int) = channelRepository.getMovieDetail(movieId)

    suspend fun addWatch(movieId: Int, lastSecond: String) = channelRepository.addWatch(movieId, lastSecond)

    suspend fun getAllChannels() = channelRepository.getAllChannels()

    suspend fun getKetchupEpg(channelId: Int, date: String) = channelRepository.getKetchupEpg(channelId, date)

    suspend fun getCustomChannel(type: Int) = channelRepository.getCustomChannel(type)

    suspend fun updateWatch(watchUpdateId: String) = channelRepository.updateWatch(watchUpdateId)

    suspend fun getPayPerViewPaymentUrl(channelID: String) = channelRepository.getPayPerViewPaymentUrl(channelID)

    suspend fun skipAdsRequest(url: String) = channelRepository.skipAdsRequest(url)

    suspend fun addToFavorite(channelId: Int, type: String) = channelRepository.addToFavorite(channelId, type)

    suspend fun removeFromFavorite(channelId: Int, type: String) = channelRepository.removeFromFavorite(channelId, type)

    suspend fun getChannelEvents(channelId: String, type: String) = channelRepository.getChannelEvents(channelId, type)

    suspend fun getEventItems(eventID: String) = channelRepository.getEventItems(eventID)

    /**
     * Each call returns a new listener, and every one of them writes to the same _model, so the
     * caller must register the returned object with the player for events to arrive.
     */
    fun playerEvents(): Player.EventListener =
        object : Player.EventListener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Assigning value rather than using postValue requires this callback to run on the
                // main thread, because LiveData throws otherwise.
                _model.value = UiModel.OnIsPlayingChanged(isPlaying)
            }
        }
}

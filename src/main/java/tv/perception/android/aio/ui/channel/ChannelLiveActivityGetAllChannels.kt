/*
 * Fetches the channels of one channel type and fills the channel list once the activity's view
 * model delivers a result. The request is observed with the activity as lifecycle owner, and each
 * delivered result is handled on the main thread in its own coroutine. A successful, non-empty
 * result builds a LiveBigAdapter, attaches it, scrolls to the adapter's selected entry and then
 * resumes playback through playFromSavedPost. Failures hide the loading indicator and either clear
 * the stored session or show a toast.
 */
package tv.perception.android.aio.ui.channel

import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Loads the channels of the given [type] and shows them in the channel list.
 * Does nothing when [type] is null.
 */
internal fun ChannelLiveActivity.getAllChannels(type: Int?) {

    CoroutineScope(Dispatchers.Main).launch {

        // The null check runs inside the coroutine, so a null type still launches one but never
        // starts a request.
        if (type == null) return@launch

        // Every result delivered to this observer runs the when block again, so a second
        // successful result builds and attaches a new adapter.
        viewModel.getCustomChannel(type)
            .observe(this@getAllChannels) {
                when (it) {
                    is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {

                        MovieUtils.hideLoading(this@getAllChannels)

                        it.body?.let { response: BaseListResponse<ChannelDetailsResponse> ->
                            if (response.status && response.data!!.isNotEmpty()) {

                                val liveBigAdapter =
                                    LiveBigAdapter(
                                        this@getAllChannels,
                                        response.data, channelViewModel, channelsId = channelId
                                    )
                                binding.danYack.adapter = liveBigAdapter
                                binding.danYack.setInfinite(false)

                                val parent = binding.danYack

                                // The adapter is attached before scrolling, so that selectedIndex
                                // refers to the list that has just been set.
                                parent.scrollTo(0, 500)
                                parent.scrollToChild(liveBigAdapter.selectedIndex)


                                // Playback resumes only after a successful response with at least
                                // one channel.
                                playFromSavedPost()
                            }
                        }
                    }

                    is DefaultResult.Error -> {
                        CoroutineScope(Dispatchers.Main).launch {

                            MovieUtils.hideLoading(this@getAllChannels)

                            // A 401 removes TOKEN and USER_INFO from Hawk without a toast, while
                            // any other code shows the body's message and logs the exception.
                            if (it.exception.code() == 401) {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                            } else {
                                MovieUtils.hideLoading(this@getAllChannels)
                                MovieUtils.makeToast(this@getAllChannels, it.bodyError.message)
                                Timber.wtf(MovieUtils.checkException(it.exception, this@getAllChannels))
                            }
                        }
                    }

                    is DefaultResult.Exception -> {
                        CoroutineScope(Dispatchers.Main).launch {

                            MovieUtils.hideLoading(this@getAllChannels)

                            MovieUtils.makeToast(
                                this@getAllChannels,
                                MovieUtils.checkException(it.exception, this@getAllChannels)
                            )

                        }
                    }
                }
            }
    }
}

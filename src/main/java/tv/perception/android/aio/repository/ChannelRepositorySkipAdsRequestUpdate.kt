package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData

import tv.perception.android.aio.utils.network.DefaultResult

class ChannelRepositorySkipAdsRequestUpdate(
    private val contentList: DefaultResult<Any>,
    private val contentListResponse: MutableLiveData<DefaultResult<Any>>) {

    // Sets the result on the LiveData; must run on the main thread.
    operator fun invoke() {
     // Observers are notified on every call, even when the result is unchanged.
     contentListResponse.value = contentList
    }

}

/*
 * Publishes a channel-details result supplied at construction to the given LiveData when invoked;
 * it uses the same types as ChannelRepositoryPostChannelsDetailsUpdate.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.utils.network.DefaultResult

class ChannelRepositoryPostChannelsDetailsWithEpgUpdate(
    private val contentList: DefaultResult<BaseResponse<ChannelDetailsResponse>>,
    private val contentListResponse: MutableLiveData<DefaultResult<BaseResponse<ChannelDetailsResponse>>>) {

    // Sets the result on the LiveData; must run on the main thread.
    operator fun invoke() {
     // Overwrites any earlier value, so when several updaters share one LiveData, the last one
     // invoked wins.
     contentListResponse.value = contentList
    }

}

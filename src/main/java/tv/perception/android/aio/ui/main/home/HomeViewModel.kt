/*
 * Loads home page content by handing a page id to the injected repository and returning the
 * LiveData the repository produces. The view model stores nothing itself, and callers must be in a
 * coroutine because the call suspends.
 */
package tv.perception.android.aio.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Singleton

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.repository.MainRepository
import tv.perception.android.aio.utils.network.DefaultResult

@Singleton
class HomeViewModel @Inject constructor(private val mainRepository: MainRepository) :
    ViewModel() {


    suspend fun getPageIndex(pageId: Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        return mainRepository.getPageItems(pageId)
    }
}

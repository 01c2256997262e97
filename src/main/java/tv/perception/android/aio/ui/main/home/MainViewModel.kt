/*
 * Suspend wrappers that forward home page, bookmark, history and watch-progress requests to the
 * injected repository and return the repository's LiveData unchanged. Nothing is cached here, so
 * each call is a fresh repository request made from a coroutine.
 */
package tv.perception.android.aio.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.repository.MainRepository
import tv.perception.android.aio.utils.network.DefaultResult

class MainViewModel @Inject constructor(private val mainRepository: MainRepository) : ViewModel() {


    suspend fun getPageIndex(pageId: Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        return mainRepository.getPageItems(pageId)
    }
    /**
     * This method takes page before limit, but the repository receives limit before page. Keep
     * that order when changing either signature. The cast, channel and games bookmark calls below
     * swap the two arguments the same way.
     */
    suspend fun getBookMarkList(type : String , page: Int,limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return mainRepository.getBookMarkList(type, limit, page)
    }
    /**
     * Returns the repository's history list, passing limit and page in the order they arrive.
     */
    suspend fun getCustomCategoryList( limit: Int, page: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return mainRepository.getHistoryList( limit, page)
    }
    suspend fun addWatch( movieId: Int, lastSecond: String): MutableLiveData<DefaultResult<BaseResponse<AddWatchResponse>>>{
        return mainRepository.addWatch(movieId, lastSecond)
    }
    suspend fun getBookMarkCastList(type : String , page: Int,limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Cast>>> {
        return mainRepository.getBookMarkCastList(type, limit, page)
    }
    suspend fun getBookMarkChannelList(type : String , page: Int,limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return mainRepository.getBookMarkChannelList(type, limit, page)
    }
    suspend fun getBookMarkGamesList(type : String , page: Int,limit: Int): MutableLiveData<DefaultResult<BaseListResponse<Item>>> {
        return mainRepository.getBookMarkGameList(type, limit, page)
    }
}

/*
 * Gives the search screen its requests by passing each call straight to SearchRepository and
 * returning the MutableLiveData that the repository gives back, which wraps a DefaultResult around
 * a BaseListResponse page. Movie and series searches take a filter map as well as the text, limit
 * and page. Cast and EPG searches take only text, limit and page, and the channel list takes no
 * arguments. Every method is suspend, so callers must run it in a coroutine and then observe the
 * returned LiveData for the result.
 */
package tv.perception.android.aio.ui.main.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.EpgSearch
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.similarresponse.CastSearch
import tv.perception.android.aio.repository.SearchRepository
import tv.perception.android.aio.utils.network.DefaultResult

class SearchViewModel @Inject constructor(private val searchRepository: SearchRepository) : ViewModel ()
{

    suspend fun requestMovieSearch(
        searchMap: Map<String, String>,
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>>
    {
        return searchRepository.requestMovieSearch(searchMap, text, limit, page)
    }
    suspend fun requestSeriesSearch(
        searchMap: Map<String, String>,
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<Item>>>
    {
        return searchRepository.requestSeriesSearch(searchMap, text, limit, page)
    }

    suspend fun requestCastsSearch(
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CastSearch>>>
    {
        return searchRepository.requestCastsSearch(text, limit, page)
    }

    suspend fun requestEPGSearch(
        text: String,
        limit: Int,
        page: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<EpgSearch>>>
    {
        return searchRepository.requestEPGSearch(text, limit, page)
    }

    suspend fun requestGetAllChannels(): MutableLiveData<DefaultResult<BaseListResponse<Item>>>
    {
        return searchRepository.getAllChannels()
    }
}

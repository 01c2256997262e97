/*
 * Fetches category and page content from the AppService API through the injected Retrofit instance
 * and hands each result back as LiveData. All four methods follow the same path: a new service
 * proxy is created, the call is awaited on Dispatchers.Default, and the result is stored in a
 * fresh MutableLiveData on the main thread before that LiveData is returned. No state is kept
 * between calls besides the Retrofit instance, so calls can run in any order.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.LoadMoreItemMainPage
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * A single instance is shared by everything that injects it; since each call builds its own
 * LiveData, callers never see each other's results.
 */
@Singleton
class CategoryRepository @Inject constructor(private val retrofit: Retrofit) {

    /**
     * Each call returns a new LiveData that already holds its one result, so observing it delivers
     * that value once rather than later updates.
     */
    suspend fun getCategoryPage(): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>()
        return withContext(Dispatchers.Default) {
            val myData: DefaultResult<BaseResponse<FirstPageResponse>> =
                retrofit.create(AppService::class.java).getCategoryPage().awaitResult()
            // LiveData.setValue must run on the main thread, and doing it here before returning
            // means the value is already set when the caller receives the LiveData.
            withContext(Dispatchers.Main) {
                data.value = myData
            }
            return@withContext data
        }
    }

    /**
     * The ids and paging values go to the service unchanged; both sort strings may be null.
     */
    suspend fun getCustomCategoryList(
        category_id: Int,
        limits: Int,
        page: Int,
        item_sort: String?,
        sort_type: String?,
    ): MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>>()
        return withContext(Dispatchers.Default) {
            val myData: DefaultResult<BaseListResponse<CategoryListResponse>> =
                retrofit.create(AppService::class.java)
                    .getCustomCategoryList(category_id, limits, page, item_sort, sort_type)
                    .awaitResult()
            withContext(Dispatchers.Main) {
                data.value = myData
            }
            return@withContext data
        }
    }

    /**
     * Loads one page by its id and yields the same response type as getCategoryPage.
     */
    suspend fun getPageItems(
        pageId: Int,
    ): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>>()
        return withContext(Dispatchers.Default) {
            val myData: DefaultResult<BaseResponse<FirstPageResponse>> =
                retrofit.create(AppService::class.java).getPageItems(pageId).awaitResult()
            withContext(Dispatchers.Main) {
                data.value = myData
            }
            return@withContext data
        }
    }

    /**
     * Takes the same arguments as getCustomCategoryList but parses the items as
     * LoadMoreItemMainPage.
     */
    suspend fun getMorePageItems(
        category_id: Int,
        limits: Int,
        page: Int,
        item_sort: String?,
        sort_type: String?,
    ): MutableLiveData<DefaultResult<BaseListResponse<LoadMoreItemMainPage>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<LoadMoreItemMainPage>>>()
        return withContext(Dispatchers.Default) {
            val myData: DefaultResult<BaseListResponse<LoadMoreItemMainPage>> =
                retrofit.create(AppService::class.java)
                    .getMorePageItems(category_id, limits, page, item_sort, sort_type)
                    .awaitResult()
            withContext(Dispatchers.Main) {
                data.value = myData
            }
            return@withContext data
        }
    }

}

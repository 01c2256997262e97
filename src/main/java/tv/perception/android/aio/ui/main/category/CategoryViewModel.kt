/*
 * Passes category requests straight to CategoryRepository and hands back the repository's LiveData
 * of DefaultResult values, adding no state or logic of its own. Each method is a suspend function,
 * so callers run it inside a coroutine and then observe the result, as CategoryFragment does with
 * getCustomCategoryList.
 */
package tv.perception.android.aio.ui.main.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.LoadMoreItemMainPage
import tv.perception.android.aio.repository.CategoryRepository
import tv.perception.android.aio.utils.network.DefaultResult

class CategoryViewModel @Inject constructor(private val mainRepository: CategoryRepository) : ViewModel() {

    suspend fun getCategoryPage(): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        return mainRepository.getCategoryPage()
    }

    /**
     * limits is the page size and page is the page number; the fragment passes 15 and a page
     * counted from 1.
     */
    suspend fun getCustomCategoryList(
        category_id: Int,
        limits: Int,
        page: Int,
        item_sort: String?,
        sort_type: String?
    ): MutableLiveData<DefaultResult<BaseListResponse<CategoryListResponse>>> {
        return mainRepository.getCustomCategoryList(category_id,limits, page,item_sort,sort_type)
    }


    suspend fun getPageIndex(pageId:Int): MutableLiveData<DefaultResult<BaseResponse<FirstPageResponse>>> {
        return mainRepository.getPageItems(pageId)
    }

    suspend fun getMorePageItems(category_id:Int, limits: Int, page: Int,item_sort: String?,sort_type: String?): MutableLiveData<DefaultResult<BaseListResponse<LoadMoreItemMainPage>>> {
        return mainRepository.getMorePageItems(category_id,limits,page,item_sort,sort_type)
    }

}

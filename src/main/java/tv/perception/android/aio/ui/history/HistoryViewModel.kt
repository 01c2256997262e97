/*
 * Hands the history screens their purchase data by passing each call straight to
 * `HistoryRepository`. Each suspend function returns the repository's LiveData unchanged, and
 * callers observe it for a `DefaultResult`: Ok with a response body, Error, or Exception.
 */
package tv.perception.android.aio.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.UserPackage
import tv.perception.android.aio.repository.HistoryRepository
import tv.perception.android.aio.utils.network.DefaultResult

class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository
) :
    ViewModel() {
    /**
     * Must be called from a coroutine, because it is a suspend function.
     */
    suspend fun getUserOrderedPackages(): MutableLiveData<DefaultResult<BaseListResponse<UserPackage>>> {
        return historyRepository.getUserOrderdPackages()
    }

    suspend fun getUserOrderedItems(): MutableLiveData<DefaultResult<BaseListResponse<UserItem>>> {
        return historyRepository.getUserOrderedItems()
    }
}

/*
 * Passes the serialized QR code straight to ScannerRepository and returns the LiveData the
 * repository gives back, which ScannerActivity observes to get the login outcome.
 */
package tv.perception.android.aio.ui.scanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.repository.ScannerRepository
import tv.perception.android.aio.utils.network.DefaultResult

class ScannerViewModel @Inject constructor(private val scannerRepository : ScannerRepository) :
    ViewModel() {

    suspend fun sendQrCode(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        return scannerRepository.sendQrCode(code)
    }

}

/*
 * Sends a scanned QR code to the backend via Retrofit and returns the outcome wrapped in LiveData.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScannerRepository @Inject constructor(
    private val retrofit: Retrofit
) {

    /**
     * Returns only after both context switches finish, so the LiveData already holds the result.
     */
    suspend fun sendQrCode(code: String): MutableLiveData<DefaultResult<BaseResponse<Any>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<Any>>>()
        // The service call runs off the main thread.
        withContext(Dispatchers.Default) {
            val call = retrofit.create(AppService::class.java).sendQrCode(code)
            val result = call.awaitResult()

            // LiveData.value must be set on the main thread, hence this switch.
            withContext(Dispatchers.Main) {
                data.value = result
            }
        }
        return data
    }
}

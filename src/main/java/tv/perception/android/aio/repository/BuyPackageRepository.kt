/*
 * Wraps four package-purchase endpoints of AppService in suspend functions that each return a new
 * MutableLiveData holding the call's DefaultResult. Each function builds the service from the
 * injected Retrofit and awaits the response on Dispatchers.Default. It then sets the value on
 * Dispatchers.Main and returns that same LiveData, so the value is already present when the caller
 * starts observing. The calls share no state beyond the Retrofit instance.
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
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

/**
 * The single shared instance keeps only the Retrofit reference, so concurrent calls each work with
 * their own LiveData and service proxy.
 */
@Singleton
class BuyPackageRepository @Inject constructor(private val retrofit: Retrofit) {

    suspend fun getBuyPackage(): MutableLiveData<DefaultResult<BaseListResponse<BuyPackageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<BuyPackageResponse>>>()

        return withContext(Dispatchers.Default) {
            // A fresh proxy is created on every call; none is cached in the repository.
            val apiService: AppService = retrofit.create(AppService::class.java)
            val response = apiService.getBuyPackage()
            // Await off the main thread, then publish the result on the main thread
            val result = response.awaitResult()
            // MutableLiveData.value may only be set on the main thread, so assigning it directly
            // on Dispatchers.Default would fail.
            withContext(Dispatchers.Main) { data.value = result }
            data
        }
    }

    suspend fun getBuyPackageDetails(packageId: Int): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>>()

        return withContext(Dispatchers.Default) {
            val apiService: AppService = retrofit.create(AppService::class.java)
            val response = apiService.getBuyPackageDetails(packageId)
            val result = response.awaitResult()
            withContext(Dispatchers.Main) { data.value = result }
            data
        }
    }

    /**
     * Same flow as the details call, with the code sent alongside the package id.
     */
    suspend fun getDiscountInfo(packageId: Int, code: String): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>>()

        return withContext(Dispatchers.Default) {
            val apiService: AppService = retrofit.create(AppService::class.java)
            val response = apiService.getDiscountInfo(packageId, code)
            val result = response.awaitResult()
            withContext(Dispatchers.Main) { data.value = result }
            data
        }
    }

    /**
     * The discount code is forwarded unchanged, with no check here for an empty string.
     */
    suspend fun getBuyUrl(packageId: Int, discountCode: String): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>>()

        return withContext(Dispatchers.Default) {
            val apiService: AppService = retrofit.create(AppService::class.java)
            val response = apiService.getBuyUrl(packageId, discountCode)
            val result = response.awaitResult()
            withContext(Dispatchers.Main) { data.value = result }
            data
        }
    }
}

/*
 * Forwards package list, package detail, discount check and purchase link requests to the injected
 * BuyPackageRepository. Each result comes back as the repository's MutableLiveData wrapped in
 * DefaultResult, for the screens to observe. Only the list call returns many packages; the other
 * three return one BuyPackageResponse for a given package id.
 */
package tv.perception.android.aio.ui.buyPackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.repository.BuyPackageRepository
import tv.perception.android.aio.utils.network.DefaultResult

class BuyPackageViewModel @Inject constructor(
    private val buyPackageRepository: BuyPackageRepository
) : ViewModel() {

    suspend fun getBuyPackage(): MutableLiveData<DefaultResult<BaseListResponse<BuyPackageResponse>>> =
        buyPackageRepository.getBuyPackage()

    suspend fun getBuyPackageDetails(packageId: Int): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> =
        buyPackageRepository.getBuyPackageDetails(packageId)

    /**
     * Sends the package id and the typed code together; the reply is a single BuyPackageResponse
     * for that package.
     */
    suspend fun getDiscountInfo(
        packageId: Int, code: String
    ): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> =
        buyPackageRepository.getDiscountInfo(packageId, code)

    /**
     * The discount code goes along with the package id, and the reply for the purchase link is
     * typed as a BuyPackageResponse.
     */
    suspend fun getBuyUrl(
        packageId: Int, discountCode: String
    ): MutableLiveData<DefaultResult<BaseResponse<BuyPackageResponse>>> =
        buyPackageRepository.getBuyUrl(packageId, discountCode)
}

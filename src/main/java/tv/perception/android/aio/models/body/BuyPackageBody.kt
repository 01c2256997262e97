/*
 * Request body with a single optional string sent under the JSON key discount_code.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BuyPackageBody(@Expose
                          @SerializedName("discount_code") var discountCode: String? = null)

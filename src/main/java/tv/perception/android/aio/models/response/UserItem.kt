/*
 * Gson model of one user item with amounts, a date, IDs, a poster path and a title. No parameter
 * has a default, so Gson builds it without running the constructor, and a missing key leaves a
 * String property null or a number zero.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserItem(
    @SerializedName("amount") @Expose val amount: Int,
    @SerializedName("created_date") @Expose val createdDate: String,
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("is_series") @Expose val isSeries: Boolean,
    @SerializedName("payment_port") @Expose val paymentPort: Int,
    @SerializedName("poster_path") @Expose val posterPath: String,
    @SerializedName("pre_amount") @Expose val preAmount: Int,
    @SerializedName("title_fa") @Expose val titleFa: String,
    @SerializedName("type") @Expose val type: String,
)

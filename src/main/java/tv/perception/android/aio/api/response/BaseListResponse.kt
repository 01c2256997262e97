/*
 * Gson-mapped envelope for replies whose data is a list.
 */
package tv.perception.android.aio.api.response

import com.google.gson.annotations.SerializedName

data class BaseListResponse<T>(
    @SerializedName("success") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<T>?
) {
    /**
     * Success reads only the flag, so a null data list still counts as successful.
     */
    fun isSuccessful() = status
}

/*
 * Gson-mapped envelope for replies carrying a single data object.
 */
package tv.perception.android.aio.api.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("success") val status: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("data") val data: T
) {
    /**
     * Unlike the list envelope, success also needs non-null data, since Gson can leave data null
     * despite its type.
     */
    fun isSuccessful() = status && data != null
}

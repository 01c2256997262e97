package tv.perception.android.aio.data.model

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around a list: the success flag, its message and the items (null when
 * the server sent none).
 */
data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<T>?
)

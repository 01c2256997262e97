package tv.perception.android.aio.data.response

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around one object: the success flag, its message and the object (null
 * when the server sent none, whatever the flag says).
 */
data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) {
    fun isSuccessful() = success
}

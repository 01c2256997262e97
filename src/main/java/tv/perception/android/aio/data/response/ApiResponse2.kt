package tv.perception.android.aio.data.response

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope of an account action (log out): the success flag, its message and the
 * answer's data.
 */
data class ApiResponse2<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) {
    fun isSuccess() = success
}

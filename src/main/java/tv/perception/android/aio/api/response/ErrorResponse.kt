/*
 * Gson-mapped error body using the same three keys as the envelopes, each nullable.
 */
package tv.perception.android.aio.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, so absent keys stay null.
 */
data class ErrorResponse(

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("success")
    val success: Boolean? = null,

    @Expose
    @SerializedName("data")
    val data: Any? = null
)

/*
 * One entry of the response's source array, pairing a src string with its type string.
 */
package tv.perception.android.aio.models.response.arvan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Source(
    @Expose
    @SerializedName("src")
    val src: String,
    @Expose
    @SerializedName("type")
    val type: String
)

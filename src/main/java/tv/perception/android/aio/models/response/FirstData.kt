/*
 * Pairs a type string with a nested SecondData payload; either stays null when the JSON omits it.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirstData(
        @Expose
        @SerializedName("data") val data: SecondData? = null,
        @Expose
        @SerializedName("type") val type: String? = null
) : Serializable

/*
 * Wraps a list of FirstData entries, an Info block and a required current_timestamp string; data
 * is a var, so the list can be replaced after parsing.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirstPageResponse(
        @Expose
        @SerializedName("data") var data: List<FirstData>? = null,
        @Expose
        @SerializedName("info") val info: Info? = null,
        @Expose
        @SerializedName("current_timestamp") val currentTimestamp: String

) : Serializable

/*
 * Serializable Gson model holding one nullable type string read from the "type" key.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Style(

    @SerializedName("type") @Expose val type: String? = null

) : Serializable

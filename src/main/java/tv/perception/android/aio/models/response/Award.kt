/*
 * Pairs English and Persian text under the JSON keys "en" and "fa"; Serializable lets Java
 * serialization write the object.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Award(
    @SerializedName("en")
    @Expose
    val en: String,
    @SerializedName("fa")
    @Expose
    val fa: String
) : Serializable

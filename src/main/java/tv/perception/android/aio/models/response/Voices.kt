/*
 * Holds one voice entry that Gson reads from JSON, with both lowercase and uppercase keys; being
 * Serializable lets it be passed in a Bundle.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Voices(
    @Expose
    @SerializedName("lang")
    val lang: String? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("NAME")
    val name: String? = null,
    @Expose
    @SerializedName("AUTOSELECT")
    val AUTOSELECT: String? = null,
    @Expose
    @SerializedName("DEFAULT")
    val DEFAULT: String? = null,
    @Expose
    @SerializedName("URI")
    val URI: String? = null,
    @Expose
    @SerializedName("URI_REAL")
    val URI_REAL: String? = null,
    var selected: Boolean = false
):Serializable

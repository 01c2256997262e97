/*
 * Serializable Gson model of a subtitle track with nullable language and URL; selected is a
 * mutable flag without @Expose that starts false.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Subtitle(

    @SerializedName("lang") @Expose val lang: String? = null,
    @SerializedName("url") @Expose val url: String? = null,
    var selected: Boolean = false
) : Serializable

/*
 * Holds an update check result decoded from JSON: a force flag, a list of messages, a url and a
 * version string.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUpdate(
    @Expose @SerializedName("_force") val _force: Boolean,
    @Expose @SerializedName("messages") val messages: List<Message>,
    @Expose @SerializedName("url") val url: String,
    @Expose @SerializedName("version") val version: String
)

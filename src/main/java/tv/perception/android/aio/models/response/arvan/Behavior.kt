/*
 * Holds playback options from the response's behavior object: Boolean flags for autostart, mute
 * and repeat, plus string settings for mode, preload and type, all read by Gson.
 */
package tv.perception.android.aio.models.response.arvan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Behavior(
    @Expose
    @SerializedName("autostart")
    val autoStart: Boolean,
    @Expose
    @SerializedName("mode")
    val mode: String,
    @Expose
    @SerializedName("mute")
    val mute: Boolean,
    @Expose
    @SerializedName("preload")
    val preload: String,
    @Expose
    @SerializedName("repeat")
    val repeat: Boolean,
    @Expose
    @SerializedName("type")
    val type: String
)

/*
 * Holds a Persian and an English message text with a version string; all three are non-null with
 * no defaults, so building one in Kotlin requires every value.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(
    @field:SerializedName("message_fa")
    @field:Expose
    val messageFa: String,
    @field:SerializedName("message_en")
    @field:Expose
    val messageEn: String,
    @field:SerializedName("version")
    @field:Expose
    val version: String
)

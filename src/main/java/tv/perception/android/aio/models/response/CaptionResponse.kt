/*
 * Describes one caption entry from a Gson-parsed response: a start and end time, bilingual text, a
 * title, colors and an optional URL, plus a mutable isAdShown flag that carries no @Expose mark.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are the only properties that are neither nullable nor defaulted; textEn
 * and title are typed Any?, so Gson fills them with whatever JSON shape arrives.
 */
data class CaptionResponse(
    @Expose
    @SerializedName("caption_id")
    val captionId: Int? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("start_time")
    val startTime: Int,
    @Expose
    @SerializedName("end_time")
    val endTime: Int,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("text_fa")
    val textFa: String? = null,
    @Expose
    @SerializedName("text_en")
    val textEn: Any? = null,
    @Expose
    @SerializedName("title")
    val title: Any? = null,
    @Expose
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @Expose
    @SerializedName("text_color")
    val textColor: String? = null,
    var isAdShown: Boolean =false
)

/*
 * Models the whole player configuration response: Gson fills appearance and behavior from nested
 * objects and source from an array, alongside text fields such as title, poster and thumbnail.
 */
package tv.perception.android.aio.models.response.arvan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The source list keeps the order of the JSON array.
 */
data class ArvanResponse(
    @Expose
    @SerializedName("appearance")
    val appearance: Appearance,
    @Expose
    @SerializedName("behavior")
    val behavior: Behavior,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("mediaid")
    val mediaid: String,
    @Expose
    @SerializedName("poster")
    val poster: String,
    @Expose
    @SerializedName("source")
    val source: List<Source>,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String,
    @Expose
    @SerializedName("title")
    val title: String
)

/*
 * Holds one programme-guide entry read from JSON by Gson, with each annotated property bound to
 * the key named in its @SerializedName. The start and end appear twice: as text under start_time
 * and end_time, and as numbers under start and end.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id, startTimeStamp and endTimeStamp lack defaults, so code that builds one must pass them.
 * channelID, channelName and selected are var and can change after construction, and Serializable
 * lets instances pass through Java serialization.
 */
data class Epg(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("event_id") @Expose val eventId: Int? = null,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("start_time") @Expose val startTime: String? = null,
    @SerializedName("start") @Expose val startTimeStamp: Long,
    @SerializedName("end_time") @Expose val endTime: String? = null,
    @SerializedName("end") @Expose val endTimeStamp: Long,
    @SerializedName("short_description") @Expose val shortDescription: String? = null,
    @SerializedName("long_description") @Expose val longDescription: String? = null,
    @SerializedName("movie_id") @Expose val movieId: Int? = null,
    @SerializedName("description") @Expose val description: String? = null,
    @SerializedName("duration") @Expose val duration: String? = null,
    @SerializedName("display_type") @Expose val displayType: Int? = null,
    @SerializedName("start_movie_from") @Expose val startMovieFrom: Int? = null,
    @SerializedName("channel_id") @Expose var channelID: Int = 0,
    var channelName: String = "",
    var selected: Boolean? = false
) : Serializable {}

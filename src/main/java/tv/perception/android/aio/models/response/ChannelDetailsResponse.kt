/*
 * Holds one channel's details decoded from JSON, with each property bound to its snake_case key by
 * SerializedName. Missing keys leave the nullable fields null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tv.perception.android.aio.models.DaysModel

/**
 * Java serialization covers this whole object only if the DaysModel and Epg elements are
 * serializable as well.
 */
data class ChannelDetailsResponse(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("language") val language: Int? = null,
    @Expose @SerializedName("m3u8_path") val m3u8Path: String? = null,
    @Expose @SerializedName("ads") val ads: String? = null,
    @Expose @SerializedName("package_type") val packageType: Int? = null,
    @Expose @SerializedName("type") val type: Int? = null,
    @Expose @SerializedName("price") val price: Int? = null,
    @Expose @SerializedName("quality") val quality: String? = null,
    @Expose @SerializedName("title_en") val titleEn: String? = null,
    @Expose @SerializedName("title_fa") val titleFa: String? = null,
    @Expose @SerializedName("current_datetime") val currentDatetime: String,
    @Expose @SerializedName("current_timestamp") var currentTimestamp: Long,
    @Expose @SerializedName("has_access") val hasAccess: Boolean? = null,
    @Expose @SerializedName("expire_day") val expireDay: String? = null,
    @Expose @SerializedName("watch_update_id") val watchUpdateId: Int? = null,
    @Expose @SerializedName("interval_second") val intervalSecond: Int? = null,
    @Expose @SerializedName("calender") val daysList: List<DaysModel>,
    @Expose @SerializedName("epg") val epg: List<Epg>? = null,
    @Expose @SerializedName("user_favorite") var favorite: Boolean? = null
) : Serializable

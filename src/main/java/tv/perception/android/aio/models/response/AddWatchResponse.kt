/*
 * Carries the JSON reply returned after a watch entry is added, which Gson maps onto Kotlin
 * properties by the @SerializedName keys. Each property is nullable and defaults to null, so a
 * missing key leaves null instead of failing. The class implements Serializable, so it can travel
 * through Java serialization. That succeeds only if the nested ConfigSubtitles, Subtitle and
 * Voices values are serializable too.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddWatchResponse constructor(

    @Expose
    @SerializedName("age_range")
    val ageRange: Int? = null,
    @Expose
    @SerializedName("company")
    val company: String? = null,
    @Expose
    @SerializedName("config_subtitles")
    val configSubtitles: ConfigSubtitles? = null,
    @Expose
    @SerializedName("country")
    val country: List<String>? = null,
    @Expose
    @SerializedName("default_origin")
    val defaultOrigin: Int? = null,
    @Expose
    @SerializedName("title_end_time")
    val titleEndTime: Int? = null,
    @Expose
    @SerializedName("title_start_time")
    val titleStartTime: Int? = null,
    @Expose
    @SerializedName("default_voice")
    val defaultVoice: Int? = null,
    @Expose
    @SerializedName("epizod_rank")
    val epizodRank: Double? = null,
    @Expose
    @SerializedName("genres")
    val genres: List<Int>? = null,
    @Expose
    @SerializedName("has_access")
    val hasAccess: Boolean? = null,
    @Expose
    @SerializedName("imdb_code")
    val imdbCode: String? = null,
    @Expose
    @SerializedName("imdb_rank")
    val imdbRank: Double? = null,
    @Expose
    @SerializedName("interval_second")
    val intervalSecond: Int? = null,
    @Expose
    @SerializedName("m3u8_path")
    val m3u8Path: String? = null,
    @Expose
    @SerializedName("ads")
    val ads: String? = null,
    @Expose
    @SerializedName("movie_id")
    val movieId: Int? = null,
    @Expose
    @SerializedName("movie_length")
    val movieLength: Int? = null,
    @Expose
    @SerializedName("platform")
    val platform: Any? = null,
    @Expose
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @Expose
    @SerializedName("price")
    val price: Int? = null,
    @Expose
    @SerializedName("price_discount")
    val priceDiscount: Int? = null,
    @Expose
    @SerializedName("publish_date")
    val publishDate: Int? = null,
    @Expose
    @SerializedName("season_id")
    val seasonId: Any? = null,
    @Expose
    @SerializedName("season_order")
    val seasonOrder: Any? = null,
    @Expose
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @Expose
    @SerializedName("subtitles")
    val subtitles: List<Subtitle>? = null,
    @Expose
    @SerializedName("title_en")
    val titleEn: String? = null,
    @Expose
    @SerializedName("title_fa")
    val titleFa: String? = null,
    @Expose
    @SerializedName("voices")
    val voices: List<Voices>? = null,

    @Expose
    @SerializedName("package_type")
    val packageType: Int? = null,

    @Expose
    @SerializedName("watch_update_id")
    val watchUpdateId: Int? = null
) : Serializable

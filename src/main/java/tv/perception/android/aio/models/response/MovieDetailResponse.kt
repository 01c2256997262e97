/*
 * Holds the detail record of one movie or series as the server returns it, so Gson can turn the
 * JSON body into a typed object. Each JSON key is bound to a property through @SerializedName, and
 * every property except selected also carries @Expose. Implementing Serializable lets the whole
 * object be passed between Android components. For that to succeed at runtime, the Cast, Voice and
 * Award items in its lists must also be serializable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because id has no default, there is no no-argument constructor, and Gson then creates the object
 * without running Kotlin's defaults. A missing key therefore gives null, false for the two Boolean
 * vars, and 0 for id rather than a failure. The snake_case key package_type and the camelCase key
 * packageType fill packageType and packageType2 separately. Untyped values such as season_id
 * arrive as Gson's generic forms, for example a JSON 3 becomes the Double 3.0. The data-class
 * equality includes the mutable userFavorite and selected, so toggling either changes equals and
 * hashCode.
 */
data class MovieDetailResponse(
    @SerializedName("age_range")
    @Expose
    val ageRange: Int? = null,
    @SerializedName("blog_link")
    @Expose
    val blogLink: String? = null,
    @SerializedName("can_download")
    @Expose
    val canDownload: Boolean? = null,
    @SerializedName("casts")
    @Expose
    val casts: List<Cast>? = null,
    @SerializedName("cinema_expire_hour")
    @Expose
    val cinemaExpireHour: Int? = null,
    @SerializedName("company")
    @Expose
    val company: String? = null,
    @SerializedName("country")
    @Expose
    val country: List<String>? = null,
    @SerializedName("default_origin")
    @Expose
    val defaultOrigin: String? = null,
    @SerializedName("default_voice")
    @Expose
    val defaultVoice: Int? = null,
    @SerializedName("description_fa")
    @Expose
    val description_fa: String? = null,
    @SerializedName("epizod_rank")
    @Expose
    val epizodRank: Double? = null,
    @SerializedName("genres")
    @Expose
    val genres: List<Int>? = null,
    @SerializedName("has_cover")
    @Expose
    val hasCover: Boolean? = null,
    @SerializedName("has_access")
    @Expose
    val hasAccess: Boolean? = null,
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("imdb_code")
    @Expose
    val imdbCode: String? = null,
    @SerializedName("imdb_rank")
    @Expose
    val imdbRank: Double? = null,
    @SerializedName("is_coming_soon")
    @Expose
    val isComingSoon: Boolean? = null,
    @SerializedName("is_series")
    @Expose
    val isSeries: Boolean? = null,
    @SerializedName("movie_length")
    @Expose
    val movieLength: Int? = null,
    @SerializedName("package_type")
    @Expose
    val packageType: Int? = null,
    @SerializedName("packageType")
    @Expose
    val packageType2: Int? = null,
    @SerializedName("availableHours")
    @Expose
    val availableHours: Int? = null,
    @SerializedName("price")
    @Expose
    val price: Int? = null,
    @SerializedName("price_discount")
    @Expose
    val priceDiscount: Int? = null,
    @SerializedName("publish_date")
    @Expose
    val publishDate: Int? = null,
    @SerializedName("quality")
    @Expose
    val quality: String? = null,
    @SerializedName("screenshots")
    @Expose
    val screenshots: List<String>? = null,
    @SerializedName("season_id")
    @Expose
    val seasonId: Any? = null,
    @SerializedName("season_order")
    @Expose
    val seasonOrder: Any? = null,
    @SerializedName("subtitles")
    @Expose
    val subtitles: List<Any>? = null,
    @SerializedName("tags")
    @Expose
    val tags: String? = null,
    @SerializedName("title_en")
    @Expose
    val titleEn: String? = null,
    @SerializedName("title_fa")
    @Expose
    val titleFa: String? = null,
    @SerializedName("trailer_path")
    @Expose
    val trailerPath: String? = null,
    @SerializedName("user_favorite")
    @Expose
    var userFavorite: Boolean = false,
    @SerializedName("user_rank")
    @Expose
    val userRank: Int? = null,
    @SerializedName("user_watched_last_second")
    @Expose
    val userWatchedLastSecond: Int? = null,
    @SerializedName("visit_count")
    @Expose
    val visitCount: Int? = null,
    @SerializedName("voices")
    @Expose
    val voices: List<Voice>? = null,
    @SerializedName("dislike_count")
    @Expose
    val dislikeCount: Int? = null,
    @SerializedName("awards")
    @Expose
    val awards: List<Award>? = null,
    @SerializedName("like_count")
    @Expose
    val likeCount: Int? = null,
    var selected: Boolean = false
) : Serializable

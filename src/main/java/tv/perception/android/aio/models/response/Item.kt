/*
 * Holds one content entry from a JSON response, such as a movie, series, episode or person, and
 * maps each snake_case JSON key to a Kotlin property through Gson annotations. Every property is
 * nullable or defaulted except the two title fields. The entry can also travel through Java
 * serialization.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only properties marked with Expose take part in Gson conversion when Gson is set to exclude
 * unannotated fields, so selected, row and categoryId then stay local state and never appear in
 * JSON. titleEn and titleFa have no defaults, so Kotlin generates no no-argument constructor. Gson
 * may then build instances without running the constructor, which can leave those two titles null
 * despite their types and skips the declared defaults. Because this is a data class, equals and
 * hashCode include the mutable selected, row and categoryId, so changing them alters equality and
 * hash lookups. Java serialization also needs every Voice and every subtitles element to be
 * Serializable.
 */
data class Item(
    @Expose
    @SerializedName("age_range")
    val ageRange: Int? = null,

    @Expose
    @SerializedName("company")
    val company: String? = null,

    @Expose
    @SerializedName("country")
    val country: List<String>? = null,

    @Expose
    @SerializedName("default_voice")
    val defaultVoice: Int? = null,


    @Expose
    @SerializedName("default_origin")
    val defaultOrigin: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("epizod_rank")
    val epizodRank: Double? = null,

    @Expose
    @SerializedName("genres")
    val genres: List<Int>? = null,

    @Expose
    @SerializedName("id")
    val id: Int? = null,

    @Expose
    @SerializedName("movie_id")
    val movieId: Int? = null,

    @Expose
    @SerializedName("series_id")
    val seriesId: Int? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("imdb_rank")
    val imdbRank: Double? = null,

    @Expose
    @SerializedName("is_series")
    val isSeries: Boolean? = null,

    @Expose
    @SerializedName("poster_path")
    val posterPath: String? = null,

    @Expose
    @SerializedName("publish_date")
    val publishDate: Int? = null,

    @Expose
    @SerializedName("subtitles")
    val subtitles: List<Any>? = null,

    @Expose
    @SerializedName("title_en")
    val titleEn: String,

    @Expose
    @SerializedName("subtitle_en")
    val subtitle_en: String? = null,

    @Expose
    @SerializedName("label_en")
    val label_en: String? = null,

    @Expose
    @SerializedName("title_fa")
    var titleFa: String,

    @Expose
    @SerializedName("fullname_fa")
    val fullnameFa: String? = null,

    @Expose
    @SerializedName("fullname_en")
    var fullnameEn: String? = null,

    @Expose
    @SerializedName("subtitle_fa")
    var subtitle_fa: String? = null,

    @Expose
    @SerializedName("label_fa")
    var label_fa: String? = null,

    @Expose
    @SerializedName("voices")
    val voices: List<Voice>? = null,

    @Expose
    @SerializedName("movie_length")
    val movieLength: Int? = null,

    @Expose
    @SerializedName("last_second")
    val lastSecond: Int? = null,

    @Expose
    @SerializedName("url")
    val url: String? = null,

    @Expose
    @SerializedName("has_access")
    val hasAccess: Boolean? = null,

    @Expose
    @SerializedName("is_coming_soon")
    val isComingSoon: Boolean? = null,

    @Expose
    @SerializedName("color_class")
    val color_class: String? = null,

    @Expose
    @SerializedName("package_type")
    val packageType: Int? = null,

    @Expose
    @SerializedName("price")
    val price: Int? = null,

    @Expose
    @SerializedName("visit_count")
    val visitCount: Int? = null,

    @Expose
    @SerializedName("en")
    val en: String? = null,

    @Expose
    @SerializedName("fa")
    val fa: String? = null,

    @Expose
    @SerializedName("m3u8_path")
    val m3u8Path: String? = null,

    @Expose
    @SerializedName("has_cover")
    val hasCover: Boolean? = null,

    @Expose
    @SerializedName("url_activation_time")
    val urlActivationTime: String? = null,

    var selected: Boolean = false,
    var row: Int? = null,
    var categoryId: Int? = null
) : Serializable

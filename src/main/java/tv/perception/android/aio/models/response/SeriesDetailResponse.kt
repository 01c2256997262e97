/*
 * Holds one series' detail as parsed from JSON. Each property is filled by Gson from the key in
 * its @SerializedName, and @Expose keeps every property in when Gson is set to skip unexposed
 * fields. Nested lists of Cast, Season, Voice and Award carry the related records. Serializable
 * lets the object travel through Java serialization, but only if every nested object it holds is
 * also Serializable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties except the last are nullable, so callers must null-check each one. genres holds
 * plain Int ids, not genre objects. favorite is the only var, so a loaded instance can have its
 * favorite state changed in place. userCoverEpisodes has no default, so Kotlin callers must always
 * pass it.
 */
data class SeriesDetailResponse(
    @Expose @SerializedName("age_range") val ageRange: Int? = null,
    @Expose @SerializedName("blog_link") val blogLink: String? = null,
    @Expose @SerializedName("casts") val casts: List<Cast>? = null,
    @Expose @SerializedName("company") val company: String? = null,
    @Expose @SerializedName("country") val country: List<String>? = null,
    @Expose @SerializedName("country_code") val countryCode: String? = null,
    @Expose @SerializedName("default_origin") val defaultOrigin: String? = null,
    @Expose @SerializedName("description_fa") val description_fa: String? = null,
    @Expose @SerializedName("epizod_rank") val epizodRank: Double? = null,
    @Expose @SerializedName("trailer_path") val trailerPath: String? = null,
    @Expose @SerializedName("genres") val genres: List<Int>? = null,
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("imdb_code") val imdbCode: String? = null,
    @Expose @SerializedName("imdb_rank") val imdbRank: Double? = null,
    @Expose @SerializedName("poster_path") val posterPath: String? = null,
    @Expose @SerializedName("publish_date") val publishDate: Int? = null,
    @Expose @SerializedName("seasons") val seasons: List<Season>? = null,
    @Expose @SerializedName("tags") val tags: String? = null,
    @Expose @SerializedName("title_en") val titleEn: String? = null,
    @Expose @SerializedName("title_fa") val titleFa: String? = null,
    @Expose @SerializedName("use_title_episodes") val useTitleEpisodes: Boolean? = null,
    @Expose @SerializedName("visit_count") val visitCount: Int? = null,
    @Expose @SerializedName("user_rank") val userRank: Int? = null,
    @Expose @SerializedName("favorite") var favorite: Boolean? = null,
    @Expose @SerializedName("package_type") val packageType: Int? = null,
    @Expose @SerializedName("voices") val voices: List<Voice>? = null,
    @Expose @SerializedName("dislike_count") val dislikeCount: Int? = null,
    @Expose @SerializedName("like_count") val likeCount: Int? = null,
    @Expose @SerializedName("awards") val awards: List<Award>? = null,
    @Expose @SerializedName("use_cover_episodes") val userCoverEpisodes: Boolean
) : Serializable

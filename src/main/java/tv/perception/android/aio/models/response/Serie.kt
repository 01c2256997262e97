/*
 * Gson-mapped series summary with ranks, visit count and titles; unlike Season it is not
 * Serializable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property is nullable or defaulted, but with no no-arg constructor Gson allocates instances
 * without calling it, so missing keys leave nulls or zeros.
 */
data class Serie(
    @SerializedName("epizod_rank")
    @Expose
    val epizodRank: Double,
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("imdb_rank")
    @Expose
    val imdbRank: Double,
    @SerializedName("is_series")
    @Expose
    val isSeries: Int,
    @SerializedName("poster_path")
    @Expose
    val posterPath: String,
    @SerializedName("title_en")
    @Expose
    val titleEn: String,
    @SerializedName("title_fa")
    @Expose
    val titleFa: String,
    @SerializedName("visit_count")
    @Expose
    val visitCount: Int
)

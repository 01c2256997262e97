/*
 * Gson-mapped season holding its episodes as MovieDetailResponse entries plus an id and titles;
 * every JSON field is nullable and defaults to null when its key is absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * selected has no Gson annotations and is a var defaulting to false, so it can be changed after
 * parsing.
 */
data class Season(

    @SerializedName("episodes")
    @Expose
    val episodes: List<MovieDetailResponse>? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("title_fa")
    @Expose
    val title_fa: String? = null,
    @SerializedName("title_en")
    @Expose
    val title_en: String? = null,
    var selected: Boolean = false

) : Serializable

/*
 * Describes the detail payload for one cast member as Gson reads it. It holds English and Farsi
 * names and briefs, a profile picture, a visit count, and the movies and series they appear in as
 * lists of Item.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * favorite is the only var, so it can be changed in place after parsing without copying the
 * object. birthDate is read as an Int rather than a date string.
 */
data class CastResponse(
    @SerializedName("birth_date")
    @Expose
    val birthDate: Int,
    @SerializedName("brief_fa")
    @Expose
    val briefFa: String,
    @SerializedName("brief_en")
    @Expose
    val briefEn: String,
    @SerializedName("favorite")
    @Expose
    var favorite: Boolean,
    @SerializedName("fullname_en")
    @Expose
    val fullnameEn: String,
    @SerializedName("fullname_fa")
    @Expose
    val fullnameFa: String,
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("is_iranian")
    @Expose
    val isIranian: Int,
    @SerializedName("movies")
    @Expose
    val movies: List<Item>,
    @SerializedName("profile_picture")
    @Expose
    val profilePicture: String,
    @SerializedName("series")
    @Expose
    val series: List<Item>,
    @SerializedName("tags")
    @Expose
    val tags: String,
    @SerializedName("visit_count")
    @Expose
    val visitCount: Int
)

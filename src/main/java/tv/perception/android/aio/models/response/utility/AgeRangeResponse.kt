/*
 * Describes one age range read by Gson from JSON, with _en and _fa descriptions, an id, a label
 * and name variants, all nullable strings.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * icon is a non-null constructor parameter with no default and no JSON mapping, so every direct
 * construction must supply it; selected starts false and can be changed later.
 */
data class AgeRangeResponse(

    @SerializedName("description_en")
    @Expose
    val descriptionEn: String? = null,

    @SerializedName("description_fa")
    @Expose
    val descriptionFa: String? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("label")
    @Expose
    val label: String? = null,

    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("name_fa")
    @Expose
    val nameFa: String? = null,

    var icon: String,

    var selected: Boolean = false
)

/*
 * Represents one genre read by Gson from JSON, with an integer for_search value, an id, _en and
 * _fa names and a priority.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * priority is typed Any?, so its runtime type follows the JSON, for example Double for a number;
 * name and selected are unmapped mutable fields.
 */
data class GenreResponse(

    @SerializedName("for_search")
    @Expose
    val forSearch: Int? = null,

    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("name_en")
    @Expose
    val nameEn: String? = null,

    @SerializedName("name_fa")
    @Expose
    val nameFa: String? = null,

    @SerializedName("priority")
    @Expose
    val priority: Any? = null,

    var name: String? = null,

    var selected: Boolean = false
)

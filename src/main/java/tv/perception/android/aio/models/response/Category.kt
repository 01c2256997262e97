/*
 * Models a content category parsed by Gson, with an icon, localized names, and string settings for
 * item sorting and display style. Every field is nullable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names need not match the JSON keys: nameEn is read from title_en, while nameFa comes
 * from name_fa.
 */
data class Category(
    @SerializedName("icon")
    @Expose
    val icon: String? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("item_sort")
    @Expose
    val itemSort: String? = null,
    @SerializedName("title_en")
    @Expose
    val nameEn: String? = null,
    @SerializedName("name_fa")
    @Expose
    val nameFa: String? = null,
    @SerializedName("sort_type")
    @Expose
    val sortType: String? = null,
    @SerializedName("style")
    @Expose
    val style: String? = null
) : Serializable

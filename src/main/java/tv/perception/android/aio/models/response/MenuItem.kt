/*
 * Describes one menu entry that Gson reads from snake_case keys, with an id, a type, Persian and
 * English titles, a target item id or url, and sort settings.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * itemId defaults to 0 rather than null, and loginRequired has no default, so Kotlin callers must
 * pass it; selected has no Gson annotations and is the only mutable property.
 */
data class MenuItem(

    @field:SerializedName("id")
    @field:Expose
    val id: Int? = null,
    @field:SerializedName("type")
    @field:Expose
    val type: String? = null,
    @field:SerializedName("title_fa")
    @field:Expose
    val titleFa: String? = null,
    @field:SerializedName("title_en")
    @field:Expose
    val titleEn: String? = null,
    @field:SerializedName("item_id")
    @field:Expose
    val itemId: Int = 0,
    @field:SerializedName("url")
    @field:Expose
    val url: String? = null,
    @field:SerializedName("item_sort")
    @field:Expose
    val itemSort: String? = null,
    @field:SerializedName("sort_type")
    @field:Expose
    val sortType: String? = null,
    @field:SerializedName("login_required")
    @field:Expose
    val loginRequired: Boolean,
    var selected: Boolean = false,

)

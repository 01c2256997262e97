/*
 * Pairs one Category with its Item list, parsed from the category and items keys, either possibly
 * null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataX(
    @Expose
    @SerializedName("category")
    val category: Category? = null,
    @Expose
    @SerializedName("items")
    val items: List<Item>? = null
)

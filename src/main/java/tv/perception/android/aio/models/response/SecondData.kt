/*
 * Gson-mapped group that pairs a category with its items and details, all nullable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * items, details and the unannotated selected are vars, so they can be replaced after parsing;
 * selected starts as null.
 */
data class SecondData(
    @SerializedName("category")
    @Expose
    val category: Category? = null,
    @SerializedName("items")
    @Expose
    var items: List<Item>? = null,
    @SerializedName("details")
    @Expose
    var details: Details? = null,
    var selected : Boolean?=null,
) : Serializable

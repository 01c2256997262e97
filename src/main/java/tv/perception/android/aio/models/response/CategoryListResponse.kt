/*
 * Wraps a category list reply: a DataX payload and a type string, both nullable.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryListResponse(
    @SerializedName("data")
    @Expose
    val data: DataX? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null
)

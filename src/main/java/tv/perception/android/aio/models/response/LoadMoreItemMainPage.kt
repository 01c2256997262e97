/*
 * Pairs a type string with a DataX payload read from JSON; both default to null, so a missing key
 * yields null.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoadMoreItemMainPage(

    @field:SerializedName("data")
    @field:Expose
    val data: DataX? = null,

    @field:SerializedName("type")
    @field:Expose
    val type: String? = null

    )

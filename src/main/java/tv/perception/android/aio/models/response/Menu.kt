/*
 * Groups a location string with its list of MenuItem entries; both properties are mutable and null
 * when the JSON omits them.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Menu(

    @SerializedName("location")
    @Expose
    var location: String? = null,
    @SerializedName("items")
    @Expose
    var items: List<MenuItem>? = null

    )

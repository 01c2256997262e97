/*
 * Carries one country entry mapped by Gson from JSON: a code, _en and _fa names, an integer
 * for_search value and an id.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * selected has no JSON mapping and is a nullable Boolean that defaults to false, so readers must
 * handle null as well as false.
 */
data class CountryResponse(

    @SerializedName("country_code")
    @Expose
    val countryCode: String? = null,

    @SerializedName("country_en")
    @Expose
    val countryEn: String? = null,

    @SerializedName("country_fa")
    @Expose
    val countryFa: String? = null,

    @SerializedName("for_search")
    @Expose
    val forSearch: Int? = null,

    @SerializedName("id")
    @Expose
    val id: Int? = null,

    var selected: Boolean? = false
)

/*
 * Maps an event response through Gson annotations, pairing an access flag and package type with a
 * list of Item entries, optional ads fields and titles in two languages.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * price is typed Any, so readers must check its runtime type before use. Only ads and adsType are
 * nullable, and both default to null.
 */
data class EventResponse(
    @SerializedName("has_access") @Expose val hasAccess:Boolean,
    @SerializedName("id") @Expose val id:Int,
    @SerializedName("items") @Expose val items:List<Item>,
    @SerializedName("ads") @Expose val ads:String? = null,
    @SerializedName("ads_type") @Expose val adsType:String? = null,
    @SerializedName("package_type") @Expose val packageType:Int,
    @SerializedName("price") @Expose val price:Any,
    @SerializedName("title_en") @Expose val titleEn:String,
    @SerializedName("title_fa") @Expose val titleFa:String,
    @SerializedName("visit_count") @Expose val visitCount:Int,
)

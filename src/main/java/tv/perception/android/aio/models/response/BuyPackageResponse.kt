/*
 * Holds one purchasable package parsed by Gson from a JSON response: bilingual name and
 * description, price, discount and VAT figures, two colors, an icon and a URL. Every property is
 * nullable and defaults to null, so a payload missing any key still yields an instance.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BuyPackageResponse(
    @Expose
    @SerializedName("color_one")
    val colorOne: String? = null,
    @Expose
    @SerializedName("color_two")
    val colorTwo: String? = null,
    @Expose
    @SerializedName("day")
    val day: Int? = null,
    @Expose
    @SerializedName("description_fa")
    val descriptionFa: String? = null,
    @Expose
    @SerializedName("description_en")
    val descriptionEn: String? = null,
    @Expose
    @SerializedName("icon")
    val icon: String? = null,
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("name_fa")
    val nameFa: String? = null,
    @Expose
    @SerializedName("name_en")
    val nameEn: String? = null,
    @Expose
    @SerializedName("price")
    val price: Int? = null,
    @Expose
    @SerializedName("price_discount")
    val priceDiscount: Int? = null,
    @Expose
    @SerializedName("vat")
    val vat: Int? = null,
    @Expose
    @SerializedName("final_price")
    val finalPrice: Int? = null,
    @Expose
    @SerializedName("discount")
    val discount: Int? = null,
    @Expose
    @SerializedName("min_price_with_discount")
    val minPriceWithDiscount: Int? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    var imageId: Int? = null,
    var textColor: String? = null,
)

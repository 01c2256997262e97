/*
 * Holds one package record of a user as Gson reads it from a JSON response. Each JSON key is bound
 * to a mutable property through an annotation on its backing field. Every value is a nullable
 * String that defaults to null, so a key missing from the JSON stays null. Nothing here parses
 * dates or amounts; callers do that.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their JSON keys: packageName reads "title", packagePrice reads
 * "amount", and packagePriceDiscount reads "packagePrice_discount". Renaming a property is
 * harmless, but changing a SerializedName value breaks the mapping. Expose only matters when the
 * Gson instance excludes fields that lack it.
 */
data class UserPackage(

        @field:Expose
        @field:SerializedName("id")
        var id: String? = null,

        @field:Expose
        @field:SerializedName("user_id")
        var userId: String? = null,

        @field:Expose
        @field:SerializedName("package_id")
        var packageId: String? = null,

        @field:Expose
        @field:SerializedName("expire_date")
        var expireDate: String? = null,

        @field:Expose
        @field:SerializedName("pre_amount")
        var preAmount: String? = null,

        @field:Expose
        @field:SerializedName("payment_port")
        var paymentPort: String? = null,

        @field:Expose
        @field:SerializedName("bank_status")
        var bankStatus: String? = null,

        @field:Expose
        @field:SerializedName("created_date")
        var createdDate: String? = null,

        @field:Expose
        @field:SerializedName("title")
        var packageName: String? = null,

        @field:Expose
        @field:SerializedName("name_fa")
        var nameFa: String? = null,

        @field:Expose
        @field:SerializedName("name_en")
        var nameEn: String? = null,

        @field:Expose
        @field:SerializedName("packageDescription")
        var packageDescription: String? = null,

        @field:Expose
        @field:SerializedName("packageDay")
        var packageDay: String? = null,

        @field:Expose
        @field:SerializedName("amount")
        var packagePrice: String? = null,

        @field:Expose
        @field:SerializedName("packagePrice_discount")
        var packagePriceDiscount: String? = null,

        @field:Expose
        @field:SerializedName("type")
        var type: String? = null
)

/*
 * Describes one game as Gson reads it: English and Persian titles and descriptions, tags, pricing,
 * rank, visit count, access flag, orientation, source path, genre ids and the user's favorite
 * flag.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * price, price_discount and expire_day are typed Any, so Gson stores whatever JSON type arrives,
 * such as a Double for a number or a String for text; only genres and favorite have defaults, and
 * favorite is a var.
 */
data class GameDetailsResponse(
        @Expose
        @SerializedName("id") val id: Int,
        @Expose
        @SerializedName("title_en") val titleEn: String,
        @Expose
        @SerializedName("title_fa") val titleFa: String,
        @Expose
        @SerializedName("description_fa") val descriptionFa: String,
        @Expose
        @SerializedName("description_en") val descriptionEn: String,
        @Expose
        @SerializedName("tags") val tags: String,
        @Expose
        @SerializedName("package_type") val packageType: Int,
        @Expose
        @SerializedName("price") val price: Any,
        @Expose
        @SerializedName("price_discount") val priceDiscount: Any,
        @Expose
        @SerializedName("expire_day") val expireDay: Any,
        @Expose
        @SerializedName("rank") val rank: Int,
        @Expose
        @SerializedName("visit_count") val visitCount: Int,
        @Expose
        @SerializedName("has_access") val hasAccess: Boolean,
        @Expose
        @SerializedName("orientation") val orientation: String,
        @Expose
        @SerializedName("source_path") val source_path: String,
        @Expose
        @SerializedName("genres") val genres: List<Int>? = null,
        @Expose
        @SerializedName("user_favorite") var favorite: Boolean? = null
)

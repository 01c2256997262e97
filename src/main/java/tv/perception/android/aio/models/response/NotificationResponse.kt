package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// egy db notification modell
data class NotificationResponse(
        @SerializedName("part")
        @Expose
        val part: String? = null,
        @SerializedName("title")
        @Expose
        val title: String? = null,
        @SerializedName("body")
        @Expose
        val body: String? = null,
        @SerializedName("image")
        @Expose
        val image: String? = null,
        @SerializedName("item_id")
        @Expose
        val itemId: Int? = null,
        @SerializedName("type")
        @Expose
        val type: String? = null,
        @SerializedName("is_read")
        @Expose
        val is_read: Int = 0,
        @SerializedName("url")
        @Expose
        val url: String,
        @SerializedName("created_date")
        @Expose
        val created_date: String? = null
)

package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payment or purchase address the server returns; callers open url in the browser.
 */
data class UrlItem(
    @SerializedName("url") @Expose val url: String? = null
)

/*
 * Wraps the single comment_score integer from a JSON response; it stays null when that key is
 * absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LikeStatusResponse(
    @field:SerializedName("comment_score")
    @field:Expose
    val commentScore: Int? = null,
)

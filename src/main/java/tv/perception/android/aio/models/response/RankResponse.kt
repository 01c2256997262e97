/*
 * Gson-mapped reply carrying newEpizodRank and like and dislike counts, each a nullable Int with a
 * null default.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RankResponse(
        @SerializedName("new_epizod_rank")
        @Expose
        val newEpizodRank: Int? = null,
        @SerializedName("dislike_count")
        @Expose
        val dislikeCount: Int? = null,
        @SerializedName("like_count")
        @Expose
        val likeCount: Int? = null)

/*
 * Holds one comment as Gson reads it from JSON, with each field bound to its snake_case key. Reply
 * comments of the same type nest under replies, so the comments form a tree. A missing key leaves
 * its field null, except score, which keeps its default of 0.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * score, yourScore, replies and parentPosition are var, so they can change after parsing, and that
 * change also changes equals and hashCode. parentPosition has no SerializedName or Expose, so a
 * Gson that requires Expose skips it.
 */
data class CommentsResponse(
    @Expose
    @SerializedName("avatar")
    val avatar: String? = null,
    @Expose
    @SerializedName("comment")
    val comment: String? = null,
    @Expose
    @SerializedName("created_date")
    val createdDate: String? = null,
    @Expose
    @SerializedName("display_name")
    val displayName: String? = null,
    @Expose
    @SerializedName("has_replay")
    val hasReplay: Int? = null,
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("is_owner")
    val isOwner: Boolean? = null,
    @Expose
    @SerializedName("is_spoil")
    val isSpoil: Int? = null,
    @Expose
    @SerializedName("movie_id")
    val movieId: Int? = null,
    @Expose
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @Expose
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @Expose
    @SerializedName("replies")
    var replies: MutableList<CommentsResponse>? = null,
    @Expose
    @SerializedName("score")
    var score: Int = 0,
    @Expose
    @SerializedName("total_replies")
    val totalReplies: Int? = null,
    @Expose
    @SerializedName("your_score")
    var yourScore: Int? = null,
    var parentPosition: Int? = null
)

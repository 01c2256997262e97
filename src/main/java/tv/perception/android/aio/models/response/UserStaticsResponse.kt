/*
 * Holds a user's activity statistics read by Gson from a JSON response. The property names copy
 * the snake_case JSON keys. Every value is nullable and defaults to null when its key is absent.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each count is an Int, but avg_rank is a Double so that it can hold a fraction. Callers must
 * handle null before doing any arithmetic, for example before dividing sum_rank by count_rank.
 */
data class UserStaticsResponse(

        @field:Expose
        @field:SerializedName("count_rank")
        val count_rank : Int? = null,

        @field:Expose
        @field:SerializedName("count_comments")
        val count_comments : Int? = null,

        @field:Expose
        @field:SerializedName("count_comments_like")
        val count_comments_like : Int? = null,

        @field:Expose
        @field:SerializedName("count_comments_replay")
        val count_comments_replay : Int? = null,

        @field:Expose
        @field:SerializedName("watched_hour")
        val watched_hour : Int? = null,

        @field:Expose
        @field:SerializedName("count_movie")
        val count_movie : Int? = null,

        @field:Expose
        @field:SerializedName("sum_rank")
        val sum_rank : Int? = null,

        @field:Expose
        @field:SerializedName("avg_rank")
        val avg_rank : Double? = null,

        @field:Expose
        @field:SerializedName("count_invited_user")
        val count_invited_user : Int? = null
)

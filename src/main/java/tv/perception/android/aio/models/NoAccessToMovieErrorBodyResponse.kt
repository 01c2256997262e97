/*
 * Immutable Gson-mapped body holding a message, a success flag and a MovieDetailResponse payload;
 * each stays null when its key is missing.
 */
package tv.perception.android.aio.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import tv.perception.android.aio.models.response.MovieDetailResponse

/**
 * Defaults on every parameter give the class a no-argument constructor, which Gson can use.
 */
data class NoAccessToMovieErrorBodyResponse (
    @field:SerializedName("message")
    @field:Expose
    val message: String? = null,

    @field:SerializedName("success")
    @field:Expose
    val success: Boolean? = null,
    @field:SerializedName("data")
    @field:Expose
    val data: MovieDetailResponse? = null
)

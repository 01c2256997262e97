/*
 * Gson-mapped reply holding a source path, a watch update id and an interval in seconds, each a
 * mutable, non-null property.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostGameResponse(
        @SerializedName("source_path")
        @Expose
        var sourcePath: String,
        @SerializedName("watch_update_id")
        @Expose
        var watchUpdateId: Int,
        @SerializedName("interval_second")
        @Expose
        var intervalSecond: Int)

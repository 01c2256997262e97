/*
 * Maps one search hit from a programme-guide search result, linking a title and start time to a
 * channel by id and name, plus future and day fields.
 */
package tv.perception.android.aio.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property is nullable or has a default, so code that builds one must supply all seven.
 */
data class EpgSearch(
    @SerializedName("id") @Expose val id:Int,
    @SerializedName("title") @Expose val title:String,
    @SerializedName("start_time") @Expose val startTime:String,
    @SerializedName("channel_id") @Expose val channelId:Int,
    @SerializedName("channel") @Expose val channel:String,
    @SerializedName("future") @Expose val future:Boolean,
    @SerializedName("day") @Expose val day:String
)

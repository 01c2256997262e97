/*
 * Gson-mapped response body with a success flag, a message and an ActiveSessionListWithToken
 * payload, all null until filled by deserialization.
 */
package tv.perception.android.aio.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import tv.perception.android.aio.models.response.ActiveSessionListWithToken

class  ActiveSessionErrorBodyResponse {
    @field:SerializedName("success")
    @field:Expose
    var success: Boolean? = null
        /**
         * The private setter keeps callers from changing parsed values, while Gson writes the
         * backing field directly.
         */
        private set

    @field:SerializedName("message")
    @field:Expose
    var message: String? = null
        private set

    @field:SerializedName("data")
    @field:Expose
    var data: ActiveSessionListWithToken? = null
        private set
}

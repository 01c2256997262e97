/*
 * Puts one arbitrary value under the JSON key token_fcm; a null argument becomes a plain Any()
 * instead of staying null.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthPartOneBody(params: Any?) {
    @Expose
    @SerializedName("token_fcm")
    private var params: Any = params ?: Any()
}

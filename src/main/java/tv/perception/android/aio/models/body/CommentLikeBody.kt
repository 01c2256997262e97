/*
 * Request body sending a score as a string under the JSON key score.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.SerializedName

class CommentLikeBody (@SerializedName("score") var score: String? = null)

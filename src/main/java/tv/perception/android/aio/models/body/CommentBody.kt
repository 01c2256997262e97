/*
 * Request body carrying comment text and a nullable spoil flag under matching JSON keys.
 */
package tv.perception.android.aio.models.body

import com.google.gson.annotations.SerializedName

class CommentBody(@SerializedName("comment") var comment: String? = null,
                  @SerializedName("spoil") var spoil: Boolean? = null)

/*
 * Wraps one non-null Extra in an object with a single extra property.
 */
package tv.perception.android.aio.models

import tv.perception.android.aio.models.body.Extra

class ExtraPostModel(
    val extra: Extra
)

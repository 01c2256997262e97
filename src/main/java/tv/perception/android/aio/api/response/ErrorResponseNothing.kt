/*
 * Holds one Void field, which only null can fill.
 */
package tv.perception.android.aio.api.response

class ErrorResponseNothing(
    val k: Void
)

/*
 * Pairs a numeric ver value with a single TextItem, not a list.
 */
package tv.perception.android.aio.api.response

data class TextItemResponse(
    var ver: Double,
    var items: TextItem
)

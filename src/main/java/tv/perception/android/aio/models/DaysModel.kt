/*
 * Mutable day entry with labels and a date; selected defaults to false.
 */
package tv.perception.android.aio.models

data class DaysModel(
    var day: String,
    var title: String,
    var date: String,
    var selected: Boolean = false,
)

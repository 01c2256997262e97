/*
 * Gives each page kind a fixed integer code, read through value.
 */
package tv.perception.android.aio.models.enums

enum class PageType(val value: Int) {
    HOME(1),
    MOVIE(73),
    SERIES(32),
    KIDS(11),
    SPORTS(14)
}

package tv.perception.android.aio.ui.event

import kotlin.comparisons.compareValues

// Orders numbers from largest to smallest
class SortByDescendingComparator1 : Comparator<Number> {
    /**
     * Values pass through toInt() first, so 3.9 and 3.1 compare equal.
     */
    override fun compare(first: Number, second: Number): Int {
        return compareValues(second.toInt(), first.toInt())
    }
}

/*
 * Orders values as Ints from largest to smallest; non-Int elements throw.
 */
package tv.perception.android.aio.ui.channel

class IntDescendingComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as Int), a as Int)
    }
}

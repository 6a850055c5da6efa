/*
 * Ordering helpers in which null sorts before any non-null value.
 */
package app.util.compare

@Suppress("UNCHECKED_CAST")
inline fun <T: Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return when {
        // The same reference, including two nulls, compares equal.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T: Comparable<T>> naturalOrderComparator() : Comparator<T> {
    return naturalOrder()
}

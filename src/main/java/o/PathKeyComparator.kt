/*
 * Sorts ProductivityCategory items by key; other element types fail the cast.
 */
package o

import java.util.Comparator

class PathKeyComparator<T> : Comparator<T> {

    // Descending by key; entries with a null key sort last.
    override fun compare(arg0: T, arg1: T): Int {
        // Taking arg1's key first reverses the natural order.
        val valueLeft = (arg1 as ProductivityCategory).key as Comparable<T>?
        val valueRight = (arg0 as ProductivityCategory).key as T

        // Two null keys return 0 here.
        return if (valueLeft === valueRight)
            0
        else if (valueLeft == null)
            -1
        else if (valueRight == null)
            1
        else
            valueLeft.compareTo(valueRight)

    }

}

package o

import java.util.Comparator

/**
 * Orders entries by their float sort key; a missing key sorts first.
 */
class NullableFloatComparator<T : CameraEntry> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        val x1 = p1.sortKey()
        val x2 = p2.sortKey()
        return when {
            // Catches both keys null; equal keys in separate boxes still compare to 0 below.
            x1 === x2 -> 0
            x1 == null -> -1
            x2 == null -> 1
            else -> x1.compareTo(x2)
        }
    }
}

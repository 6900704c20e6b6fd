/*
 * Compares two ordered entries through EntryOrdering and boxes the result as an Integer, treating
 * a null comparison as equal (0).
 */
package o

import kotlin.jvm.internal.Lambda

internal object FilterComparator : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val first = first as OrderedEntry
        val second = second as OrderedEntry
        val compare = EntryOrdering.compare(first, second)
        if (compare != null) {
            return Integer.valueOf(compare.toInt())
        }
        return Integer.valueOf(0)
    }
}

/*
 * Orders map entries by key with String.compareTo and places null keys before any non-null key;
 * identical or both-null keys compare equal.
 */
package o

class EntryKeyComparator <T> : Comparator<Map.Entry<kotlin.String?, T?>> {
    override fun compare(a: Map.Entry<String?, T?>, b: Map.Entry<String?, T?>): Int {
        val l = a.key
        val r = b.key
        return when {
            l === r -> 0
            l == null -> -1
            r == null -> 1
            else -> l.compareTo(r)
        }
    }
}

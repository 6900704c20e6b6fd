/*
 * Adapts an Iterator to EntryIterable; every value() call returns the same iterator.
 */
package o

class IteratorEntries<T>(private val iterator: Iterator<T>) : EntryIterable<T> {
    override fun value() = iterator
}

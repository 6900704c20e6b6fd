/*
 * Function that maps an EntryIterable to its iterator by calling value().
 */
package o

object IteratorMapper : (EntryIterable<*>) -> Iterator<*> {
        override fun invoke(entries: EntryIterable<*>) = entries.value()
    }

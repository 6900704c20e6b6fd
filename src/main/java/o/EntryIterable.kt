package o

/** Entries read through one iterator (IteratorEntries); IteratorMapper takes the iterator back out. */
interface EntryIterable<T> {
    fun value(): Iterator<T>
}

/*
 * Static factories that build EntryIterable sequences from an iterator, from varargs, from
 * flat-mapping another sequence, or from a seed and a generator. Empty varargs and a null seed
 * both return the shared EmptyEntryIterable.
 */
package o

open class EntryIterables : SequenceBase() {
    companion object {
        /**
         * The wrapped iterator is shared, so the result can be walked only once.
         */
        @JvmStatic
        fun <T> ofIterator(iterator: Iterator<T>): EntryIterable<T> = SequenceWrapper(IteratorEntries(iterator))

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> ofElements(vararg elements: T): EntryIterable<T> =
                if (elements.isEmpty()) EmptyEntryIterable as EntryIterable<T>
                else VarargEntries.ofElements(elements)

        // Reuses the source and transformer of an already transforming sequence instead of wrapping it again
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> flatMapEntries(entries: EntryIterable<T>, mapper: (T) -> Iterator<R>): EntryIterable<R> =
                if (entries is TransformingSequenceSource<*, *>)
                    (entries as TransformingSequenceSource<Any?, T>).let {
                        // Composes onto the existing source, so chained flat-maps do not nest
                        // wrappers.
                        TransformingSequence(it.source, it.transformer, mapper)
                    }
                else
                    TransformingSequence(entries, IdentityMapper as (T) -> T, mapper)

        /**
         * A null seed gives an empty sequence; otherwise the seed becomes the first element
         * through a constant supplier.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> generateFrom(seed: T?, generator: (T) -> T): EntryIterable<T> = if (seed == null) EmptyEntryIterable as EntryIterable<T>
        else GeneratedSequence({ seed }, generator)
    }
}

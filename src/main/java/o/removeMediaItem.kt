package o

/**
 * Keeps one [Entry] per [EntryKey], in insertion order.
 */
internal class EntryStore {
    val entries: MutableMap<EntryKey, Entry>

    init {
        // LinkedHashMap keeps insertion order; putting a key again replaces its Entry in place.
        entries = LinkedHashMap()
    }


    class Entry private constructor(
        val first: Long,
        val second: Long,
        val enabled: Boolean,
        val count: Int
    )
}

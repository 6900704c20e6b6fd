/*
 * Declares lookup, storage, listing, removal and clearing of EntryRecord dispatchers by key or
 * event, plus string name/value storage and lookup.
 */
package app

interface EntryStore {
    fun getDispatcher(key: String): EntryRecord
    fun setDispatcher(dispatcher: EntryRecord)
    fun listDispatchers(event: Long): List<EntryRecord>
    fun removeDispatcher(dispatcher: EntryRecord)
    fun clearDispatchers(event: Long)
    fun put(name: String, value: String)
    fun indexOf(value: String): Int
    fun dispatchers(): List<EntryRecord>
    fun add(dispatcher: EntryRecord)
}

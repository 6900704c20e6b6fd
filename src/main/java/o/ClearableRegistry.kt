/*
 * Holds ClearableEntry objects by string key; clearAll calls clear on each entry before emptying
 * the map.
 */
package o

open class ClearableRegistry {
    internal val playlistMetadata: MutableMap<String, ClearableEntry> = mutableMapOf()

    fun clearAll() {
        playlistMetadata.forEach { entry -> entry.value.clear() }
        playlistMetadata.clear()
    }
}

package o

/**
 * A least-recently-used cache whose size policy is based on [getSize].
 *
 * @param initialMaxSize The maximum size of the cache, the units of size are expected to be the
 * same as those returned by [getSize].
 */
open class LruCache<T, Y>(private val initialMaxSize: Long) {
    /**
     * The map is access-ordered: each get or put moves the key to the end, so iteration starts at
     * the least recently used entry.
     */
    private val cache: MutableMap<T, Entry<Y>?> = LinkedHashMap(100, 0.75f, true)

    private var maxSize: Long = initialMaxSize
    private var currentSize: Long = 0

    /**
     * The size is stored with the value, so removal subtracts exactly what was added even if
     * getSize would now answer differently.
     */
    private class Entry<Y>(val value: Y, val size: Int)

    fun getMaxSize(): Long {
        synchronized(this) {
            return maxSize
        }
    }

    /**
     * Returns the size of a given item, defaults to 1. Can be overridden to return the size of the
     * given item in arbitrary units. If you do not use the default size you should be sure to use
     * the same size unit (bytes, pixels, etc) for all of the elements in the cache.
     *
     * @param item The item to get the size of.
     */
    open fun getSize(item: Y?): Int {
        return 1
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key The key of the evicted item.
     * @param item The evicted item.
     */
    protected open fun onItemEvicted(key: T, item: Y?) {
    }

    operator fun get(key: T): Y? {
        var result: Y? = null
        synchronized(this) {
            val value = cache[key]
            if (value != null) {
                result = value!!.value
            }
        }
        return result
    }

    /**
     * Adds the given item to the cache and returns it's previous value if it had one.
     *
     * @param key The key to update.
     * @param item The item to add to the cache.
     * @return The previous value of the key if it was present in the cache, null otherwise.
     */
    operator fun set(key: T, item: Y?): Y? {
        synchronized(this) {
            val valueSize = getSize(item)
            // An item as large as the whole cache is never stored. It is reported as evicted at
            // once, and any existing entry for the key stays.
            if (valueSize >= maxSize) {
                onItemEvicted(key, item)
                return null
            }

            // A null item is stored as a null entry and adds no size.
            val entry = cache.put(key, if (item == null) null else Entry(item, valueSize))
            if (item != null) {
                currentSize += valueSize.toLong()
            }

            var previous: Y? = null
            if (entry != null) {
                // Replacing a key swaps the old size for the new one. The old value is reported
                // evicted only when it differs from the new item.
                currentSize -= entry.size.toLong()
                previous = entry.value
                if (previous != item) {
                    onItemEvicted(key, previous)
                }
            }

            // Trimming runs after the put, so the new item is the most recent entry and the last
            // to be evicted.
            trimToSize(maxSize)
            return previous
        }
    }

    /**
     * Removes the item at the given key if it is present in the cache and returns the removed value.
     *
     * @param key The key to remove.
     * @return The value of the key if it was found in the cache, null otherwise.
     */
    fun remove(key: T): Y? {
        var result: Y? = null
        synchronized(this) {
            val value = cache.remove(key)
            if (value != null) {
                currentSize -= value.size.toLong()
                result = value.value
            }
        }
        return result
    }

    fun clearMemory() {
        // A target of 0 evicts every entry with non-zero size, calling onItemEvicted for each one.
        trimToSize(0)
    }

    protected fun trimToSize(targetSize: Long) {
        synchronized(this) {
            // The first entry in access order is the oldest, and evictions continue until the
            // total fits the target.
            while (currentSize > targetSize) {
                val iterator = cache.entries.iterator()
                val entry = iterator.next()
                val value = entry.value
                currentSize -= value?.size?.toLong() ?: 0L
                val key = entry.key
                iterator.remove()
                onItemEvicted(key, value?.value)
            }
        }
    }
}

/*
 * Stores key-value pairs in two parallel arrays instead of hash buckets: hashes keeps one key hash
 * per entry, and array keeps that entry's key and value side by side. indexOf and indexOfNull find
 * an entry's slot, or return the bitwise complement of where it should go. get, put and equals are
 * all built on these lookups. put opens a slot by shifting later entries right and grows both
 * arrays together, so hashes, array and size must always stay in step.
 */
package o

import java.util.ConcurrentModificationException

class CompactArrayMap<K, V> private constructor(capacity: Int) {
    protected var size: Int = 0
    /**
     * One hash per entry in positions 0 until size; entries with the same hash must sit next to
     * each other for the collision scans to find them.
     */
    private var hashes: IntArray
    /**
     * Twice as long as hashes: entry i keeps its key at 2*i and its value at 2*i+1, so entry 3
     * uses slots 6 and 7.
     */
    private var array: Array<Any?>

    private fun indexOf(key: Any, hash: Int): Int {
        val n = size
        if (n == 0) return -1
        // A negative result means no entry has this hash and is returned unchanged as the encoded
        // insertion point.
        var index = getFloat.SuppressLint(hashes, n, hash)
        if (index < 0 || key == array[index shl 1]) return index
        /* Hash collision. Search forwards */
        var end = index + 1
        // The scan stops at the first different hash, leaving end just past the run, so a missing
        // key is inserted after its equal-hash neighbours.
        while (end < n && hashes[end] == hash) {
            if (key == array[end shl 1]) return end
            end++
        }
        // Search backwards
        index--
        while (index >= 0 && hashes[index] == hash) {
            if (key == array[index shl 1]) return index
            index--
        }
        // Key not found -- return negative value indicating where a key
        // with that hash should go
        return end.inv()
    }

    /**
     * Returns the index of the null key.
     *
     * @return the index of the key if positive, else the bitwise
     * complement of the index at which it should be inserted
     */
    private fun indexOfNull(): Int {
        val n = size
        if (n == 0) return -1
        var index = getFloat.SuppressLint(hashes, n, 0)
        // A null key is stored with hash 0, so only the run of zero hashes is checked for a null
        // key slot.
        if (index < 0 || array[index shl 1] == null) return index
        /* Hash collision. Search forwards */
        var end = index + 1
        while (end < n && hashes[end] == 0) {
            if (array[end shl 1] == null) return end
            end++
        }
        // Search backwards
        index--
        while (index >= 0 && hashes[index] == 0) {
            if (array[index shl 1] == null) return index
            index--
        }
        // Key not found -- return negative value indicating where a key
        // with that hash should go
        return end.inv()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? {
        // A null key is looked up through indexOfNull, matching how put stores it.
        val index = if (key == null) indexOfNull() else indexOf(key, key.hashCode())
        return if (index >= 0) array[(index shl 1) + 1] as V? else null
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: K, value: V?): V? {
        // Captured so that a change to size during growth or shifting can be detected and reported
        // as ConcurrentModificationException.
        val oldSize = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(key, hash)
        }
        if (index >= 0) {
            val index2 = (index shl 1) + 1
            val old = array[index2]
            array[index2] = value
            return old as V?
        }
        // Not found: undo the complement to get the insertion slot, so -3 becomes 2.
        val index2 = index.inv()
        if (oldSize >= hashes.size) {
            val hashes = hashes

            // Grows to 4 below 4 entries, to 8 below 8, and otherwise by half again, so 8 entries
            // grow to 12.
            val n: Int = if (oldSize >= 8) (oldSize shr 1) + oldSize else if (oldSize >= 4) 8 else 4
            this.hashes = hashes.copyOf(n)
            this.array = array.copyOf(n shl 1)

            if (oldSize != size) {
                throw ConcurrentModificationException()
            }
        }
        // Moves entries from index2 onward one place right in both arrays, freeing slot index2
        // while keeping equal hashes adjacent.
        if (index2 < oldSize) {
            System.arraycopy(hashes, index2, hashes, index2 + 1, oldSize - index2)
            System.arraycopy(array, index2 shl 1, array, index2 + 1 shl 1, size - index2 shl 1)
        }
        if (oldSize != size || index2 >= hashes.size) {
            throw ConcurrentModificationException()
        }
        hashes[index2] = hash
        array[index2 shl 1] = key
        array[(index2 shl 1) + 1] = value
        size++
        return null
    }

    /**
     * Equal when sizes match and every key here maps to an equal value in the other map; a null
     * value matches only a key that is present with a null value. A NullPointerException or
     * ClassCastException raised while comparing yields false instead of propagating.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CompactArrayMap<*, *>) {
            try {
                if (size != other.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = if (key == null) {
                        other.indexOfNull()
                    } else {
                        val hash = key.hashCode()
                        other.indexOf(key, hash)
                    }
                    val val1 = if (theirs >= 0) other.array[(theirs shl 1) + 1] else null

                    if (mine == null) {
                        if (val1 != null || theirs < 0) return false
                    } else if (mine != val1) {
                        return false
                    }
                }
                return true
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        } else if (other is Map<*, *>) {
            try {
                @Suppress("UNCHECKED_CAST")
                val otherHash = other as Map<Any?, Any?>
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = otherHash[key]

                    if (mine == null) {
                        if (theirs != null || !otherHash.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Adds, for each entry, the value hash xor the stored key hash, with a null value counting as
     * 0; value hash 5 and key hash 3 add 6. Because the terms are summed, entry order does not
     * change the result.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        val vals: Array<Any?> = array

        var result = 0
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            result += ((vals[v]?.hashCode() ?: 0) xor hashes[i])
            i++
            v += 2
        }
        return result
    }

    /**
     * Zero capacity takes preset arrays from getFloat instead of allocating; any other capacity
     * gets array sized at twice capacity for key-value pairs.
     */
    init {
        if (capacity == 0) {
            this.hashes = getFloat.TargetApi
            this.array = getFloat.ForegroundServiceStartNotAllowedException
        } else {
            this.hashes = IntArray(capacity)
            this.array = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    constructor() : this(0)

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val obj = array[i shl 1]
            // A map that holds itself as a key or value prints (this Map) there, so toString does
            // not recurse into itself.
            if (obj !== this) {
                buffer.append(obj)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val obj2 = array[(i shl 1) + 1]
            if (obj2 !== this) {
                buffer.append(obj2)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

}

/*
 * Stores key-value pairs in two parallel arrays, ordered by the hash that
 * createDeviceProtectedStorageContext.ServiceStartNotAllowedException gives each key. An insert
 * first calls value(key), a binary search that hands ties in hash to SuppressLint. A found index
 * overwrites the stored value. Otherwise both arrays shift right at the decoded insertion point,
 * and they double first when full.
 */
package o

/**
 * Array-backed map whose keys are kept sorted by identity hash and compared by reference.
 */
public class isCancelable<K : Any, V> @JvmOverloads constructor(capacity: Int = 16) {

    /**
     * Number of stored entries; every slot at this index and beyond is unused.
     */
    @JvmField
    var value: Int = 0

    /**
     * Keys in ascending hash order; the value for keys[i] sits at SuppressLint[i].
     */
    @JvmField
    var ServiceStartNotAllowedException: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var SuppressLint: Array<Any?> = arrayOfNulls(capacity)

    companion object {
        @JvmStatic
        fun <K : Any, V> isCancelable<K, V>.ServiceStartNotAllowedException(size: Int) {
            this.value = size
        }
    }

    fun ServiceStartNotAllowedException(key: K, value: V) {
        val keys = ServiceStartNotAllowedException
        val values = SuppressLint
        val oldSize = this.value
        val hashIndex = this.value(key)
        if (hashIndex >= 0) {
            values[hashIndex] = value
            return
        }

        // Decodes the miss result, so -3 from value(key) means insert at index 2.
        val index: Int = -hashIndex - 1
        // A full array doubles, so 4 entries in 4 slots move into 8 slots.
        val needFormatForKeys = oldSize == keys.size
        val formatForKeys = if (needFormatForKeys) arrayOfNulls<Any>(oldSize shl 1) else keys

        // Moves the tail right by one slot; without growth this copies within the same array.
        System.arraycopy(keys, index, formatForKeys, index + 1, oldSize - index)
        if (needFormatForKeys) {
            System.arraycopy(keys, 0, formatForKeys, 0, index)
        }
        formatForKeys[index] = key
        this.ServiceStartNotAllowedException = formatForKeys

        // Values follow the keys' growth decision, so both arrays keep matching indices.
        val formatForValues = if (needFormatForKeys) arrayOfNulls<Any>(oldSize shl 1) else values

        System.arraycopy(values, index, formatForValues, index + 1, oldSize - index)
        if (needFormatForKeys) {
            System.arraycopy(values, 0, formatForValues, 0, index)
        }
        formatForValues[index] = value
        this.SuppressLint = formatForValues
        this.value++
    }

    fun value(key: Any?): Int {
        val hash = createDeviceProtectedStorageContext.ServiceStartNotAllowedException(key)
        var low = 0
        var high = value - 1
        val keys = ServiceStartNotAllowedException

        while (low <= high) {
            // The sum is taken before the unsigned shift, which gives the midpoint.
            val i = low + high ushr 1
            val k = keys[i]
            val hashOfK = createDeviceProtectedStorageContext.ServiceStartNotAllowedException(k)
            if (hashOfK < hash) {
                low = i + 1
            } else if (hashOfK > hash) {
                high = i - 1
            } else {
                return if (key === k) {
                    i
                } else {
                    SuppressLint(i, key, hash)
                }
            }
        }
        // An empty map leaves high at -1 and returns -1, meaning insert at 0.
        return -(low + 1)
    }

    // Scans the neighbours sharing the same hash for the exact key; when absent,
    // returns the insertion point encoded as -(index + 1).
    private fun SuppressLint(index: Int, key: Any?, hash: Int): Int {
        val keys = ServiceStartNotAllowedException
        val s = value
        var i = index - 1
        while (i >= 0) {
            val k = keys[i]
            if (k === key) {
                return i
            }
            val kHash = createDeviceProtectedStorageContext.ServiceStartNotAllowedException(k)
            if (kHash != hash) {
                break
            }
            i--
        }
        i = index
        while (++i < s) {
            val k = keys[i]
            if (k === key) {
                return i
            }
            val kHash = createDeviceProtectedStorageContext.ServiceStartNotAllowedException(k)
            if (kHash != hash) {
                return -(i + 1)
            }
        }
        return -(i + 1)
    }
}

/*
 * An atomic reference array that grows when written past its end, by publishing a larger copy
 * through the volatile field.
 */
package core

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableAtomicArray<T>(size: Int) {

    @Volatile
    var array = AtomicReferenceArray<T>(size)

    /**
     * Sets value in array at given index.
     *
     */
    fun set(index: Int, item: T) {
        val a = array
        val aSize = a.length()
        if (index < aSize) {
            a.set(index, item)
            return
        }
        val newSize = index + 1
        // Size at least doubles: with length 4, index 5 gives 8 slots, but index 20 gives 21.
        val a2 = AtomicReferenceArray<T>(if (newSize < (aSize shl 1)) (aSize shl 1) else newSize)
        for (i in 0..aSize - 1) {
            a2.set(i, a.get(i))
        }
        a2.set(index, item)
        array = a2
    }
}

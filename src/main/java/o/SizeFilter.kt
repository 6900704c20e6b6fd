/*
 * Predicate object handed to HashSet.removeIf by filterSizes; invoke delegates to value.
 */
package o

import android.util.Size

// Matches sizes taller than Full HD.
internal object SizeFilter : (Size) -> Boolean {
    fun value(size: Size): Boolean {
        // A height of exactly 1080 is kept.
        if (size.height > 1080) {
            return true
        }
        return false
    }

    override fun invoke(size: Size): Boolean {
        return SizeFilter.value(size)
    }
}

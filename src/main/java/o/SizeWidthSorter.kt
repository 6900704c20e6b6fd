/*
 * Gives negative, zero or positive by comparing widths only, ignoring height.
 */
package o

import android.util.Size

internal object SizeWidthSorter : (Size, Size) -> Int {
    override fun invoke(key: Size, comparison: Size): Int {
        return key.width.compareTo(comparison.width)
    }
}

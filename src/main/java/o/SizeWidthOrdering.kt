/*
 * Orders two sizes by width only, so equal widths compare as zero whatever the heights.
 */
package o

import android.util.Size

internal object SizeWidthOrdering : (Size, Size) -> Int {
    override fun invoke(key: Size, comparison: Size): Int {
        return key.width.compareTo(comparison.width)
    }
}

package o

import android.util.Size

/**
 * Compares two sizes by width.
 */
internal object SizeWidthComparator : (Size, Size) -> Int {
    override fun invoke(first: Size, second: Size): Int {
        // Only widths count, so 640x480 and 640x360 compare equal (0).
        return first.width.compareTo(second.width)
    }
}

/*
 * Predicate that accepts any size whose height exceeds 1080; width is ignored.
 */
package o

import android.util.Size

internal object ExtraLargeSizeCheck : (Size) -> Boolean {
    public override fun invoke(size: Size): Boolean {
		return size.height > 1080
	}

}

/*
 * Predicate that accepts any size whose height exceeds 720; width is ignored.
 */
package o

import android.util.Size

internal object LargeSizeCheck : (Size) -> Boolean {
    public override fun invoke(size: Size): Boolean {
		return size.height > 720
	}

}

/*
 * Serves as a no-op Bitmap callback that ignores its argument.
 */
package o

import android.graphics.Bitmap

object BitmapRecycler : (Bitmap) -> Unit {

    override fun invoke(p1: Bitmap) {
        // do nothing
    }
}

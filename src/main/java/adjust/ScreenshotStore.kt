package adjust

import android.graphics.Bitmap

/** The screenshot that goes with the next support request; null when there is none. */
object ScreenshotStore {
    private var bitmap: Bitmap? = null

    @JvmStatic
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    @JvmStatic
    fun getBitmap(): Bitmap? = bitmap
}

/*
 * Predicate on android.util.Size that is true only when the height is strictly above 1080, so
 * 1920x1080 fails; the companion keeps one shared instance.
 */
package o

import android.util.Size

internal class DownloaderSizeFilter internal constructor() : connectToServices(1),
    Function1<Size, Boolean> {
    @JvmName(name = "isWideEnough")
    fun isWideEnough(size: Size): Boolean {
        return size.height > 1080
    }

    override fun invoke(size: Size): Boolean {
        return isWideEnough(size)
    }

    companion object {
        @JvmField
        val value: DownloaderSizeFilter = DownloaderSizeFilter()
    }
}

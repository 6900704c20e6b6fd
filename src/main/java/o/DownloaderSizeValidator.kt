/*
 * Predicate on android.util.Size that is true only when the height is strictly above 2160, so a
 * 3840x2160 size fails; the companion keeps one shared instance.
 */
package o

import android.util.Size

internal class DownloaderSizeValidator internal constructor() : connectToServices(1),
    Function1<Size, Boolean> {
    @JvmName(name = "isTallEnough")
    fun isTallEnough(size: Size): Boolean {
        return size.height > 2160
    }

    override fun invoke(size: Size): Boolean {
        return isTallEnough(size)
    }

    companion object {
        @JvmField
        val value: DownloaderSizeValidator = DownloaderSizeValidator()
    }
}

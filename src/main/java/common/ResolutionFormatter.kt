package common

import android.util.Size

/** A frame size as the edit dialog shows it: "1920x1080", or "1080p" when [short]. */
object ResolutionFormatter {
    @JvmStatic
    fun format(size: Size, short: Boolean): String =
        if (short) "${minOf(size.width, size.height)}p" else "${size.width}x${size.height}"
}

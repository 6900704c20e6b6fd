package common

import android.os.Build

/** Whether this phone can record 10-bit video (from Android 13, which has the 10-bit dynamic range profiles). */
object BitDepthSupport {
    @JvmStatic
    fun isEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

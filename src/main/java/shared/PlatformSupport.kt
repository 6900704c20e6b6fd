package shared

import android.os.Build

/** What this Android release lets the Wi-Fi Direct code ask: this device's own info (Android 10, API 29). */
object PlatformSupport {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

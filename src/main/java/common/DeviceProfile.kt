package common

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/** The kind of device a clip was recorded on. */
object DeviceProfile {
    @JvmStatic
    fun getType(): String = Build.MODEL

    /** "tablet" on a large screen, else "phone". */
    @JvmStatic
    fun forContext(context: Context): String {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"
    }
}

/*
 * Returns a DynamicLinks instance from ForegroundServiceStartNotAllowedException when the SDK
 * level, read through reflection, is at least 34 or unknown, and otherwise defers to the
 * superclass.
 */
package o

import java.lang.reflect.Field

class getSafeInsets : initRemoteConfigs() {
    override fun ForegroundServiceStartNotAllowedException(): updateVersions {
        return if (SuppressLint.value == null || SuppressLint.value >= 34) {
            DynamicLinks() as updateVersions
        } else super.ForegroundServiceStartNotAllowedException()
    }

    /**
     * 对应Build.VERSION.SDK_INT
     */
    private object SuppressLint {
        @JvmField
        val value: Int? = try {
            val field: Field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            val value = field[null] as Int
            // Zero or negative readings become null, so they also take the DynamicLinks path.
            if (value > 0) value else null
        } catch (ignored: Throwable) {
            null
        }

    }
}

package o

import android.graphics.ColorFilter

class RetainInstanceUsageViolation(
    nativeColorFilter: ColorFilter
) {

    internal val value: ColorFilter = nativeColorFilter

    /** The companion under the name its callers use: ServiceStartNotAllowedException is create (a tint). */
    object TargetApi {
        @JvmStatic fun ServiceStartNotAllowedException(color: Long) = create(color)
    }

    companion object {
        fun create(color: Long): RetainInstanceUsageViolation {
            // With no blend mode given, the one from BlendModes.write() is used.
            return ColorFilters.create(color, BlendModes.write())
        }
        fun value(color: Long, blendMode: Int): RetainInstanceUsageViolation {
            return ColorFilters.create(color, blendMode)
        }
    }
}

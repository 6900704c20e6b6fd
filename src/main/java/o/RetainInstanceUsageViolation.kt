package o

import android.graphics.ColorFilter

class RetainInstanceUsageViolation(
    nativeColorFilter: ColorFilter
) {

    internal val value: ColorFilter = nativeColorFilter

    companion object {
        fun create(color: Long): RetainInstanceUsageViolation {
            // With no blend mode given, the one from BlendModes.write() is used.
            return ColorFilterFactory.create(color, BlendModes.write())
        }
        fun value(color: Long, blendMode: Int): RetainInstanceUsageViolation {
            return ColorFilterFactory.create(color, blendMode)
        }
    }
}

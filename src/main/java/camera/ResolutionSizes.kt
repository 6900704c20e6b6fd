/*
 * Exposes nine fixed 16:9 Size constants as JvmField statics, from 7680x4320 down to 960x540, so
 * Java callers can read them as plain static fields.
 */
package camera

import android.util.Size

object ResolutionSizes {
    @JvmField
    val SIZE_8K = Size(7680, 4320)
    @JvmField
    val SIZE_6016x3384 = Size(6016, 3384)
    @JvmField
    val SIZE_5760x3240 = Size(5760, 3240)
    @JvmField
    val SIZE_3840x2160 = Size(3840, 2160)
    @JvmField
    val SIZE_3264x1836 = Size(3264, 1836)
    @JvmField
    val SIZE_2048x1152 = Size(2048, 1152)
    @JvmField
    val SIZE_1920x1080 = Size(1920, 1080)
    @JvmField
    val SIZE_1280x720 = Size(1280, 720)
    @JvmField
    val SIZE_960x540 = Size(960, 540)
}

package o

import android.util.Size

/** A frame size that a look asks the recording for, and that the player offers to downsample to. */
enum class Resolution(val width: Int, val height: Int) {
    RESOLUTION_3840_2160(3840, 2160),
    RESOLUTION_1920_1080(1920, 1080),
    RESOLUTION_1280_720(1280, 720);

    fun toSize(): Size = Size(width, height)
}

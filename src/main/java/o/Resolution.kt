package o

import android.util.Size

/** A frame size that a look asks the recording for. */
enum class Resolution(val width: Int, val height: Int) {
    RESOLUTION_3840_2160(3840, 2160);

    fun toSize(): Size = Size(width, height)
}

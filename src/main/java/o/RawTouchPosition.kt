package o

import android.view.MotionEvent

internal object RawTouchPosition {
    // Packs the raw x and y of the pointer into a single offset (x in the high 32 bits).
    fun rawPosition(event: MotionEvent, pointerIndex: Int): Offset {
        // y is masked to its low 32 bits so sign extension cannot overwrite x.
        return Offset(
            java.lang.Float.floatToIntBits(event.getRawX(pointerIndex)).toLong() shl 32 or
                (java.lang.Float.floatToIntBits(event.getRawY(pointerIndex)).toLong() and 0xffffffffL)
        )
    }
}

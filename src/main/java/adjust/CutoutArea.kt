package adjust

import android.util.Size

/** One display cutout: the screen edge it sits on and its size. */
class CutoutArea(val position: Position, val size: Size) {

    /** Where on the screen a cutout sits. */
    enum class Position { TOP_LEFT, TOP_CENTER, TOP_RIGHT, RIGHT_CENTER, BOTTOM_RIGHT, BOTTOM_CENTER, BOTTOM_LEFT, LEFT_CENTER }

    override fun toString(): String = "CutoutArea(position=$position, size=$size)"
}

/*
 * Checks that a pointer's raw screen X and Y are both finite, rejecting NaN and infinities.
 */
package o

import android.view.MotionEvent

object PointerCoordinates {

    fun isFinitePointer(event: MotionEvent, pointerIndex: Int): Boolean {
        val x = event.getRawX(pointerIndex)
        // Y is read only when X already passed.
        return !x.isInfinite() && !x.isNaN() &&
            event.getRawY(pointerIndex).let { y -> !y.isInfinite() && !y.isNaN() }
    }
}

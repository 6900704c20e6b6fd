/*
 * Handles touch gestures on a view: a press records the raw start point, movement past the touch
 * slop drags the view along, and release either performs a click or reports the release position
 * to the callback.
 */
package o

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class SlopTouchListener(private val click: (x: Float, y: Float) -> Unit) : View.OnTouchListener {
    private var startY: Float? = null
    private var startX: Float? = null
    private var moved = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.rawX
            startY = event.rawY
            moved = false
            return true
        }
        // Events arriving without a recorded press, such as after a cancel, are not consumed.
        val x = this.startX ?: return false
        val y = this.startY ?: return false
        val newX = event.rawX
        val newY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // A release within the slop counts as a tap; e.g. with a slop of 8, a 5px move
                // still clicks, while a 10px move passes the release point to the callback.
                if (!isBeyondSlop(view.context, x, y, newX, newY)) {
                    view.performClick()
                } else {
                    click(newX, newY)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging starts once the pointer leaves the touch slop and then follows it.
                if (!moved && !isBeyondSlop(view.context, x, y, newX, newY)) {
                    return true
                }
                moved = true
                ViewDragging.moveTo(view, newX, newY)
                return true
            }
            // Cancel falls through to clearing the gesture state without clicking.
            MotionEvent.ACTION_CANCEL -> Unit
            else -> {
                return true
            }
        }

        // The gesture ended with a release or cancel.
        startX = null
        startY = null
        moved = false
        return true
    }

    private fun isBeyondSlop(context: Context, x1: Float, y1: Float, x2: Float, y2: Float): Boolean {
        val slop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        // Axes are checked separately, so a diagonal move of 6 by 6 stays inside a slop of 8.
        return abs(x1 - x2) > slop || abs(y1 - y2) > slop
    }
}

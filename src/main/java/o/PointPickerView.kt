/*
 * A custom view that draws one stroked circle, the thumb, at a two-axis position kept as
 * normalized fractions in values, with x at index 0 and y at index 1, each from 0 to 1. Touch
 * gestures turn pointer coordinates into these fractions through normalizeX and normalizeY, and
 * onDraw maps them back to pixels with scaledWidth and scaledHeight. The listener gets the live
 * values array, not a copy, so later touches overwrite what it holds. The setters do nothing while
 * a drag is being tracked, so code outside the view cannot move the thumb away from the finger.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class PointPickerView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 0
    private var startOffset = 0
    private var endOffset = 0
    private var offsetRange = 0
    private val thumbRatio = 0.085f

    private val values = floatArrayOf(0.5f, 0.5f)
    private var isTracking = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var pressed = false
    private var activePointerId = 0
    private var touchY = 0f
    private val pointerIndexMask: Int = 65280
    private val pointerIndexShift: Int = 8

    var listener: (FloatArray) -> Unit = {}

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PointPickerView,
            0, 0).run {
            // Reads the color from attribute index 0 and falls back to -1 when it is not set.
            paint.color = getColor(0, -1)
            recycle()
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.style = Paint.Style.STROKE
        // Stroke width and radius both scale with height. With a height of 400, the stroke is 400
        // * 0.085 / 4 = 8.5 and the radius is 34 / 4 = 8 in integer division.
        paint.strokeWidth = height * thumbRatio / 4f
        radius = (height * thumbRatio).toInt() / 4
        offsetRange = radius
        startOffset = radius
        endOffset = radius
    }

    // Sets the thumb radius to its start size plus the given fraction of its range.
    fun moveThumb(fraction: Float) {
        // With a start of 8 and a range of 8, a fraction of 0.5 gives 12, and a fraction of 1
        // doubles the base radius.
        radius = (startOffset + offsetRange * fraction).toInt()
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        var pX = scaledWidth(values[0].toDouble())
        var pY = scaledHeight(values[1].toDouble())
        // Keeps the thumb fully inside the view.
        val thumbRadius = radius * 2f + 5f
        when {
            pX < thumbRadius -> pX = thumbRadius
            pX > width - thumbRadius -> pX = width - thumbRadius
        }
        when {
            pY < thumbRadius -> pY = thumbRadius
            pY > height - thumbRadius -> pY = height - thumbRadius
        }
        canvas.drawCircle(pX, pY, radius.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        // Masking with 255 keeps only the action code, as in MotionEvent: 0 is down, 1 is up, 2 is
        // move, 3 is cancel, 5 is pointer down and 6 is pointer up.
        when (event.action and 255) {
            0 -> {
                activePointerId = event.getPointerId(event.pointerCount - 1)
                touchY = event.getY(event.findPointerIndex(activePointerId))
                pressed = true
                startTracking()
                moveTo(event)
                // Stops a scrolling parent from taking over the gesture once a drag begins.
                requestParentNoIntercept()
            }
            2 -> {
                if (pressed) {
                    if (isTracking) {
                        moveTo(event)
                    } else {
                        val eventY = event.getY(event.findPointerIndex(activePointerId))
                        // The touch-slop check runs only while pressed but not tracking, and only
                        // vertical movement counts.
                        if (Math.abs(eventY - touchY) > touchSlop) {
                            startTracking()
                            moveTo(event)
                            requestParentNoIntercept()
                        }
                    }
                    // Each move event while pressed reports the values, whether or not the slop
                    // was crossed.
                    listener.invoke(values)
                }
            }
            1 -> {
                if (pressed) {
                    // A press that never started tracking is treated as a tap: the thumb jumps to
                    // the release point and the listener is told. A tracked drag applies its last
                    // point without calling the listener again.
                    if (!isTracking) {
                        startTracking()
                        moveTo(event)
                        stopTracking()
                        listener.invoke(values)
                    } else {
                        moveTo(event)
                        stopTracking()
                    }
                }
                pressed = false
            }
            3 -> {
                if (isTracking) {
                    stopTracking()
                    // Cancel ends tracking but leaves pressed as it is.
                    isPressed = false
                }
            }
            5 -> {
                // The newest pointer becomes the active one, and its y becomes the new slop
                // reference.
                val index = event.pointerCount - 1
                touchY = event.getY(index)
                activePointerId = event.getPointerId(index)
            }
            6 -> {
                handlePointerUp(event)
            }
        }
        performClick()
        return true // allow touch events
    }

    fun setValues(valueX: Float, valueY: Float) {
        if (isTracking) return
        values[0] = valueX.coerceIn(0f, 1f)
        values[1] = valueY.coerceIn(0f, 1f)
        invalidate()
    }

    fun setXValue(valueX: Float) {
        if (isTracking) return
        values[0] = valueX.coerceIn(0f, 1f)
        invalidate()
    }

    fun setYValue(valueY: Float) {
        if (isTracking) return
        values[1] = valueY.coerceIn(0f, 1f)
        invalidate()
    }

    private fun scaledHeight(normalizedPercentage: Double): Float {
        return (normalizedPercentage * (height - endOffset)).toFloat()
    }

    private fun scaledWidth(normalizedPercentage: Double): Float {
        // The inverse of normalizeX. With a width of 400 and an endOffset of 8, a value of 0.5
        // maps to 196.
        return (normalizedPercentage * (width - endOffset)).toFloat()
    }

    private fun normalizeX(scaledValue: Float): Float {
        // Returns 0 when the view is no wider than two end offsets, which avoids dividing by a
        // tiny or negative span.
        if (width <= (2 * endOffset)) return 0f
        val normalizedValue = scaledValue / (width - endOffset)
        return normalizedValue.coerceIn(0f, 1f)
    }

    private fun normalizeY(scaledValue: Float): Float {
        if (height <= (2 * endOffset)) return 0f
        val normalizedValue = scaledValue / (height - endOffset)
        return normalizedValue.coerceIn(0f, 1f)
    }

    private fun applyValues(normalizedX: Float, normalizedY: Float) {
        values[0] = normalizedX.coerceIn(0f, 1f)
        values[1] = normalizedY.coerceIn(0f, 1f)
        invalidate()
    }

    private fun startTracking() {
        isTracking = true
    }

    private fun stopTracking() {
        isTracking = false
    }

    private fun requestParentNoIntercept() {
        val viewParent = parent
        viewParent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun moveTo(event: MotionEvent) {
        val pointerIndex = event.findPointerIndex(activePointerId)
        val moveY = event.getY(pointerIndex)
        val moveX = event.getX(pointerIndex)
        if (pressed) {
            // Coordinates come from the active pointer, so they follow whichever finger
            // handlePointerUp or pointer-down last chose.
            applyValues(normalizeX(moveX), normalizeY(moveY))
        }
    }

    private fun handlePointerUp(event: MotionEvent) {
        // Mask and shift pull out the index of the pointer that went up, as MotionEvent packs it.
        val pointerIndex = (event.action and pointerIndexMask) shr pointerIndexShift
        val newpointerId = event.getPointerId(pointerIndex)
        if (newpointerId == activePointerId) {
            // If the active finger lifted, tracking hands off to the other of the first two
            // pointers.
            val newIndex = if (pointerIndex == 0) 1 else 0
            touchY = event.getY(newIndex)
            activePointerId = event.getPointerId(newIndex)
        }
    }
}

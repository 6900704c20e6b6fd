/*
 * Draws a horizontal track with three draggable thumbs, each holding a normalized position from 0
 * to 1. Touch handling keeps the thumbs in order with a minimum gap between neighbours. Touch
 * events pick a thumb near the finger and clampToWidth converts the x coordinate to a position.
 * updateValue then stores that position and pushes the other thumbs aside, after which the view
 * redraws and the listener receives the three positions. onDraw maps positions back to pixels with
 * positionToPixel and labels each thumb with its position scaled into the range
 * minValue..trackAlpha, using pixel geometry that onSizeChanged computes.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class TripleValueSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * Minimum horizontal movement in pixels before a move counts as a drag, read from the system
     * view configuration in init.
     */
    private val touchSlop: Int
    private val rectF = RectF()
    /**
     * Normalized thumb positions in 0..1. updateValue keeps them ordered with at least minGap
     * between neighbours, while setCurrentValue stores whatever it is given.
     */
    private var currentValue0 = 0f
    private var currentValue1 = 0f
    private var currentValue2 = 0f
    /**
     * Receives the normalized 0..1 positions, not the scaled label values, and fires on every move
     * event, even before the touch slop is passed, and when a thumb is released.
     */
    var listener: (Float, Float, Float) -> Unit = { _, _, _ -> }

    private var pending = false
    private val noIndex = -1
    private val indexOne = 1
    private val indexTwo = 2
    private val indexZero = 0
    /**
     * Index of the thumb being moved, or noIndex when the touch landed away from every thumb or
     * the gesture has ended.
     */
    private var activeThumb = indexZero
    private var dragging = false
    /**
     * Smallest normalized distance between adjacent thumbs, so thumb 0 can reach at most 0.7 and
     * thumb 2 no less than 0.3.
     */
    private val minGap = .15f
    /**
     * Mask and shift extract the pointer index from the action value of ACTION_POINTER_UP,
     * following the MotionEvent action encoding.
     */
    private val pointerMask = 0x0000FF00
    private val pointerShift = 8
    /**
     * Track thickness in pixels, used both as the track rectangle's height and as the stroke
     * width.
     */
    private val trackHeight = 8
    private var activePointerId = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbRadius = 0
    private var downX = 0f
    var highlightColor = 0

    private var trackColor = 0

    var iconTextColor = 0

    /**
     * minValue and trackAlpha are the lower and upper ends of the scale shown in the labels,
     * defaulting to 0 and 255 in init.
     */
    private var minValue = 0
    private var trackAlpha = 255
    private var textSize = 0f
    private val thumb0: Drawable
    private val thumb1: Drawable
    private val thumb2: Drawable


    private val rect = Rect()


    /**
     * Derives all pixel geometry from the new size. Thumbs are h-by-h squares, so their radius is
     * h/2, and the track is inset by that radius on both sides so a thumb at 0 or 1 stays inside
     * the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0, 0, h, h)
        thumbRadius = h / 2
        rectF.set(thumbRadius.toFloat(), 0f, (w - thumbRadius).toFloat(), trackHeight.toFloat())
        paint.strokeWidth = trackHeight.toFloat()
        paint.color = trackColor
        paint.textSize = textSize
        paint.typeface = TypefaceProvider.getTypeface(context)
        paint.textAlign = Paint.Align.CENTER

    }

    /**
     * Only stores the size. The paint picks it up at the next onSizeChanged, while onDraw uses the
     * stored value at once for vertical text placement.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }


    /**
     * Draws in layers: the full track, then highlighted segments, then the three thumb drawables,
     * then the labels on top. The highlight runs from the left end to thumb 0, from thumb 1 to the
     * horizontal centre on whichever side it lies, and from thumb 2 to the right end. A segment is
     * skipped when its thumb sits exactly at its anchor, e.g. thumb 1 at 0.5.
     */
    override fun onDraw(canvas: Canvas) {
        synchronized(this) {
            val pixelPosition0 = positionToPixel(currentValue0.toDouble())
            val pixelPosition1 = positionToPixel(currentValue1.toDouble())
            val pixelPosition2 = positionToPixel(currentValue2.toDouble())

            paint.style = Paint.Style.FILL
            paint.color = trackColor
            rectF.left = thumbRadius.toFloat()
            rectF.right = (width - thumbRadius).toFloat()
            canvas.drawRect(rectF, paint)

            paint.color = highlightColor
            if (currentValue0 > 0) {
                rectF.left = thumbRadius.toFloat()
                rectF.right = pixelPosition0
                canvas.drawRect(rectF, paint)
            }

            paint.alpha = 255
            if (currentValue1 < .5) {
                rectF.left = pixelPosition1
                rectF.right = (width / 2).toFloat()
                canvas.drawRect(rectF, paint)
            } else if (currentValue1 > .5) {
                rectF.left = (width / 2).toFloat()
                rectF.right = pixelPosition1
                canvas.drawRect(rectF, paint)
            }

            paint.alpha = 255
            if (currentValue2 < 1) {
                rectF.left = pixelPosition2
                rectF.right = (width - thumbRadius).toFloat()
                canvas.drawRect(rectF, paint)
            }

            paint.color = trackColor
            // Thumb bounds reuse rect, whose top and bottom were set to 0 and height in
            // onSizeChanged; only left and right change, centred on each thumb's pixel position.
            rect.left = pixelPosition0.toInt() - height / 2
            rect.right = pixelPosition0.toInt() + height / 2
            thumb0.bounds = rect
            thumb0.draw(canvas)

            rect.left = pixelPosition1.toInt() - height / 2
            rect.right = pixelPosition1.toInt() + height / 2
            thumb1.bounds = rect
            thumb1.draw(canvas)

            rect.left = pixelPosition2.toInt() - height / 2
            rect.right = pixelPosition2.toInt() + height / 2
            thumb2.bounds = rect
            thumb2.draw(canvas)

            // The baseline sits half the text size below the vertical centre, so the digits land
            // roughly centred on the thumb.
            val verticalPos = height / 2 + textSize / 2f
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE

            // The label shows the scaled value rounded to a whole number, e.g. position 0.5 with
            // range 0..255 gives 127.5 and prints 128.
            canvas.drawText(
                String.format(Locale.US, "%.0f", scaleValue(currentValue0.toDouble()).toFloat()),
                pixelPosition0,
                verticalPos,
                paint
            )

            paint.color = iconTextColor

            canvas.drawText(
                String.format(Locale.US, "%.0f", scaleValue(currentValue1.toDouble()).toFloat()),
                pixelPosition1,
                verticalPos,
                paint
            )

            paint.color = Color.BLACK

            canvas.drawText(
                String.format(Locale.US, "%.0f", scaleValue(currentValue2.toDouble()).toFloat()),
                pixelPosition2,
                verticalPos,
                paint
            )
        }
    }

    /**
     * ACTION_DOWN picks a thumb, marks dragging at once and applies the touch. MOVE keeps updating
     * the chosen thumb, and UP applies the final position and clears the selection. Pointer down
     * and up events switch which finger is tracked. Every action is consumed with true unless the
     * view is disabled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_DOWN) {

            // On ACTION_DOWN only the first pointer is present, so this index is 0.
            val index = event.pointerCount - 1
            activePointerId = event.getPointerId(index)
            downX = event.getX(event.findPointerIndex(activePointerId))
            // If no thumb is within one view height of the touch, activeThumb becomes noIndex and
            // the rest of the gesture changes nothing, though the parent is still asked not to
            // intercept.
            activeThumb = nearestThumb(downX)
            isPressed = true
            invalidate()
            setDragging()
            handlePointerIndex(event)
            onValueStart()
            return true
        }else if (action == MotionEvent.ACTION_MOVE){
            // The touch began away from every thumb, so the event is consumed without notifying
            // the listener.
            if (activeThumb == noIndex) return true
            if (dragging) {
                handlePointerIndex(event)
            } else {
                // Start dragging only once the finger moved past the touch slop
                val pixelX = Math.abs(event.getX(event.findPointerIndex(activePointerId)) - downX)
                if (pixelX > touchSlop) {
                    isPressed = true
                    invalidate()
                    setDragging()
                    handlePointerIndex(event)
                    onValueStart()
                }
            }
            listener.invoke(currentValue0, currentValue1, currentValue2)
            return true
        }else if (action == MotionEvent.ACTION_UP){
            event.findPointerIndex(activePointerId)
            if (activeThumb != noIndex) {
                if (dragging) {
                    // A drag in progress applies the lift-off position. Otherwise dragging is set
                    // briefly so a tap is applied the same way.
                    handlePointerIndex(event)
                    clearDragging()
                    isPressed = false
                } else {
                    setDragging()
                    handlePointerIndex(event)
                    clearDragging()
                }
                listener.invoke(currentValue0, currentValue1, currentValue2)
            }
            invalidate()
            // Clearing activeThumb turns any further events of this gesture into no-ops until the
            // next ACTION_DOWN.
            activeThumb = noIndex
            return true
        }else if (action == MotionEvent.ACTION_CANCEL){
            // Cancel leaves the thumbs where the last move put them and does not call the
            // listener.
            if (dragging) {
                clearDragging()
                isPressed = false
            }
            invalidate()
            return true
        }else if (action == MotionEvent.ACTION_POINTER_DOWN ){
            // The highest-indexed pointer becomes the tracked one, and its x becomes the new
            // reference for the slop test.
            val index = event.pointerCount - 1
            downX = event.getX(index)
            activePointerId = event.getPointerId(index)
            invalidate()
            return true
        }else if (action == MotionEvent.ACTION_POINTER_UP){
            onPointerUp(event)
            invalidate()
            return true
        }
        return true

    }

    /**
     * With normalized false, each value is mapped from minValue..trackAlpha into 0..1, e.g. 51
     * with range 0..255 becomes 0.2. Values are stored without clamping to 0..1 or gap
     * enforcement, and the listener is not called.
     */
    fun setCurrentValue(
        currentValue0: Float,
        currentValue1: Float,
        currentValue2: Float,
        normalized: Boolean = true
    ) {
        if (!normalized) {
            this.currentValue0 = (currentValue0 - minValue) / (trackAlpha - minValue)
            this.currentValue1 = (currentValue1 - minValue) / (trackAlpha - minValue)
            this.currentValue2 = (currentValue2 - minValue) / (trackAlpha - minValue)
        } else {
            this.currentValue0 = currentValue0
            this.currentValue1 = currentValue1
            this.currentValue2 = currentValue2
        }
        invalidate()

    }

    // Maps a normalized position (0..1) to the value range shown on the thumbs
    private fun scaleValue(position: Double): Double {
        // For example, minValue 0, trackAlpha 255 and position 0.2 give 51.
        return minValue + position * (trackAlpha - minValue)
    }

    /**
     * Reads the tracked pointer's x and moves the active thumb there. It returns false and changes
     * nothing when no thumb is selected.
     */
    private fun handlePointerIndex(event: MotionEvent): Boolean {

        val pixelX = event.getX(event.findPointerIndex(activePointerId))

        if (activeThumb == noIndex) {
            return false
        }

        updateValue(activeThumb, clampToWidth(pixelX))
        return true
    }


    /**
     * Converts a pixel x into a 0..1 position over the span between the two thumb radii. With
     * width 600 and radius 30 the span is 540, so x 300 maps to 0.5 and x 10 clamps to 0. Returns
     * 0 when the view is too narrow to have a span.
     */
    private fun clampToWidth(touchX: Float): Float {
        var clampX = .0f
        if (width > thumbRadius * 2) {
            clampX = (touchX - thumbRadius) / (width - (thumbRadius * 2))
            clampX = min(1f, max(.0f, clampX))
        }
        return clampX

    }

    /**
     * Tests thumbs in the order 0, 1, 2 and returns the first whose centre lies within one view
     * height of x. Where several qualify, the lower index wins even if another thumb is closer.
     */
    private fun nearestThumb(x: Float): Int {
        val pixelPosition0 = positionToPixel(currentValue0.toDouble())
        val distance1 = Math.abs(x - pixelPosition0)
        if (distance1 <= height) {
            return indexZero
        }
        val pixelPosition1 = positionToPixel(currentValue1.toDouble())
        val distance2 = Math.abs(x - pixelPosition1)
        if (distance2 <= height) {
            return indexOne
        }
        val pixelPosition2 = positionToPixel(currentValue2.toDouble())
        val distance = Math.abs(x - pixelPosition2)
        return if (distance <= height) {
            indexTwo
        } else noIndex
    }

    /**
     * Inverse of clampToWidth for in-range positions: 0.5 with width 600 and radius 30 gives 30 +
     * 0.5 * 540 = 300.
     */
    private fun positionToPixel(position: Double): Float {
        return (thumbRadius + (position * (width - (thumbRadius * 2)))).toFloat()
    }

    private fun setDragging() {
        dragging = true
    }

    private fun clearDragging() {
        dragging = false
    }

    /**
     * Keeps a scrolling parent from taking over the gesture while a thumb is being moved.
     */
    private fun onValueStart() {
        val parent = getParent()
        parent?.requestDisallowInterceptTouchEvent(true)
    }


    /**
     * If the lifted finger is the tracked one, tracking moves to pointer index 1 when index 0 was
     * lifted, and to index 0 otherwise.
     */
    private fun onPointerUp(event: MotionEvent) {
        val pointerIndex = event.action and pointerMask shr pointerShift
        // When the tracked pointer goes up, continue tracking with another one
        if (event.getPointerId(pointerIndex) == activePointerId) {
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            downX = event.getX(newPointerIndex)
            activePointerId = event.getPointerId(newPointerIndex)
        }

    }


    // Moves the given thumb and pushes the neighbouring thumbs so they keep at least minGap apart
    private fun updateValue(activeThumb: Int, axisClampedX: Float) {
        // Each branch clamps the moved thumb so the other two still fit within 0..1 at minGap
        // spacing, then pushes its neighbours outward in order. E.g. dragging thumb 0 to 0.8
        // clamps it to 0.7, pushing thumb 1 to 0.85 and thumb 2 to 1.0.
        if (activeThumb == indexZero) {
            currentValue0 = max(0f, min(1.0f - minGap * 2, axisClampedX))
            if (currentValue1 < currentValue0 + minGap) {
                currentValue1 = currentValue0 + minGap
            }
            if (currentValue2 < currentValue1 + minGap) {
                currentValue2 = currentValue1 + minGap
            }
        } else if (activeThumb == indexOne) {
            currentValue1 = max(minGap, min(1.0f - minGap, axisClampedX))
            if (currentValue0 > currentValue1 - minGap) {
                currentValue0 = currentValue1 - minGap
            }
            if (currentValue2 < currentValue1 + minGap) {
                currentValue2 = currentValue1 + minGap
            }
        } else if (activeThumb == indexTwo) {
            // Thumb 2 pushes leftward: first thumb 1, then thumb 0 measured against thumb 1's
            // possibly updated position.
            currentValue2 = max(minGap * 2, min(1.0f, axisClampedX))
            if (currentValue1 > currentValue2 - minGap) {
                currentValue1 = currentValue2 - minGap
            }
            if (currentValue0 > currentValue1 - minGap) {
                currentValue0 = currentValue1 - minGap
            }
        }
        invalidate()
    }


    /**
     * Loads the three thumb drawables and throws if any is missing. It then reads colours, the
     * value range and the text size from XML attributes with fallbacks, and recycles the
     * TypedArray after the last read.
     */
    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        thumb0 = ContextCompat.getDrawable(context, R.drawable.slider_100_icon)!!
        thumb1 = ContextCompat.getDrawable(context, R.drawable.slider_icon)!!
        thumb2 = ContextCompat.getDrawable(context, R.drawable.slider_0_icon)!!

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TripleValueSlider, 0, defStyleAttr)

        highlightColor = attributes.getColor(R.styleable.TripleValueSlider_highlightColor, ContextCompat.getColor(context, R.color.brown))
        trackColor = attributes.getColor(R.styleable.TripleValueSlider_trackColor, ContextCompat.getColor(context, R.color.darkRed))
        iconTextColor = attributes.getColor(R.styleable.TripleValueSlider_iconTextColor, ContextCompat.getColor(context, R.color.charcoalGray))
        minValue = attributes.getInt(R.styleable.TripleValueSlider_minValue, 0)
        trackAlpha = attributes.getInt(R.styleable.TripleValueSlider_trackOpacity, 255)
        // When the attribute is absent the text size defaults to 25 pixels.
        textSize = attributes.getDimension(R.styleable.TripleValueSlider_sliderTextSize, 25f)
        attributes.recycle()
    }


}

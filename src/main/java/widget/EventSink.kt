/*
 * Draws a round control in three layers: a faint oval filling the whole view, a light ring inset
 * from the edges, and an optional tinted fill on top. onSizeChanged works out both ovals once per
 * size change, onDraw reuses them, and the setters store a value and call invalidate to redraw.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

class EventSink constructor(
    context: Context,
    attrs: AttributeSet
) : BaseView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillBounds = RectF()
    private val strokeBounds = RectF()
    private val strokeColor = 0xFFF2F2F2.toInt()
    private val fillColor = 0x0A000000
    private var foregroundColor: Int = 0xFFF2F2F2.toInt()
    private var foregroundAlpha = 0
    private var strokeWidth: Int = DisplayUtils.getStrokeWidth(context)

    fun getForegroundColor(): Int {
        return foregroundColor
    }

    fun setForegroundColor(foregroundColor: Int) {
        this.foregroundColor = foregroundColor
        invalidate()
    }

    fun getForegroundAlpha(): Int {
        return foregroundAlpha
    }

    fun setForegroundAlpha(foregroundAlpha: Int) {
        this.foregroundAlpha = foregroundAlpha
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroked ring is inset by twice the stroke width on every side
        val inset = strokeWidth * 2f
        // The indexed assignment calls RectF.set(left, top, right, bottom); with strokeWidth 3 on
        // a 100x100 view, the inset is 6 and the ring spans 6 to 94.
        strokeBounds[inset, inset, width - inset] = height - inset
        fillBounds[0f, 0f, width.toFloat()] = height.toFloat()
    }

    public override fun onDraw(canvas: Canvas) {
        paint.color = fillColor
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.FILL
        canvas.drawOval(fillBounds, paint)
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        canvas.drawOval(strokeBounds, paint)
        if (paint.alpha != 0) {
            paint.color = foregroundColor
            // The alpha is set after the color because setting a color replaces the paint's alpha,
            // so foregroundAlpha overrides the alpha in foregroundColor.
            paint.alpha = foregroundAlpha
            paint.style = Paint.Style.FILL
            canvas.drawOval(fillBounds, paint)
        }
    }
}

/*
 * Draws its text twice, using its own static layouts: first a blurred, stroked copy in the
 * attribute color as an outline, then a plain filled copy in the default text color on top.
 * setText keeps both copies in step with the text handed to the base view. onDraw rebuilds a
 * layout for each copy on every pass and never calls the base drawing.
 */
package o

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.StaticLayout
import android.text.style.MaskFilterSpan
import android.util.AttributeSet
import android.widget.TextView
import app.ResourceIds
import androidx.appcompat.widget.AppCompatTextView as BaseTextView

class OutlinedTextView(context: Context, attrs: AttributeSet)
    : BaseTextView(context, attrs) {

    private var _spannable: Spannable? = null

    private var _spannable2: Spannable? = null

    private val maskFilterSpan: MaskFilterSpan

    init {
        val maskFilter = BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL)
        maskFilterSpan = MaskFilterSpan(maskFilter)
        // Text set by the superclass constructor was stored before these fields were initialized.
        setText(text)
    }

    private val color: Int

    private val width: Float

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs,
                ResourceIds.Styleable.OutlinedTextView)
        // Attribute index 0 gives the stroke color and index 1 the stroke width; both are zero
        // when unset.
        color = styledAttrs.getColor(0, 0)
        width = styledAttrs.getDimension(1, 0f)
        styledAttrs.recycle()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Blurred copy is drawn as the outline, plain copy as the fill.
        text?.let {
            // The mask span covers the whole text, from 0 to its length. A null text skips both
            // copies and leaves the previous ones in place.
            _spannable = Spannable.Factory.getInstance()
                    .newSpannable(it).apply { setSpan(maskFilterSpan, 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }

            _spannable2 = Spannable.Factory.getInstance()
                    .newSpannable(it)
        }
        // The base view still receives the text, so its own text matches the copies.
        super.setText(text, type)
    }

    override fun onDraw(canvas: Canvas) {
        // Shifts both passes right by the stroke width, so a 4px outline moves the text 4px.
        canvas.translate(width, 0f)
        // Outline first, then the fill on top of it.
        _spannable?.let {
            paint.apply {
                style = Paint.Style.STROKE
                strokeWidth = width
                color = this@OutlinedTextView.color
            }
            // Wraps at the view's full width on each draw. The paint is the view's own, so style
            // changes made here persist after the draw.
            val staticLayout: StaticLayout = StaticLayout.Builder.obtain(it, 0, it.length, paint, getWidth()).build()
            staticLayout.draw(canvas)
        }
        _spannable2?.let {
            paint.apply {
                style = Paint.Style.FILL
                // The fill pass resets color and style. strokeWidth keeps the outline value but
                // has no effect under FILL.
                color = textColors.defaultColor
            }
            val staticLayout: StaticLayout = StaticLayout.Builder.obtain(it, 0, it.length, paint, getWidth()).build()
            staticLayout.draw(canvas)
        }
    }
}

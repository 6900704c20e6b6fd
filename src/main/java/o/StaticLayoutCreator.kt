/*
 * Builds StaticLayout instances through one shared holder and holds two spans used in text layout.
 * One call fills in defaults for a single unwrapped line, while another takes every builder
 * setting. The holder also checks finished layouts. One span shifts an ellipsized last line by its
 * line padding, and the other sets letter spacing on the paint.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan

object StaticLayoutCreator {

    /**
     * Reports a zero margin, so it never changes the layout width. It only moves the canvas before
     * a line is drawn.
     */
    class LastLineOffsetSpan : LeadingMarginSpan {

        override fun getLeadingMargin(first: Boolean): Int {
            return 0
        }

        override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, direction: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
            if (layout != null && paint != null) {
                val lineForOffset = layout.getLineForOffset(start)
                // Acts only on the layout's last line, and only when that line is ellipsized.
                if (lineForOffset == layout.lineCount - 1 && LineEllipsis.isEllipsized(layout, lineForOffset)) {
                    // The shift is the left padding plus the right padding of that line, measured
                    // with the drawing paint.
                    val f = LinePadding.left(layout, lineForOffset, paint) + LinePadding.right(layout, lineForOffset, paint)
                    // A zero shift skips the translate call.
                    if (f != 0.0f) {
                        canvas!!.translate(f, 0.0f)
                    }
                }
            }
        }
    }

    /**
     * Uses the same value for drawing and for measuring, so measured widths match the drawn text.
     */
    class LetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.letterSpacing = this.letterSpacing
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.letterSpacing = this.letterSpacing
        }
    }

    /**
     * Every create and check call in this object goes through this single holder.
     */
    private val currentMediaItem = DefaultLayoutHolder() as LayoutHolder

    fun createLayout(text: CharSequence, end: Int, textPaint: TextPaint, textDir: TextDirectionHeuristic, includePad: Boolean, includeMultiLine: Boolean): StaticLayout {
        // Lays out text from 0 to end with Integer.MAX_VALUE as width, max lines and ellipsized
        // width, no ellipsis, spacing multiplier 1.0 and extra 0, zero for justification and break
        // settings, and no indents.
        return createLayoutWithParams(
                text,
                0,
                end,
                textPaint,
                Integer.MAX_VALUE,
                textDir,
                LayoutDefaults.defaultAlignment(),
                Integer.MAX_VALUE,
                null,
                Integer.MAX_VALUE,
                1.0f,
                0.0f,
                0,
                includePad,
                includeMultiLine,
                0,
                0,
                0,
                0,
                null,
                null)
    }

    fun createLayoutWithParams(text: CharSequence, start: Int, end: Int, textPaint: TextPaint, width: Int, textDir: TextDirectionHeuristic, alignment: Layout.Alignment, maxLines: Int, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int, lineSpacingMultiplier: Float, lineSpacingExtra: Float, justificationMode: Int, includePad: Boolean, includeMultiLine: Boolean, breakStrategy: Int, lineBreakStyle: Int, lineBreakWordStyle: Int, hyphenationFrequency: Int, leftIndents: IntArray?, rightIndents: IntArray?): StaticLayout {
        // Arguments go into StaticLayoutParams in the order given, so this order must match its
        // constructor.
        return currentMediaItem.create(StaticLayoutParams(text, start, end, textPaint, width, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier, lineSpacingExtra, justificationMode, includePad, includeMultiLine, breakStrategy, lineBreakStyle, lineBreakWordStyle, hyphenationFrequency, leftIndents, rightIndents))
    }

    fun checkLayout(layout: StaticLayout, isLayoutRtl: Boolean): Boolean {
        // Validity, given the RTL flag, is left entirely to the holder.
        return currentMediaItem.isLayoutValid(layout, isLayoutRtl)
    }
}

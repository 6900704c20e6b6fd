package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class NormalizedLetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {

    // The spacing is given in pixels; the paint expects it relative to the scaled text size.
    private fun applyLetterSpacing(paint: TextPaint) {
        val scaledTextSize = paint.textSize * paint.textScaleX
        // A zero scaled size would divide by zero. The paint's spacing is then left unchanged.
        if (scaledTextSize != 0.0f) {
            // E.g. 2 px at text size 20 and scale 1 gives 0.1.
            paint.letterSpacing = this.letterSpacing / scaledTextSize
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        applyLetterSpacing(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyLetterSpacing(paint)
    }

}

/*
 * Text span that moves its characters' baseline by a multiple of the font ascent, applying the
 * same shift when text is measured and when it is drawn.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float ratio;

    public BaselineShiftSpan(float f) {
        this.ratio = f;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Checks.checkNotNullParameter(textPaint, "");
        // Android ascent is negative, so a positive ratio raises the text. For example, ascent -20
        // and ratio 0.5 gives ceil(-10) = -10, lowering baselineShift by 10; the shift adds to any
        // shift already on the paint.
        textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.ratio));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Checks.checkNotNullParameter(textPaint, "");
        textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.ratio));
    }
}

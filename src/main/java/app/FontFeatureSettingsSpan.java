/*
 * Applies one font feature settings string to the text paint both when text is measured and when
 * it is drawn, so layout measurements use the same features as the rendered glyphs.
 */
package app;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSettingsSpan extends MetricAffectingSpan {
    private final String fontFeatures;

    public FontFeatureSettingsSpan(String fontFeatures) {
        super();
        this.fontFeatures = fontFeatures;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(fontFeatures);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(fontFeatures);
    }
}

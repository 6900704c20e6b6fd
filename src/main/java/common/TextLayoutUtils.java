/*
 * Measures Android text layouts: mapping an integer code to a text direction heuristic, detecting
 * ellipsized lines, collecting line spacing spans and the extra room they need, and finding how
 * far glyph bounds stick out past the first and last lines when font padding is off. Both padding
 * helpers pack top and bottom into one long, top in the high 32 bits, with zero meaning no
 * padding. getEmptyLastLineMetrics lays out a zero-width space under the last spacing span so an
 * empty trailing line gets real metrics.
 */
package common;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public final class TextLayoutUtils {
    /**
     * A single shared state object, handed to every caller of getSharedState.
     */
    private static final SharedLayoutState SHARED_STATE = new SharedLayoutState();
    /**
     * Zero packs a top and bottom of 0, so callers can compare a result against it to detect no
     * padding.
     */
    private static final long NO_PADDING = 0;

    public static final SharedLayoutState getSharedState() {
        return SHARED_STATE;
    }

    /**
     * Codes 0 to 5 select LTR, RTL, FIRSTSTRONG_LTR, FIRSTSTRONG_RTL, ANYRTL_LTR and LOCALE; any
     * other code, such as -1 or 6, falls back to FIRSTSTRONG_LTR.
     */
    public static final TextDirectionHeuristic getTextDirectionHeuristic(int i) {
        if (i == 0) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.LTR;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic, "");
            return textDirectionHeuristic;
        } else if (i == 1) {
            TextDirectionHeuristic textDirectionHeuristic2 = TextDirectionHeuristics.RTL;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic2, "");
            return textDirectionHeuristic2;
        } else if (i == 2) {
            TextDirectionHeuristic textDirectionHeuristic3 = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic3, "");
            return textDirectionHeuristic3;
        } else if (i == 3) {
            TextDirectionHeuristic textDirectionHeuristic4 = TextDirectionHeuristics.FIRSTSTRONG_RTL;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic4, "");
            return textDirectionHeuristic4;
        } else if (i == 4) {
            TextDirectionHeuristic textDirectionHeuristic5 = TextDirectionHeuristics.ANYRTL_LTR;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic5, "");
            return textDirectionHeuristic5;
        } else if (i != 5) {
            TextDirectionHeuristic textDirectionHeuristic6 = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic6, "");
            return textDirectionHeuristic6;
        } else {
            TextDirectionHeuristic textDirectionHeuristic7 = TextDirectionHeuristics.LOCALE;
            NullChecks.checkNotNullExpressionValue(textDirectionHeuristic7, "");
            return textDirectionHeuristic7;
        }
    }

    /**
     * True when the given line has at least one character replaced by an ellipsis; the line index
     * must be valid for the layout.
     */
    public static final boolean isLineEllipsized(Layout layout, int i) {
        NullChecks.checkNotNullParameter(layout, "");
        return layout.getEllipsisCount(i) > 0;
    }

    /**
     * Returns null unless the last line is empty and at least one spacing span exists; otherwise
     * builds a one-character layout and copies its first line's ascent, descent, top and bottom.
     */
    public static final Paint.FontMetricsInt getEmptyLastLineMetrics(TextLayoutInfo layoutInfo, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, LineSpacingSpan[] spans) {
        Layout layout = layoutInfo.layout;
        // Index of the last line, taken from the stored line count, so that count must be at least
        // 1.
        int i = layoutInfo.lineCount - 1;
        if (layout.getLineStart(i) != layout.getLineEnd(i) || spans.length == 0) {
            return null;
        }
        // A zero-width space shows nothing yet still gets a full line of height from the font.
        SpannableString spannableString = new SpannableString("\u200b");
        LineSpacingSpan lastSpan = ArrayHelpers.lastElement(spans);
        int length = spannableString.length();
        boolean z2 = lastSpan.trimBottom && i == 0;
        float f = lastSpan.lineHeight;
        boolean z3 = lastSpan.trimBottom;
        float f2 = lastSpan.ratio;
        LineSpacingSpan span = new LineSpacingSpan(f, 0, length, z2, z3, f2);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the one character.
        spannableString.setSpan(span, 0, spannableString.length(), 33);
        StaticLayoutFactory factory = StaticLayoutFactory.INSTANCE;
        // Uses the same paint, direction, padding and fallback settings as the measured layout so
        // the metrics match it.
        Layout emptyLineLayout = StaticLayoutFactory.create(spannableString, spannableString.length(), textPaint, textDirectionHeuristic, layoutInfo.includePadding, layoutInfo.useFallbackSpacing);
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        fontMetricsInt.ascent = emptyLineLayout.getLineAscent(0);
        fontMetricsInt.descent = emptyLineLayout.getLineDescent(0);
        fontMetricsInt.top = emptyLineLayout.getLineTop(0);
        fontMetricsInt.bottom = emptyLineLayout.getLineBottom(0);
        return fontMetricsInt;
    }

    /**
     * Takes, over all spans, the largest negative top offset and largest negative bottom offset as
     * positive padding; non-negative offsets add nothing, e.g. top offsets -3 and -7 with bottom
     * offset 2 give top 7 and bottom 0, packed as 30064771072.
     */
    public static final long getSpanPaddings(LineSpacingSpan[] spans) {
        int length = spans.length;
        int i = 0;
        int top = 0;
        int bottom = 0;
        while (i < length) {
            LineSpacingSpan span = spans[i];
            i++;
            if (span.topOffset < 0) {
                top = Math.max(top, Math.abs(span.topOffset));
            }
            if (span.bottomOffset < 0) {
                bottom = Math.max(bottom, Math.abs(span.bottomOffset));
            }
        }
        if (top == 0 && bottom == 0) {
            return NO_PADDING;
        }
        // top padding in the high 32 bits, bottom padding in the low 32 bits
        return (((long) top) << 32) | (bottom & 0xffffffffL);
    }

    /**
     * Returns the LineSpacingSpan instances over the layout's whole text, or an empty array when
     * the text is not Spanned or carries none.
     */
    public static final LineSpacingSpan[] getLineSpacingSpans(TextLayoutInfo layoutInfo) {
        CharSequence text = layoutInfo.layout.getText();
        NullChecks.checkNotNullExpressionValue(text, "");
        if (!(text instanceof Spanned)) {
            return new LineSpacingSpan[0];
        }
        CharSequence text2 = layoutInfo.layout.getText();
        NullChecks.checkNotNullExpressionValue(text2, "");
        NullChecks.checkNotNull(text2);
        Spanned spanned = (Spanned) text2;
        CharSequence text3 = layoutInfo.layout.getText();
        NullChecks.checkNotNullExpressionValue(text3, "");
        // Querying from 0 to the text length finds every span of this type attached anywhere in
        // the text.
        LineSpacingSpan[] spans = spanned.getSpans(0, text3.length(), LineSpacingSpan.class);
        NullChecks.checkNotNullExpressionValue(spans, "");
        return spans.length == 0 ? new LineSpacingSpan[0] : spans;
    }

    /**
     * Nonzero only when includePadding is off and fallback line spacing is not in effect; boring
     * and static layouts each ask their own factory, so the layout's class must match isBoring or
     * the cast fails.
     */
    public static final long getVerticalPaddings(TextLayoutInfo layoutInfo) {
        long l = NO_PADDING;
        if (!layoutInfo.includePadding) {
            boolean fallbackEnabled;
            if (layoutInfo.isBoring) {
                BoringLayoutFactory boringFactory = BoringLayoutFactory.INSTANCE;
                Layout layout = layoutInfo.layout;
                NullChecks.checkNotNull(layout);
                fallbackEnabled = BoringLayoutFactory.isFallbackLineSpacingEnabled((BoringLayout) layout);
            } else {
                StaticLayoutFactory staticFactory = StaticLayoutFactory.INSTANCE;
                Layout layout = layoutInfo.layout;
                NullChecks.checkNotNull(layout);
                fallbackEnabled = StaticLayoutFactory.isFallbackLineSpacingEnabled((StaticLayout) layout, layoutInfo.useFallbackSpacing);
            }
            if (!fallbackEnabled) {
                TextPaint paint = layoutInfo.layout.getPaint();
                CharSequence text = layoutInfo.layout.getText();
                NullChecks.checkNotNullExpressionValue(paint, "");
                NullChecks.checkNotNullExpressionValue(text, "");
                // Visible bounds of the first line's characters; ascent is negative above the
                // baseline, so a smaller rect.top means glyphs rise past the line.
                Rect rect = TextBounds.getBounds(paint, text,
                        layoutInfo.layout.getLineStart(0), layoutInfo.layout.getLineEnd(0));
                int lineAscent = layoutInfo.layout.getLineAscent(0);
                int top;
                // e.g. ascent -20 and bounds top -24 give top padding 4; otherwise the layout's
                // own top padding is used.
                if (rect.top < lineAscent) {
                    top = lineAscent - rect.top;
                } else {
                    top = layoutInfo.layout.getTopPadding();
                }
                // With one line the first line's bounds serve for the bottom too, so only one
                // measurement is made.
                if (layoutInfo.lineCount != 1) {
                    int lastLine = layoutInfo.lineCount - 1;
                    rect = TextBounds.getBounds(paint, text,
                            layoutInfo.layout.getLineStart(lastLine), layoutInfo.layout.getLineEnd(lastLine));
                }
                int lineDescent = layoutInfo.layout.getLineDescent(layoutInfo.lineCount - 1);
                int bottom;
                // e.g. descent 5 and bounds bottom 8 give bottom padding 3; otherwise the layout's
                // own bottom padding is used.
                if (rect.bottom > lineDescent) {
                    bottom = rect.bottom - lineDescent;
                } else {
                    bottom = layoutInfo.layout.getBottomPadding();
                }
                if (top != 0 || bottom != 0) {
                    // Packs like getSpanPaddings, top in the high 32 bits and bottom in the low 32
                    // bits.
                    l = bottom & 0xffffffffL | (long) top << 32;
                }
            }
        }
        return l;
    }
}

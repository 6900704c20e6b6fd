/*
 * Measures text for a fixed paint and text direction, computing each result once and caching it.
 * getMetrics asks BoringLayoutHelper for single-line metrics, which may be null. getMinWidth uses
 * the metrics width, or else the desired width of the whole text, and may add half a pixel.
 * getMaxLineWidth splits the text at line-break opportunities and returns the widest of the ten
 * longest segments. Later changes to a mutable text or to the paint are not reflected.
 */
package app;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.PriorityQueue;

public final class TextLineWidthMeasurer {
    private final int textDirection;
    private final CharSequence text;
    private final TextPaint paint;
    private BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because a null metrics result is also a cached answer.
     */
    private boolean metricsComputed;
    private float cachedMinWidth;
    private float cachedMaxWidth;

    public TextLineWidthMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        super();
        Checks.check(text, "");
        Checks.check(paint, "");
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;

        // NaN marks both widths as not yet computed.
        this.cachedMinWidth = Float.NaN;
        this.cachedMaxWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.resolve(this.textDirection);
            BoringLayoutHelper helper = BoringLayoutHelper.INSTANCE;
            this.metrics = BoringLayoutHelper.create(this.text, this.paint, heuristic);
            this.metricsComputed = true;
        }

        return this.metrics;
    }

    public final float getMaxLineWidth() {
        if (!Float.isNaN(this.cachedMaxWidth)) {
            return this.cachedMaxWidth;
        } else {
            CharSequence text = this.text;
            TextPaint paint = this.paint;
            Checks.check(text, "");
            Checks.check(paint, "");
            // The line instance finds the points where wrapping is allowed, such as after spaces,
            // using the paint's locale.
            BreakIterator lineIterator = BreakIterator.getLineInstance(paint.getTextLocale());
            lineIterator.setText((CharacterIterator)(new CharSequenceIterator(text, 0, text.length())));
            // Holds the ten longest segments between line breaks, the shortest of them at the head.
            PriorityQueue<Segment<Integer, Integer>> queue = new PriorityQueue<Segment<Integer, Integer>>(10,
                    (left, right) -> (left.end - left.start) - (right.end - right.start));
            int prev = 0;
            // Each boundary ends the segment that began at prev, and -1 ends the loop; for "ab cd"
            // the boundaries are 3 and 5, giving segments [0,3) and [3,5).
            int next = lineIterator.next();

            while (next != -1) {
                if (queue.size() < 10) {
                    queue.add(new Segment<>(prev, next));
                } else {
                    Segment<Integer, Integer> shortest = queue.peek();
                    // Only a strictly longer segment evicts the shortest kept one, so among equal
                    // lengths the earlier segments stay.
                    if (shortest != null && shortest.end.intValue() - shortest.start.intValue() < next - prev) {
                        queue.poll();
                        queue.add(new Segment<>(prev, next));
                    }
                }

                prev = next;
                next = lineIterator.next();
            }

            // For empty text no segment is queued and the result stays 0.
            float max = 0.0F;

            for (Segment<Integer, Integer> segment : queue) {
                // Character length only picks the candidates; at most these ten are measured with
                // the paint.
                max = Math.max(max, Layout.getDesiredWidth(text, segment.start.intValue(), segment.end.intValue(), paint));
            }

            this.cachedMaxWidth = max;
            return max;
        }
    }

    public final float getMinWidth() {
        if (!Float.isNaN(this.cachedMinWidth)) {
            return this.cachedMinWidth;
        } else {
            BoringLayout.Metrics metrics = this.getMetrics();
            Number value0 = metrics != null ? (float)metrics.width : null;
            Number value;
            if (value0 == null) {
                CharSequence text = this.text;
                // Rounded up to a whole pixel, like the integer width the metrics give.
                value = (float) Math.ceil(Layout.getDesiredWidth(text, 0, text.length(), this.paint));
            } else {
                value = value0;
            }

            float value1 = value.floatValue();
            boolean hasSpan = false;
            CharSequence text = this.text;
            TextPaint paint = this.paint;
            // Non-empty text with either span type or with letter spacing gets half a pixel more.
            if (!(value1 == 0.0F)) {
                if (text instanceof Spanned
                        && (SpanUtils.hasSpan((Spanned) text, SpanTypeMarker.class)
                        || SpanUtils.hasSpan((Spanned) text, WidthSpanMarker.class))) {
                    hasSpan = true;
                } else {
                    // Also reached for Spanned text that has neither marker span, so letter
                    // spacing alone can add the half pixel.
                    hasSpan = paint.getLetterSpacing() != 0.0F;
                }
            }

            float result = hasSpan ? value.floatValue() + 0.5F : value.floatValue();
            this.cachedMinWidth = result;
            return result;
        }
    }
}

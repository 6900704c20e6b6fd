/*
 * Static wrappers over android.text.BoringLayout. value returns single-line metrics, or null when
 * the text cannot use a boring layout. The first ServiceStartNotAllowedException overload builds a
 * BoringLayout from such metrics, so value must succeed first. The second overload reports whether
 * a layout has fallback line spacing enabled.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object verifyCurrentThread {

    @JvmStatic
    fun value(
        charSequence: CharSequence,
        textPaint: TextPaint,
        textDirectionHeuristic: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        // Passing true enables fallback line spacing in the measurement. Passing null metrics lets
        // isBoring allocate a new Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null)
    }

    @JvmStatic
    fun ServiceStartNotAllowedException(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        metrics: BoringLayout.Metrics,
        includePadding: Boolean,
        useFallbackLineSpacing: Boolean,
        truncateAt: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout {
        // A spacing multiplier of 1.0 and an extra spacing of 0.0 keep each line's height exactly
        // as the metrics give it.
        return BoringLayout(
            text,
            textPaint,
            width,
            alignment,
            1.0f,
            0.0f,
            metrics,
            includePadding,
            truncateAt,
            ellipsizedWidth,
            useFallbackLineSpacing
        )
    }

    @JvmStatic
    fun ServiceStartNotAllowedException(boringLayout: BoringLayout): Boolean {
        return boringLayout.isFallbackLineSpacingEnabled
    }
}

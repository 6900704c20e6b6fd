/*
 * Wraps BoringLayout so that single-line "boring" text can be measured and laid out. isBoring
 * supplies the metrics that create then needs.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object TextLayoutFactory {
    @JvmStatic
    fun isBoring(charSequence: CharSequence, textPaint: TextPaint, textDirectionHeuristic: TextDirectionHeuristic): BoringLayout.Metrics? {
        // Text that the heuristic judges right-to-left is never treated as boring, so null is
        // returned without measuring.
        return if (!textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length)) {
            BoringLayout.isBoring(charSequence, textPaint, null)
        } else {
            null
        }
    }

    /**
     * Passes i as the outer width, z as includePad and i4 as the ellipsized width, with line
     * spacing fixed at multiplier 1 and extra 0.
     */
    @JvmStatic
    fun create(
        charSequence: CharSequence,
        textPaint: TextPaint,
        i: Int,
        alignment: Layout.Alignment,
        boringMetrics: BoringLayout.Metrics,
        z: Boolean,
        truncateAt: TextUtils.TruncateAt?,
        i4: Int
    ) = BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, boringMetrics, z, truncateAt, i4)
}

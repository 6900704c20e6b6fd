/*
 * Bundles the inputs for building an Android text layout into one immutable object, and throws
 * IllegalArgumentException at construction when the range or sizes are invalid.
 */
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal class StaticLayoutParams(
    val text: CharSequence,
    val start: Int,
    val end: Int,
    val paint: TextPaint,
    val width: Int,
    val textDir: TextDirectionHeuristic,
    val alignment: Layout.Alignment,
    val ellipsizedWidth: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val maxLines: Int,
    val lineSpacingMultiplier: Float,
    val lineSpacingAddition: Float,
    val breakStrategy: Int,
    val includePad: Boolean,
    val useFallbackLineSpacing: Boolean,
    val justificationMode: Int,
    val hyphenationFrequency: Int,
    val firstLineIndent: Int,
    val restLineIndent: Int,
    val leftIndents: IntArray?,
    val rightIndents: IntArray?
) {
    init {
        // Start 3 with end 3 passes as an empty range, while start 4 with end 3 throws.
        require(start in 0..end)
        // For text of length 5, end 5 passes and end 6 throws.
        require(end in 0..text.length)
        require(ellipsizedWidth >= 0)
        require(width >= 0)
        require(maxLines >= 0)
        require(lineSpacingMultiplier >= 0f)
    }
}

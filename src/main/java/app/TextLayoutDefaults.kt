/*
 * Shared text layout defaults: normal alignment, and first-strong direction detection that falls
 * back to left-to-right.
 */
package app

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object TextLayoutDefaults {
    val alignment: Layout.Alignment
        get() = normalAlignment


    private val normalAlignment = Layout.Alignment.ALIGN_NORMAL

    /**
     * Exposed as a plain static field to Java.
     */
    @JvmField
    val heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
}

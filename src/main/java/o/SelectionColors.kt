/*
 * Pairs a selection handle colour with a selection background colour, each held as a Long.
 * Equality, hashing and the text form all go through SetTargetFragmentUsageViolation helpers.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class SelectionColors private constructor(val selectionHandleColor: Long, val selectionBackgroundColor: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        // The handle colours are compared first and the background colours second. A mismatch in
        // either returns false.
        if (!SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(selectionHandleColor, other.selectionHandleColor)) return false
        if (!SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(selectionBackgroundColor, other.selectionBackgroundColor)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combine. For example, helper hashes 2 and 5 give 31*2+5 =
        // 67.
        var result = SetTargetFragmentUsageViolation.equals(selectionHandleColor)
        result = (31 * result) + SetTargetFragmentUsageViolation.equals(selectionBackgroundColor)
        return result
    }

    override fun toString(): String {
        return "SelectionColors(" +
            "selectionHandleColor=${SetTargetFragmentUsageViolation.getType(selectionHandleColor)}, " +
            "selectionBackgroundColor=${SetTargetFragmentUsageViolation.getType(selectionBackgroundColor)}" +
            ")"
    }

    /**
     * This is the only non-private constructor. It forwards both colours to the private one and
     * ignores the marker.
     */
    constructor(selectionHandleColor: Long, selectionBackgroundColor: Long, marker: DefaultConstructorMarker?) :
        this(selectionHandleColor, selectionBackgroundColor)
}

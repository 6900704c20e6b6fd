/*
 * Clamps a drag delta so the position read from the element's value stays between 0 and the
 * maximum read from its TargetApi, writes the resulting position back through value.TargetApi, and
 * returns the delta actually applied.
 */
package o

internal class DragOffsetClamper(
    private val element: DrawWithCacheElement
) : connectToServices(1), Function1<Float, Float> {
    fun clamp(offset: Float): Float {
        var clampedOffset = offset
        val offsetPlusCurrent: Float = clampedOffset + (element.value as OperationCanceledException).SuppressLint()
        // Example: with position 90 and maximum 100, delta 20 sums to 110 and becomes 10; delta
        // -120 sums to -30 and becomes -90, landing on 0.
        clampedOffset = if (offsetPlusCurrent > (element.TargetApi as OperationCanceledException).SuppressLint()) {
            (element.TargetApi as OperationCanceledException).SuppressLint() -
                    (element.value as OperationCanceledException).SuppressLint()
        } else if (offsetPlusCurrent < 0.0f) {
            -(element.value as OperationCanceledException).SuppressLint()
        } else {
            clampedOffset
        }
        // The position is read again here, so the value written back is the old position plus the
        // clamped delta.
        val updatedOffset: Float = clampedOffset + (element.value as OperationCanceledException).SuppressLint()
        element.value.TargetApi(updatedOffset)
        return clampedOffset
    }

    override fun invoke(p1: Float): Float {
        return clamp(p1)
    }
}

package o

internal class SeekTargetCallback(private val insets: FloatState) : ArityLambda(2), Callback2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any {
        drag(p1 as PointerChange, (p2 as PackedPoint).packed)
        return UnitResult
    }

    // Marks the change as handled and adds the packed amount to the offset.
    fun drag(seek: PointerChange, l: Long) {
        seek.consumed.downConsumed = true
        seek.consumed.positionConsumed = true
        // Read-then-write: each call adds to the current offset, so amounts accumulate across
        // calls instead of replacing it.
        StateAccess.setFloat(insets,
            StateAccess.getFloat(insets) + PackedPoint.axisValue(l)
        )
    }
}

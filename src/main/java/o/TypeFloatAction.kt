package o

/** Reports the vertical movement of a change to [onMoved], then marks the change as consumed. */
internal class TypeFloatAction(
    private val onMoved: (PointerChange, Float) -> Unit
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        onMoved(
            change,
            positionDelta(change, false).y
        )
        change.consumed.down = true
        change.consumed.movement = true
    }
}

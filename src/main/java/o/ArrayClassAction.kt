package o

/** Reports the movement of a change to [onMoved], then marks the change as consumed. */
internal class ArrayClassAction(
    private val onMoved: (PointerChange, Position) -> Unit
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        // onMoved sees the change before its consumed flags are set here.
        onMoved(change, positionDelta(change, false))
        change.consumed.down = true
        change.consumed.movement = true
    }
}

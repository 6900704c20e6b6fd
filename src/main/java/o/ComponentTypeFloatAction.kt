package o

/** Reports the horizontal movement of a change to [onMoved], then marks the change as consumed. */
internal class ComponentTypeFloatAction(
    private val onMoved: (PointerChange, Float) -> Unit
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        onMoved(
            change,
            positionDelta(change, false).x
        )
        change.consumed.down = true
        change.consumed.movement = true
    }
}

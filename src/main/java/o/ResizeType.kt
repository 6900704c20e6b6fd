package o

/**
 * Waits for a press, then follows a vertical drag.
 *
 * Calls [onTrue] when the drag tracking returns true, otherwise [onFalse].
 */
internal suspend fun PointerScope.resizeType(
    onStarted: (Position) -> Unit,
    onMoved: (PointerChange, Float) -> Unit,
    onTrue: () -> Unit,
    onFalse: () -> Unit
) {
    val current = awaitPress(false)

    val holder = Holders.FloatHolder()
    val it = awaitVerticalSlop(
        current.id,
        current.type,
        TypeValueAction(holder)
    ) ?: return

    onStarted(it.position)
    // The slop amount stored by the action becomes the first reported movement.
    onMoved(it, holder.value)

    val result = followVerticalDrag(
        it.id,
        TypeFloatAction(onMoved)
    )

    when {
        result -> onTrue()
        else -> onFalse()
    }
}

package o

/**
 * Waits for a press, then follows a horizontal drag.
 *
 * Calls [onTrue] when the drag tracking returns true, otherwise [onFalse].
 */
internal suspend fun PointerScope.resizeComponentType(
    onStarted: (Position) -> Unit,
    onMoved: (PointerChange, Float) -> Unit,
    onTrue: () -> Unit,
    onFalse: () -> Unit
) {
    val current = awaitPress(false)

    val holder = Holders.FloatHolder()
    val it = awaitHorizontalSlop(
        current.id,
        current.type,
        ComponentTypeValueAction(holder)
    ) ?: return

    onStarted(it.position)
    // The slop amount stored by the action becomes the first reported movement.
    onMoved(it, holder.value)

    val result = followHorizontalDrag(
        it.id,
        ComponentTypeFloatAction(onMoved)
    )

    when {
        result -> onTrue()
        else -> onFalse()
    }
}

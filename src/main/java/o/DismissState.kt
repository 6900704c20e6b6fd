package o

/**
 * Drag state that records whether a component has been dismissed and in which direction.
 *
 * @param initialValue The initial value of the state.
 * @param confirmStateChange Callback invoked to confirm or veto a pending state change.
 */
class DismissState(
    initialValue: DismissValue,
    confirmStateChange: (DismissValue) -> Boolean
) : AnchoredDragState<DismissValue>(
    initialValue = initialValue,
    confirmStateChange = confirmStateChange
) {

    /**
     * Whether the component has been dismissed in the given [direction].
     *
     * @param direction The dismiss direction.
     */
    fun isDismissed(direction: DismissDirection): Boolean {
        // Any direction other than StartToEnd, including EndToStart, is checked against
        // DismissedToStart.
        return currentValue.value == if (direction == DismissDirection.StartToEnd) {
            DismissValue.DismissedToEnd
        } else {
            DismissValue.DismissedToStart
        }
    }

    /**
     * The direction in which the component has been or is being dragged.
     *
     * This is null while the offset is zero.
     */
    val dismissDirection: DismissDirection?
        get() = if (offset.value == 0f) null else {
            // A positive offset counts as StartToEnd and a negative one as EndToStart.
            if (offset.value > 0f) DismissDirection.StartToEnd else DismissDirection.EndToStart
        }

    /**
     * Only the current value is saved; the restored state takes the callback passed to Saver, not
     * the one it had before.
     */
    companion object {
        /**
         * The default [Saver] implementation for [DismissState].
         */
        fun Saver(confirmStateChange: (DismissValue) -> Boolean) = Saver<DismissState, DismissValue>(
            save = { it.currentValue.value },
            restore = { DismissState(it, confirmStateChange) }
        )
    }
}

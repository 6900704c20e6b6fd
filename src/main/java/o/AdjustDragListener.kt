/*
 * Forwards pointer events for one anchor to a DragHandler, but only while the coordinates from
 * priority are attached. A move fixes the base point lastLeft and either snaps or starts a drag.
 * Later drag deltas are summed in lastRight and offered to the handler as base plus sum; only an
 * accepted update moves the base and clears the sum. Both fields persist across calls, so onDrag
 * measures from whatever base the last onMove or accepted update left.
 */
package o

/**
 * [DragListener] that reports drags over the layout returned by [bounds] to [handler] for the
 * item [anchor], as long as the coordinates returned by [priority] are attached.
 */
class AdjustDragListener internal constructor(
    private val priority: () -> Layout.Coordinates?,
    private val handler: DragHandler,
    private val anchor: Long,
    private val bounds: () -> Bounds?
) : DragListener {

    /** Position at which [handler] was last updated. */
    private var lastLeft: Offset = Offset.zero

    /** Distance dragged since [handler] was last updated. */
    private var lastRight: Offset = Offset.zero

    override fun onMove(position: Offset) {
        priority()?.let { coordinates ->
            if (!coordinates.isAttached) {
                // This return leaves onMove itself, so the lastRight reset below is skipped too.
                return
            }
            // Passing the same position twice asks whether the pointer lies past the text's end or
            // before its start.
            if (isWithinBounds(bounds(), position, position)) {
                handler onSnap anchor
            } else {
                handler.onDrag(
                    snap = coordinates,
                    position = position,
                    mode = DragStrategy.start
                )
            }
            lastLeft = position
        }

        if (handler allowsChangesFor anchor) {
            lastRight = Offset.zero
        }
    }

    override fun onDrag(position: Offset) {
        priority()?.let { coordinates ->
            if (!coordinates.isAttached) {
                return
            }
            if (handler allowsChangesFor anchor) {
                lastRight += position
                // E.g. lastLeft (10,0) with deltas (3,0) then (4,0) gives lastRight (7,0) and
                // newRight (17,0).
                val newRight = lastLeft + lastRight
                if (!isWithinBounds(bounds(), lastLeft, newRight)) {
                    // A rejected update leaves both fields unchanged, so later deltas keep adding
                    // to the same base.
                    if (handler.onDragUpdate(coordinates, newRight, lastLeft, DragStrategy.update)) {
                        lastLeft = newRight
                        lastRight = Offset.zero
                    }
                }
            }
        }
    }

    override fun onDragStart() {
        if (handler allowsChangesFor anchor) {
            handler.onDragFinished()
        }
    }

    override fun onDragEnd() {
        if (handler allowsChangesFor anchor) {
            handler.onDragFinished()
        }
    }

    override fun onCancel() {}

    override fun onCancelAll() {}
}

package o

import o.connectToServices
import o.isRound

/** Stores the picked segment as the selection and closes the drop-down. */
internal class ResetSelectionAction(
    private val selection: isRound<SegmentData.Segment>,
    private val segment: SegmentData.Segment,
    private val expanded: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        select()
        return Unit
    }

    /**
     * The selection is stored first and the menu closed second. Confirm later reads the holder,
     * not this segment.
     */
    fun select() {
        selection.ServiceStartNotAllowedException(segment)
        expanded.ServiceStartNotAllowedException(false)
    }
}

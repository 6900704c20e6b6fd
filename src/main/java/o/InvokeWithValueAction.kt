/*
 * Links the confirm button to the confirm callback. It reads the selection holder at click time,
 * so the segment passed is the latest pick.
 */
package o

import o.connectToServices
import o.isRound

/** Passes the currently selected segment to the confirm callback. */
internal class InvokeWithValueAction(
    onConfirm: Function1<in SegmentData.Segment, Unit>,
    private val selection: isRound<SegmentData.Segment>
) : connectToServices(0), Function0<Any?> {

    private val onConfirm = onConfirm as Function1<SegmentData.Segment, Unit>

    override fun invoke(): Any? {
        confirm()
        return Unit
    }

    fun confirm() {
        onConfirm.invoke(selection.ForegroundServiceStartNotAllowedException())
    }
}

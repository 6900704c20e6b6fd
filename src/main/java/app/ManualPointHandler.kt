/*
 * Handles manual point selection by forwarding start, cancel and mode changes to HandlerEvents,
 * normalizing each point into the current state and reporting raw points unchanged.
 */
package app

class ManualPointHandler internal constructor(match: ValuePair<Float, Float>) : PointHandler(match) {

    override fun onSelectionStarted() {
        HandlerEvents.selectionStarted()
    }

    override fun onManualSelected() {
        HandlerEvents.setMode(HandlerEvents.Mode.MANUAL)
    }

    override fun onSelectionCancelled() {
        HandlerEvents.selectionCancelled()
    }

    // Stores the point (f / f3, f2 / f4) in the current state.
    override fun onPoint(f: Float, f2: Float, f3: Float, f4: Float) {
        val stateHolder = this.state()
        // For example f=50, f3=200 stores 0.25; a zero divisor yields Infinity or NaN rather than
        // throwing.
        stateHolder.update(PointState.copyWith(state().current(), false, false, false, false, ValuePair(f / f3, f2 / f4), false, 47))
    }

    override fun onPointReported(f: Float, f2: Float, f3: Float, f4: Float) {
        HandlerEvents.reportPoint(f, f2, f3, f4)
    }
}

/*
 * Emitted interaction events update a caller-owned list of open starts. Finish and abort remove
 * the start they point to, and the boolean state tracks whether the list is non-empty.
 */
package o

/** Keeps the started events and sets [activeState] to whether any of them remain. */
internal class TrackListUpdater(
    private val value: MutableList<InteractionEvents.Start>,
    private val activeState: MutableValueState<Boolean>
) : EventCollector<InteractionEvent> {

    override fun emit(event: InteractionEvent, continuation: ResumeCallback<*>?): Any {
        when (event) {

            is InteractionEvents.Start -> {
                value.add(event)
            }
            is InteractionEvents.Finish -> {
                value.remove(event.start)
            }
            is InteractionEvents.Abort -> {
                value.remove(event.start)
            }
        }
        // Recomputed after every event, so a finish whose start is absent leaves the list and flag
        // unchanged.
        activeState.setValue(value.isNotEmpty())
        return UnitResult.INSTANCE
    }
}

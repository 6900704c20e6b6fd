/*
 * Reacts to a Status by possibly recording an event through the tracker's recorder and then
 * storing that status as the tracker's current one. invoke calls create to build a fresh copy
 * holding the status, then runs invokeSuspend on that copy. The previous status is read before
 * update so that the active check compares against the old value.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class StatusUpdateLambda(
    private val tracker: Monitor.Session.Tracker,
    continuation: ContinuationRef<in StatusUpdateLambda>
) : SuspendingBlock(2, continuation), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Holds the status handed to create; invokeSuspend casts it back to Status.
     */
    private var value: Any? = null

    private fun value(status: Status, continuation: ContinuationRef<in UnitValue>): Any? {
        // Each call runs on a new instance, so concurrent calls never share the stored status.
        return (create(status, continuation) as StatusUpdateLambda).invokeSuspend(UnitValue)
    }

    final override fun create(argument: Any?, continuation: ContinuationRef<*>): ContinuationRef<UnitValue> {
        val statusUpdateLambda = StatusUpdateLambda(this.tracker, continuation as ContinuationRef<in StatusUpdateLambda>)
        statusUpdateLambda.value = argument
        return statusUpdateLambda as ContinuationRef<UnitValue>
    }

    final override fun invoke(first: Any?, second: Any?): Any? {
        return value(first as Status, second as ContinuationRef<in UnitValue>)
    }

    final override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result rethrows its exception before any status handling.
        if (result is Outcome.Failure) {
            throw result.exception
        }
        val status = this.value as Status
        val previous = Monitor.Session.Tracker.value(this.tracker).current()
        if (status is Status.Active) {
            // Activation is reported only when the status changes into the active one.
            if (previous !is Status.Active) {
                this.tracker.recorder().record(Reporter.Event.Activated)
            }
        } else if (status is Status.Paused) {
            this.tracker.recorder().record(Reporter.Event.Paused)
        } else if (status is Status.Stopped) {
            this.tracker.recorder().record(Reporter.Event.Stopped)
        }
        // Runs for every status, including ones that record no event, such as a repeated Active.
        Monitor.Session.Tracker.value(this.tracker).update(status)
        return UnitValue
    }
}

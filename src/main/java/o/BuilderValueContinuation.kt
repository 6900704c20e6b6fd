/*
 * Adapts a builder's event handling to a two-argument suspend function: invoke casts its
 * arguments, create makes a fresh instance bound to the same builder that holds the event, and
 * invokeSuspend sends that event to one of three static handlers.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

/**
 * Suspend lambda taking a [BuilderEvent] and forwarding it to the matching handler of [builder].
 */
@Suppress("UNCHECKED_CAST")
internal class BuilderValueContinuation(
    private val builder: `CmcdLog$CmcdStatus$Builder`,
    continuation: SuspendContinuation<in BuilderValueContinuation>?
) : SuspendLambdaBase(2, continuation as SuspendContinuation<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

    // The event passed to this invocation, set by create().
    private var event: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption rethrows its exception, so no handler runs.
        if (result is Outcome.Failure) {
            throw result.exception
        }
        val event = this.event as BuilderEvent
        if (event == BuilderEvent.Started) {
            `CmcdLog$CmcdStatus$Builder`.handleStarted(builder)
        } else if (event == BuilderEvent.Stopped) {
            `CmcdLog$CmcdStatus$Builder`.handleStopped(builder)
        } else if (event == BuilderEvent.Reset) {
            `CmcdLog$CmcdStatus$Builder`.handleReset(builder)
        }
        return UnitValue
    }

    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<UnitValue> {
        val continuation = BuilderValueContinuation(builder, completion as SuspendContinuation<in BuilderValueContinuation>)
        // The event is stored on the new instance rather than this one, so each call dispatches
        // its own event.
        continuation.event = value
        return continuation as SuspendContinuation<UnitValue>
    }

    private fun invoke(event: BuilderEvent, completion: SuspendContinuation<in UnitValue>): Any? {
        return (create(event, completion) as BuilderValueContinuation).invokeSuspend(UnitValue)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as BuilderEvent, p2 as SuspendContinuation<in UnitValue>)
    }
}

// SuspendLambda is internal to the Kotlin standard library, so access checks are suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend lambda over a CoroutineScope as a hand-written state machine: invoke builds a
 * fresh copy through create and starts it with invokeSuspend. That method takes the events from
 * values, pairs them with an EventTypeAction on monitor and awaits the combined call, and label
 * keeps the resume point across a suspension.
 */
internal class EventTypeContinuation(
    private val values: EventTypeSource,
    private val monitor: EventTypeMonitor,
    completion: Continuation<in EventTypeContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started, and 1 means the awaited call has been started.
     */
    private var label = 0

    public final override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeScope(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    private fun invokeScope(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Each call runs a new instance, so it starts at label 0 with its own state.
        return (create(scope, completion) as EventTypeContinuation).invokeSuspend(Result.success(Unit))
    }

    public final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventTypeContinuation(values, monitor, completion as Continuation<in EventTypeContinuation>)
            as Continuation<Unit>
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val events = values.events()
                val action = EventTypeAction(monitor, null)
                // Set before the call so that a resume after suspension lands in branch 1 instead
                // of starting over.
                label = 1
                // Runs the action for every event until the stream completes.
                if (clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(events, action))
                        .TargetApi(setDeviceSingleCmd.INSTANCE, this) == suspended
                ) {
                    return suspended
                }
            }
            // On resume, any failure from the awaited call is rethrown here, and otherwise the
            // lambda finishes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

/*
 * Waits 50 milliseconds inside a coroutine and then calls FlagUpdater.update with round and
 * enabled. invoke casts its arguments to a scope and a continuation, create builds a fresh
 * instance that carries the same enabled and round, and invokeSuspend runs that instance as a
 * two-state machine tracked in value.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DelayedAction(private val enabled: Boolean, private val round: ValueHolder<Boolean>, settings: Resumable<in DelayedAction>?) : CoroutineLambda(2, settings), TwoArgFunction<Any?, Any?, Any?> {
    // Resume point of the coroutine state machine: 0 = not started, 1 = after the delay
    private var value = 0

    override fun invokeSuspend(`INSTANCE`: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val i = value
        if (i == 0) {
            // A failure passed in before the first step is rethrown, and the delay never starts.
            if (`INSTANCE` !is Outcome.Failure) {
                this.value = 1
                // value is set to 1 first, so when a suspended delay resumes, control goes to the
                // i == 1 branch and does not delay again.
                if (Delays.delay(50L, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            } else {
                throw `INSTANCE`.failure
            }
        } else if (i == 1) {
            if (`INSTANCE` is Outcome.Failure) {
                throw `INSTANCE`.failure
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This line runs either when the delay finished without suspending or when the coroutine
        // resumes at state 1.
        FlagUpdater.update(round, enabled)
        return UnitValue.INSTANCE
    }

    override fun create(`INSTANCE`: Any?, settings: Resumable<*>): Resumable<UnitValue> {
        // Each run gets a new instance whose value starts at 0.
        return DelayedAction(enabled, round, settings as Resumable<in DelayedAction>) as Resumable<UnitValue>
    }

    private fun execute(scope: CoroutineScope, settings: Resumable<in UnitValue>): Any? {
        return (create(scope, settings) as DelayedAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invoke(`INSTANCE`: Any?, p1: Any?): Any? {
        return execute(`INSTANCE` as CoroutineScope, p1 as Resumable<in UnitValue>)
    }
}

/*
 * Hand-written state machine for a two-argument suspend lambda taking a CoroutineScope. invoke
 * goes through runSuspended, which builds a fresh instance via create, bound to the given
 * completion, and starts it with invokeSuspend. That instance makes one suspending call,
 * SuspendTask.execute, and either returns the suspension marker or completes with UnitValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class CoroutineSupplier(completion: SuspendContinuation<Any?>?) : AbstractSuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    private var label = 0
    private fun runSuspended(scope: CoroutineScope, settings: SuspendContinuation<in UnitValue>): Any? {
        // A fresh instance per call means every run starts with label at 0.
        return (create(scope, settings) as CoroutineSupplier).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<UnitValue> {
        return CoroutineSupplier(completion as SuspendContinuation<Any?>) as SuspendContinuation<UnitValue>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return runSuspended(scope as CoroutineScope, completion as SuspendContinuation<in UnitValue>)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED

        // label 0: first run; label 1: resumed after the suspending call
        when (label) {
            0 -> {
                if (result is Outcome.Failure) throw result.exception else {
                    // Set before the call so that a later resume enters branch 1 rather than
                    // repeating the call.
                    label = 1
                    if (SuspendTask.execute(this) == suspended)
                        return suspended;
                    return UnitValue.INSTANCE
                }
            }

            1 -> {
                // On resume, a failed outcome of the suspended call is rethrown here.
                if (result is Outcome.Failure)
                    throw result.exception
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

    }
}

/*
 * Runs a two-argument suspend lambda that, when invoked, hands a LoadErrorEndOfStreamLambda built
 * from its captured values and the given scope to ScopeRunner.runScoped. invoke casts its
 * arguments and goes through create, which makes a fresh copy holding the scope in receiver.
 * invokeSuspend on that copy then drives a two-state machine keyed on label, returning
 * COROUTINE_SUSPENDED while the scoped call is pending and Unit once it completes.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SuspendLambdaTask(
        private var startTime: Long,
        private var flag: Boolean,
        private var ratio: Float,
        private var timeout: Long,
        private var flow: ValueSource<PendingValue<Unit>>?,
        completion: TaskContinuation<Unit>?) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    // Resume point of the state machine: 0 before the scoped call, 1 after it.
    private var label: Int = 0

    private var receiver: Any? = null

    private fun value(scope: TaskScope, completion: TaskContinuation<*>): Any? {
        // create returns a new instance, so each invocation gets its own label and receiver and
        // leaves this one untouched.
        return (create(scope, completion) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    override fun create(
            scope: Any?,
            completion: TaskContinuation<*>): TaskContinuation<Unit> {
        val task = SuspendLambdaTask(
                this@SuspendLambdaTask.startTime,
                this@SuspendLambdaTask.flag,
                this@SuspendLambdaTask.ratio,
                this@SuspendLambdaTask.timeout,
                this@SuspendLambdaTask.flow,
                completion as TaskContinuation<Unit>)
        // State 0 casts receiver to TaskScope, so it must be set before invokeSuspend runs.
        task.receiver = scope
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return value(p1 as TaskScope, p2 as TaskContinuation<*>)
    }

    override fun invokeSuspend(result: Any?) = when (label) {
        0 -> {
            if (result is Outcome.Failure) throw result.exception else {
                // label is advanced before the call, so a later resume lands in state 1 rather
                // than starting the scoped call again.
                label = 1
                if (ScopeRunner.runScoped(
                                LoadErrorEndOfStreamLambda(
                                        receiver as TaskScope, startTime, flag, ratio, timeout, flow, null),
                                this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }
        1 -> {
            // A Failure delivered on resume rethrows the exception from the scoped call.
            if (result is Outcome.Failure) throw result.exception
            Unit
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

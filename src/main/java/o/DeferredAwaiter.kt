/*
 * Runs a suspend lambda as a state machine: invoke builds a fresh instance through create and
 * starts it with invokeSuspend, which starts Delays.waitFor and returns the suspension marker; on
 * resume, label routes control to the second branch, which rethrows any failure and then writes to
 * the shared MutableValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that waits 50 ms and then sets [value] to true.
 */
internal class DeferredAwaiter internal constructor(
    private val value: MutableValue<Boolean>,
    settings: Resumable<in DeferredAwaiter>
) : SuspendLambdaBase(2, settings as Resumable<Any?>), BiCallable<Any?, Any?, Any?> {
    // 0 = not started, 1 = resumed after the delay
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failed) throw result.exception
                label = 1
                // The label is set before the wait so that a later resume enters branch 1; if
                // waitFor finishes without suspending, execution falls straight through to
                // setValue.
                if (Delays.waitFor(50L, this) === suspended) return suspended
            }
            1 -> if (result is Outcome.Failed) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ValueSetters.setValue(value, true)
        return UnitValue.INSTANCE
    }

    /**
     * The new instance reuses the same MutableValue reference, so every run writes to the same
     * target.
     */
    override fun create(value: Any?, settings: Resumable<*>): Resumable<UnitValue> =
        DeferredAwaiter(this.value, settings as Resumable<in DeferredAwaiter>) as Resumable<UnitValue>

    private fun invokeObj(scope: CoroutineScope, settings: Resumable<in UnitValue>): Any? {
        return (create(scope, settings) as DeferredAwaiter).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invoke(scope: Any?, settings: Any?): Any? {
        return invokeObj(scope as CoroutineScope, settings as Resumable<in UnitValue>)
    }
}

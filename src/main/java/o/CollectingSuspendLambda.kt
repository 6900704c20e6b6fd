/*
 * Runs an action again and again while its own flag and the source's flag are both set, waiting
 * between runs with a delay that shrinks each round down to the threshold. invokeSuspend is a
 * resumable step machine. It runs the action, stores the delay and the step, and returns the
 * suspended marker when the wait suspends. On resume it shrinks the stored delay and loops on.
 * invoke starts a fresh copy bound to the given continuation.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class CollectingSuspendLambda(
    private var timeout: Long,
    private var enabled: Boolean,
    private var source: EnabledState,
    private var factor: Float,
    private var threshold: Long,
    action: StateRef<out Action<UnitValue>>,
    settings: CoroutineContinuation<in CollectingSuspendLambda>
) : SuspendLambdaBase(2, settings as CoroutineContinuation<Any?>), BiInvokable {
    private var action: StateRef<Action<UnitValue>> = action as StateRef<Action<UnitValue>>
    /**
     * 0 means not yet started and 1 means resumed after a wait; any other value throws.
     */
    private var state: Int = 0

    // Delay kept across the suspension point
    private var pendingDelay: Long = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var delay: Long
        when (state) {
            0 -> {
                if (result is ResultBox.Failure) {
                    throw result.exception
                }
                delay = timeout
            }
            1 -> {
                delay = pendingDelay
                if (result is ResultBox.Failure) {
                    throw result.exception
                }
                delay = decay(delay)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (enabled && source.enabled) {
            StateReaders.value(action).invoke()
            // Both fields must be written before the wait, because a resume reads them back in
            // step 1.
            pendingDelay = delay
            state = 1
            if (Delays.value(delay, this) === suspended) {
                return suspended
            }
            delay = decay(delay)
        }
        return UnitValue
    }

    // Shrinks the delay by the factor, never going below the threshold
    private fun decay(delay: Long): Long {
        val current = delay.toFloat()
        // With factor 0.5 and threshold 300, a timeout of 1000 gives waits of 1000, then 500, then
        // 300, because 250 is raised to the floor.
        var next = (current - factor * current).toLong()
        if (next < threshold) {
            next = threshold
        }
        return next
    }

    override fun create(result: Any?, settings: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return CollectingSuspendLambda(timeout, enabled, source, factor, threshold, action, settings as CoroutineContinuation<in CollectingSuspendLambda>) as CoroutineContinuation<UnitValue>
    }

    override fun invoke(scope: Any?, settings: Any?): Any? {
        return runSuspend(scope as CoroutineScope, settings as CoroutineContinuation<in UnitValue>)
    }

    private fun runSuspend(scope: CoroutineScope, settings: CoroutineContinuation<in UnitValue>): Any? {
        // Each invoke builds a new copy, so repeated invokes never share the step or the pending
        // delay.
        val lambda = create(scope, settings) as CollectingSuspendLambda
        return lambda.invokeSuspend(UnitValue)
    }
}

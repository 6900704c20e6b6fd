/*
 * Runs a resumable coroutine body that, given a collector scope, obtains a source handle from it,
 * launches a DeviceInfoSuspendActionBlock in the captured scope using that handle and the stored
 * settings, then waits on the collector and cancels the launched job once that wait returns.
 * invoke calls create to build a fresh copy holding the collector, then drives invokeSuspend,
 * whose label and pending fields carry progress across suspensions.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class DeviceInfoSuspendAction(
    private var scope: CoroutineScope,
    private var timeout: Long,
    private var enabled: Boolean,
    private var ratio: Float,
    private var interval: Long,
    callback: ValueSource<out Action<UnitValue>>,
    settings: CoroutineContinuation<in DeviceInfoSuspendAction>
) : SuspendLambdaBase(settings as CoroutineContinuation<Any?>), BinaryFunction<Any?, Any?, Any?> {
    private var callback: ValueSource<Action<UnitValue>> = callback as ValueSource<Action<UnitValue>>
    /**
     * Holds the collector scope until the job is launched, then the launched job handle, which
     * state 2 reads back to cancel it.
     */
    private var pending: Any? = null
    /**
     * Resume point: 0 before the source is requested, 1 while waiting for it, 2 while waiting on
     * the collector; any other value throws.
     */
    private var label = 0

    // State 0 obtains the source, state 1 resumes with it, state 2 resumes after the scope is done.
    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val collector: CollectorScope
        when (label) {
            0 -> {
                if (result is ResultBox.Failure) {
                    throw result.exception
                }

                collector = pending as CollectorScope
                pending = collector
                label = 1
                // The label is set before the call, so a suspended call resumes in branch 1 with
                // the source handle as the result.
                outcome = CollectorScopes.obtainSource(collector, false, null, this, 2)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                collector = pending as CollectorScope
                if (result is ResultBox.Failure) {
                    throw result.exception
                }
            }
            2 -> {
                val job = pending as JobHandle
                if (result is ResultBox.Failure) {
                    throw result.exception
                }

                job.cancel(null as CancellationException?)
                return UnitValue.INSTANCE
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val block = DeviceInfoSuspendActionBlock(timeout, enabled, outcome as SourceHandle, ratio, interval, callback, null)
        // The job runs in the constructor's scope rather than the collector's, so it is cancelled
        // by hand once the wait on the collector ends.
        val job = CoroutineBuilders.launch(scope, null, null, block, 3)
        pending = job
        label = 2
        // A suspension here resumes in branch 2, which cancels the job stored in pending.
        if (CollectorScopes.value(collector, this) === suspended) {
            return suspended
        }

        // The scope is done, so the launched job is no longer needed.
        job.cancel(null as CancellationException?)
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // Each call gets a new instance with the same settings, so separate runs never share label
        // or pending.
        val action = DeviceInfoSuspendAction(scope, timeout, enabled, ratio, interval, callback, completion as CoroutineContinuation<DeviceInfoSuspendAction>)
        action.pending = value
        return action as CoroutineContinuation<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CollectorScope, p2 as CoroutineContinuation<in UnitValue>)
    }

    private fun invoke(collector: CollectorScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(collector, completion) as DeviceInfoSuspendAction).invokeSuspend(UnitValue.INSTANCE)
    }
}

/*
 * Runs a suspend block written out as a two-state machine. The launch calls invoke with a scope
 * and a continuation; invoke builds a fresh instance through create and runs invokeSuspend in
 * state 0. State 0 starts the host item's resolve. If resolve suspends, a later resume re-enters
 * in state 1, which only checks for failure and then completes with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that asks the host's item to resolve against the host activity.
 */
internal class DownloadHelperLambdaValueCoroutine(
    private val lambda: HostActivity,
    completion: CoroutineContinuation<in DownloadHelperLambdaValueCoroutine>?
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {

    /**
     * Resume label: 0 before the first run, 1 once resolve has been started. Any other value
     * throws.
     */
    private var value: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (value) {
            0 -> {
                // A failure result passed in is rethrown rather than letting the block continue.
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                val item = lambda.getItem()
                val activity = lambda as Activity
                // The label is set before calling resolve, so a resume after suspension lands in
                // branch 1 instead of starting resolve again.
                value = 1
                val o = item.resolve(activity, this)
                if (o == suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return DownloadHelperLambdaValueCoroutine(lambda, completion as CoroutineContinuation<Any?>) as CoroutineContinuation<UnitValue>
    }

    private fun invoke(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        // Runs a new copy built by create, so the label of the receiving instance is never
        // advanced.
        return (create(scope, completion) as DownloadHelperLambdaValueCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)
    }
}

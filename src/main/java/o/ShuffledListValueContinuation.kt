/*
 * Runs a suspendable state machine that animates a float value toward an offset of factor × first
 * / divisor, flipping the offset's sign on alternate runs through a shared boolean holder. invoke
 * builds a fresh copy through create and starts it with invokeSuspend. The label field records
 * whether the animation call has already suspended.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class ShuffledListValueContinuation(
    private var factor: Float,
    private var first: Long,
    private var divisor: Long,
    private var value: Holders.BooleanHolder,
    private var compat: AnimatedValue<Float, ValueVector>,
    private var index: Int,
    settings: CoroutineContinuation<*>?
) : CoroutineLambda(2, settings as CoroutineContinuation<Any?>?), TwoArgFunction<Any?, Any?, Any?> {
    private var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failure) throw result.exception
                // For example, factor 0.5, first 200 and divisor 100 give a delta of 1.0.
                var delta = this.factor * this.first / this.divisor
                // The direction flips on every run
                if (value.cancelAll) {
                    delta = -delta
                }
                // Toggled after the check, so the next run, which shares this holder, picks the
                // opposite sign.
                value.cancelAll = !value.cancelAll
                val easing = Easings.defaultEasing()
                val spec = MotionSpecs.durationSpec(index, 0, easing, 2, null)
                // Set before the call so that a resume lands in branch 1.
                label = 1
                // With cancelAll initially false and a delta of 1.0, the first target is -1.0 and
                // the next is +1.0.
                if (AnimatedValue.animateTo(compat, -delta, spec, null, null, this, 12) === suspended)
                    return suspended
            }
            1 -> if (result is Outcome.Failure) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    private fun invokeTyped(scope: CoroutineScope, settings: CoroutineContinuation<in UnitValue>): Any? {
        return (create(scope, settings) as ShuffledListValueContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // The holder reference is passed on, so every copy toggles the same flag.
        val continuation = ShuffledListValueContinuation(factor, first, divisor, this.value, compat, index, completion)
        return continuation as CoroutineContinuation<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeTyped(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)
    }
}

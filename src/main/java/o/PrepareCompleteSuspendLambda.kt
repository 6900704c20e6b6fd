/*
 * Animates a float toward a target offset, then reports the end offset, runs an action and resets
 * the value to zero, unless a boolean read from the animatable's value is already true.
 * invokeSuspend is entered again on each resume, and label selects where to continue. Any Failure
 * passed back on a resume is rethrown. invoke builds a fresh instance through create and starts it
 * with UnitValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class PrepareCompleteSuspendLambda(
    private val animatable: AnimatedValue<Float, AnimationVector>,
    private val startOffset: Int,
    private val endOffset: Int,
    private val scale: Float,
    callback: SingleArgFunction<in Int, UnitValue>,
    private val action: Action,
    completion: CoroutineContinuation<in PrepareCompleteSuspendLambda>,
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any>), TwoArgFunction<Any?, Any?, Any?> {

    // 0 = not started, 1 = waiting for the animation, 2 = waiting for the reset
    private var label = 0
    private val callback: SingleArgFunction<Int, UnitValue> = callback as SingleArgFunction<Int, UnitValue>

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failure) throw result.exception
                // When this flag is true the block ends at once, with no animation, callback,
                // action or reset.
                if ((animatable.value as ValueHolder).readValue() as Boolean) {
                    return UnitValue
                }
                // Example: startOffset 10, endOffset 4 and scale 2.5 give a target of 15.0.
                val target: Float = (startOffset - endOffset) * scale
                val spec = AnimationSpecs.tween(100, 0, null, 6, null) as AnimationSpec
                // label is set before animateTo so that a later resume enters branch 1 and falls
                // through to the callback.
                label = 1
                // the trailing 12 marks the omitted optional arguments
                if (AnimatedValue.animateTo(animatable, target, spec, null, null, this as CoroutineContinuation<Any>, 12) == suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is Outcome.Failure) throw result.exception
            }
            2 -> {
                if (result is Outcome.Failure) throw result.exception
                return UnitValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either when animateTo finishes without suspending or on a resume in state 1.
        callback.invoke(endOffset)
        action.perform()
        // Setting state 2 before snapTo means a resume after the reset returns without calling the
        // callback or action again.
        label = 2
        if (animatable.snapTo(0.0f, this as CoroutineContinuation<Any>) == suspended) {
            return suspended
        }
        return UnitValue
    }

    /**
     * The new instance starts at label 0 with the same arguments, so each invoke runs the whole
     * sequence from the beginning.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return PrepareCompleteSuspendLambda(animatable, startOffset, endOffset, scale, callback, action, completion as CoroutineContinuation<PrepareCompleteSuspendLambda>) as CoroutineContinuation<UnitValue>
    }

    private fun execute(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(scope, completion) as PrepareCompleteSuspendLambda).invokeSuspend(UnitValue)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)
    }
}

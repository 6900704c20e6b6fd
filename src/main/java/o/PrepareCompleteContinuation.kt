/*
 * Animates a float with a spring toward a target, turns the animation's end value into an integer
 * stored in a shared holder, passes that integer to a callback, runs a finish callback, then snaps
 * the animated value back to zero. invoke goes through execute, which builds a fresh copy via
 * create and starts it with invokeSuspend; each suspension returns the suspended marker and a
 * later resume re-enters where label points.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class PrepareCompleteContinuation : SuspendLambdaBase, TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Set before each suspending call so a resume continues after that call instead of repeating
     * it.
     */
    private var label = 0
    private val animatedValue: AnimatedValue<Float, AnimationVector>
    private val targetValue: Float
    private val currentValue: MutableValue<Int>
    private val value: OneArgFunction<Int, UnitValue>
    private val onFinished: Callback
    private val factor: Float

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED

        // label marks the resume point: 0 = start, 1 = after the spring animation, 2 = after the reset
        when (label) {
            0 -> {
                // A failed result from an earlier step is rethrown rather than continuing the
                // sequence.
                if (outcome is ResultBox.Failure) {
                    throw outcome.exception
                }

                val spec = SpringParams(20.0f, 0.1f) as AnimationParams
                val provider = SpecHolder(spec) as SpecProvider
                val transform = FloatFunction(factor) as OneArgFunction<Float, Float>
                label = 1
                // Passing this as the continuation means a suspended animation resumes
                // invokeSuspend with label already 1, falling through to the end-value handling
                // below.
                outcome = PrepareComplete.animateValue(animatedValue, targetValue, provider, transform, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (outcome is ResultBox.Failure) {
                    throw outcome.exception
                }
            }
            2 -> {
                if (outcome is ResultBox.Failure) {
                    throw outcome.exception
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached either directly, when the animation finished without suspending, or through
        // branch 1; in both cases outcome holds the AnimationResult.
        val endValue = ((outcome as AnimationResult).endState.valueState as ValueHolder).getValue()
        // The holder is updated before value and onFinished run, so both see the new integer.
        currentValue.setValue(PrepareComplete.resolveValue(currentValue, factor, (endValue as Number).toFloat()))
        value.invoke(currentValue.getValue())
        onFinished.run()
        // Set before snapTo so a suspended snap resumes into branch 2, which only checks for
        // failure and returns Unit.
        label = 2
        if (animatedValue.snapTo(0.0f, this) === suspended) {
            return suspended
        }

        return UnitValue.INSTANCE
    }

    public override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // The captured fields go into a new instance whose label starts at 0, so each run begins
        // from the start.
        return PrepareCompleteContinuation(animatedValue, targetValue, currentValue, this.value, onFinished, factor, completion as CoroutineContinuation<in PrepareCompleteContinuation>) as CoroutineContinuation<UnitValue>
    }

    private fun execute(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(scope, completion) as PrepareCompleteContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    constructor(animatedValue: AnimatedValue<Float, AnimationVector>, targetValue: Float, currentValue: MutableValue<Int>, value: OneArgFunction<in Int, UnitValue>, onFinished: Callback, factor: Float, completion: CoroutineContinuation<in PrepareCompleteContinuation>) : super(2, completion as CoroutineContinuation<Any?>) {
        this.animatedValue = animatedValue
        this.targetValue = targetValue
        this.currentValue = currentValue
        this.value = value as OneArgFunction<Int, UnitValue>
        this.onFinished = onFinished
        this.factor = factor
    }

    public override fun invoke(scope: Any?, completion: Any?): Any? {
        return execute(scope as CoroutineScope, completion as CoroutineContinuation<in UnitValue>)
    }
}

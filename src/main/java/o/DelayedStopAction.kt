/*
 * Turns each call's numeric argument into a Long and launches a coroutine in the stored scope,
 * passing that value with the stored transform, compat holder and fixed settings; invoke returns
 * NoResult.INSTANCE without waiting for the coroutine.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class DelayedStopAction(
    private var scope: CoroutineScope,
    private var transform: ColorTransforms.Transform,
    private var compat: ValueHolder<Float, ValueVector>
) : FunctionBase(1), SingleArgFunction<Any, Any> {
    private var threshold: Float = 20.0f
    private var delayMillis: Long = 1000L
    private var priority: Int = 90

    override fun invoke(arg: Any): Any {
        // A non-Number argument throws ClassCastException here, so nothing is launched.
        val longValue = arg as Number
        // toLong drops any fraction, so 2.9 is scheduled as 2.
        scheduleStop(longValue.toLong())
        return NoResult.INSTANCE
    }

    // Launches the coroutine that handles the given value in the stored scope.
    fun scheduleStop(value: Long) {
        Launcher.launch(
            scope,
            null,
            null,
            LoadPageLambda(threshold, value, delayMillis, transform, compat, priority, null) as TwoArgFunction<Any?, Any?, Any?>,
            3
        )
    }
}

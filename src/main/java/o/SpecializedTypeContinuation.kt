/*
 * Turns a Long callback into coroutine launches: each invocation wraps the value, with fixed start
 * value, delay and index, in a MotionStepContinuation and launches it in scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SpecializedTypeContinuation(private val scope:CoroutineScope, private val target:ColorTransforms.ForegroundServiceStartNotAllowedException,
                                  private val compat: setTextMetricsParamsCompat<Float, getMinWidthMinor>) : Function1<Long, Unit>
{private val startValue = 20f
private val delay = 1000L
private val index = 90
    /**
     * Each call launches its own coroutine, and earlier ones are not cancelled.
     */
    override fun invoke(value:Long) = launchDelayed(value)
    fun launchDelayed(value:Long)
    {val stopped = MotionStepContinuation(startValue, value, delay, target, compat, index)
        // launch a new coroutine in the given scope running the step block
        scope.launch(block = stopped)
    }
}

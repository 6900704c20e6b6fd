/*
 * Turns a float input into an animation seeded with that input and driven by the baseline spec,
 * handing each frame's change to the receiver and cancelling once the receiver's result drifts
 * from it. The block runs under the injected context, and the result is the last value read from
 * the animation state, or the input itself when its magnitude is at most 1.
 */
package o

import kotlin.math.abs
import kotlin.coroutines.CoroutineContext

class ValueSmoother(
    private val baseline: getBaseline<Float>,
    private val changed: performMultiWindowModeChanged = MouseWheelScrollElement.TargetApi(),
) : sizeOf {
    /**
     * Counts frames of the latest call; it is reset to zero at each start.
     */
    internal var value = 0

    override suspend fun HoverableElement.ServiceStartNotAllowedException(input: Float): Float {
        this@ValueSmoother.value = 0
        // The injected value is cast to a CoroutineContext and passed as the context for the block
        // below.
        val changed = this@ValueSmoother.changed as CoroutineContext
        return setDeviceInfo.ForegroundServiceStartNotAllowedException(changed) {
            // Small inputs skip the animation entirely, so 0.8 returns 0.8 and value stays 0.
            val animatable = if (abs(input) > 1) {
                var remaining = input
                // Holds the previous animated value so each frame passes only the change since
                // then.
                var last = 0f
                val animation = setAttachListener.ForegroundServiceStartNotAllowedException(input, 0L, 0L, 28)
                getInputType.ServiceStartNotAllowedException(animation, baseline, false) { stacked ->
                    val current = ((stacked.createSpecializedTypeReference as dismissInternal<*>)
                        .ForegroundServiceStartNotAllowedException() as Number).toFloat()
                    // If the animated value moves from 10 to 14, delta is 4, and the receiver's
                    // result is checked against that 4.
                    val delta = current - last
                    val smoothedDelta = this@ServiceStartNotAllowedException.ServiceStartNotAllowedException(delta)
                    last = current
                    // The latest value read from the animation state becomes the method's result.
                    remaining = (stacked.containsTypeVariable.TargetApi().invoke(stacked.TypeReference) as Number).toFloat()
                    // Stop once the receiver no longer takes up the whole delta.
                    if (abs(delta - smoothedDelta) > 0.5f) {
                        stacked.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException(false)
                        stacked.SuppressLint.invoke()
                    }
                    this@ValueSmoother.value++
                }
                remaining
            } else {
                input
            }
            animatable
        }
    }
}

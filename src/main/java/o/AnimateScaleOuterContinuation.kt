/*
 * Switches into AnimationContext and runs the snap-then-animate sequence of
 * AnimateScaleContinuation on the same animatable there.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class AnimateScaleOuterContinuation(private val compat: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(AnimationContext, AnimateScaleContinuation(compat))
    }
}

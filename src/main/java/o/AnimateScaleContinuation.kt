/*
 * Resets the shared animatable to 1 at once, then animates it down to 0 with the flash spec.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class AnimateScaleContinuation(private val compat: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        compat.snapTo(1f)
        compat.animateTo(0f, animationSpec = flashAnimationSpec())
    }
}

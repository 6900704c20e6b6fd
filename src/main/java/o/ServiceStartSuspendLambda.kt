package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * A later animateTo on the same Animatable cancels this one, so repeated launches restart toward
 * 0.
 */
internal class ServiceStartSuspendLambda(private val it: Animatable<Float, AnimationVector1D>, private val angle: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animates the value back to 0, using `angle` as the tween duration in milliseconds
        this.it.animateTo(0.0f, tween(this.angle, easing = getOrientation.SuppressLint()))
    }
}

/*
 * Serves as a no-argument callback that launches a coroutine in the given scope, passing the
 * animatable and an angle of 90 to ServiceStartSuspendLambda.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ServiceStartCoroutineBlock(private val coroutineScope: CoroutineScope, private val it: Animatable<Float, AnimationVector1D>) : Function0<Unit> {
    private var angle = 90

    override fun invoke() {
        startService()
    }

    fun startService() {
        // launch returns at once, so invoke does not wait for the lambda to finish.
        this.coroutineScope.launch(block = ServiceStartSuspendLambda(this.it, this.angle))
    }
}

package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class StackingCoroutine(
  
  private var emitter: Animatable<Float, AnimationVector1D>,
  
  private var count: Int,
  
  private var stateValue: State<Int>,
  
  private var amount: Float
) : suspend (CoroutineScope) -> Unit {
  
  // Animates by the distance between count and the current state value, then resets to zero.
  override suspend fun invoke(scope: CoroutineScope) {
    // With count 5, value 3 and amount 10, this animates to 20 over 100 ms.
    emitter.animateTo((count - stateValue.value) * amount, tween(100))
    // Runs only after animateTo completes, so an interrupted run skips this reset.
    emitter.snapTo(0f)
  }
}

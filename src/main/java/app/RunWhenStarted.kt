package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the work of [enabled] each time the [LifecycleOwner] reaches [Lifecycle.State.STARTED].
 *
 * The work is cancelled when the lifecycle drops below [Lifecycle.State.STARTED], and this call
 * returns once the lifecycle is [Lifecycle.State.DESTROYED].
 */
public suspend fun LifecycleOwner.runWhenStarted(enabled: LifecycleAwareComponent) {
  // Each return to STARTED runs the block anew in a new coroutine, so nothing it holds survives a
  // stop.
  repeatOnLifecycle(Lifecycle.State.STARTED, o.CameraCommandCoroutine(enabled, null) as suspend CoroutineScope.() -> Unit)
}

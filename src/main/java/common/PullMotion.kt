package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/** One step of a pull per frame at 60 frames per second. */
private const val FRAME_MS = 16L

/**
 * Moves a position within 0..1 towards [target] one step a frame, [speed] being the share of the
 * range crossed per second, lands on the target and then runs [onArrived]. Focus and zoom pulls.
 */
fun CoroutineScope.launchPull(
    target: Float,
    speed: Float,
    position: () -> Float,
    setPosition: (Float) -> Unit,
    onArrived: () -> Unit = {},
): Job = launch {
    // A speed of 0 would never arrive; the slowest pull crosses the range in 100 seconds.
    val step = speed.coerceAtLeast(0.01f) * FRAME_MS / 1000f
    while (abs(target - position()) > step) {
        setPosition(position() + if (target > position()) step else -step)
        delay(FRAME_MS)
    }
    setPosition(target)
    onArrived()
}

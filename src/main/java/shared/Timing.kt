package shared

import kotlinx.coroutines.delay

/** Waits inside coroutines without blocking the thread. */
object Timing {
    suspend fun pause(millis: Long) = delay(millis)
}

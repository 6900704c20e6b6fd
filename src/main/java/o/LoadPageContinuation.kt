/*
 * Retries a call from a coroutine, waiting and trying again only on NullPointerException; other
 * exceptions reach the caller.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadPageContinuation(
    private val sessionToken: getTimelines,
    private val stream: ScreenHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Up to ten attempts, waiting 100 ms after each NullPointerException.
        for (next in 0 until 10) {
            try {
                // The cast of sessionToken is not guarded, so a ClassCastException would escape
                // the catch below.
                getPositionMs.ForegroundServiceStartNotAllowedException(sessionToken as getPositionMs, ScreenHost.getTarget(stream), null, 6)
                break
            } catch (e: NullPointerException) {
                // After the tenth failure the loop simply ends, and invoke returns without
                // throwing.
                delay(100L)
            }
        }
    }
}

/*
 * Suspend function that ignores its CoroutineScope argument and calls description() on
 * listener.getMax().
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ListenerSuspendContinuation(private val listener: ToggleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        listener.getMax().description()
    }
}

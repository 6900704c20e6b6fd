/*
 * Routes ClockState's listener notifications through a conflated channel to one coroutine that
 * calls ClockState.update, so updates run in that coroutine rather than inside the listener; start
 * wires this up at most once.
 */
package o

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object Clock {
    private val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        // singleton guard
        if (started.compareAndSet(false, true)) {
            // conflated, so a burst of notifications collapses into a single pending update
            val updates = Channel<Unit>(Channel.CONFLATED)
            CoroutineScope(DispatcherProvider.context()).launch {
                updates.consumeEach {
                    ClockState.update()
                }
            }

            ClockState.addListener {
                // trySend never suspends, so the listener returns at once even while an update is
                // running.
                updates.trySend(Unit)
            }
        }
    }
}

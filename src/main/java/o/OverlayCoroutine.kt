package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class OverlayCoroutine(
    private var timelines: Timelines,
    private val cmd: ItemList<Command>,
    private val index: Int
) {

    // Waits briefly, then shows the message of the command at [index].
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends without blocking the thread; cancellation during the delay skips the message.
        delay(110L)
        (timelines as OverlayManager).showMessage(cmd[index].message())
    }

}

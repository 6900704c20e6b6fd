/*
 * Drives a single coroutine loop over steps pulled from the source. On RunAndAwait the handler
 * performs and the loop waits for a signal; on Pause it sleeps for the handler's delay. The first
 * schedule() launches the loop, and each later call sends one signal.
 */
package app

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StepRunner<T>(

    private val handler: StepHandler<T>,

    chain: ContextProvider,

    private val source: Scheduler.Source<T>,

) : Scheduler {

    /**
     * Capacity one, so a signal sent while another is still pending is dropped by trySend.
     */
    private val signals: Channel<Unit> = Channel(1, BufferOverflow.SUSPEND, null)

    private val scope: CoroutineScope = CoroutineScope(chain.context() as CoroutineContext)

    private var started: AtomicBoolean = AtomicBoolean(false)

    override fun schedule() {

        // The first call starts the loop; later calls wake a loop that is waiting for a signal.
        if (!started.getAndSet(true)) {

            scope.launch {
                while (true) {
                    val step = source.next()
                    if (step is Scheduler.Step.RunAndAwait) {
                        handler.perform()
                        signals.receive()
                    } else if (step is Scheduler.Step.Pause) {
                        delay(handler.delayFor(step.payload))
                    }
                }
            }

        }
        else {
            signals.trySend(Unit)

        }

    }

}
